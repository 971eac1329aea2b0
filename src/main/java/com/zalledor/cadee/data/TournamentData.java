/*
 * Full tournament record: the inherited list fields plus a court and a dealer. The dealer name
 * kept in the parent is derived from the dealer's title by setDealer, and getListData copies the
 * inherited fields, including that name, into a plain TournamentListData.
 */
package com.zalledor.cadee.data;

import com.zalledor.cadee.data.list.TournamentListData;

import java.io.Serializable;

public class TournamentData extends TournamentListData implements Serializable
{
    private static final long serialVersionUID = 1L;

    private BaseDealerData dealer;

    private GolfCourtData court;

    public TournamentData(String itemid, GolfClubData golfClub, GolfCourtData court, String title, long date, long applicationDate, int rounds, int maxAttendees, String kind, String modus)
    {
        // Dealer name starts as ""; the court is kept only in this class and is not passed to the
        // parent.
        super(itemid, golfClub, title, date, applicationDate, rounds, maxAttendees, "", kind, modus);

        this.court = court;
    }

    public GolfCourtData getCourt()
    {
        return court;
    }

    public void setCourt(GolfCourtData court)
    {
        this.court = court;
    }

    public BaseDealerData getDealer()
    {
        return dealer;
    }

    public void setDealer(BaseDealerData dealer)
    {
        this.dealer = dealer;
        
        // A null dealer clears the reference but keeps the earlier name, e.g. after a dealer
        // titled "Pro Shop" and then null, getListData still reports "Pro Shop".
        if (dealer != null)
            setDealerName(dealer.getTitle());
    }

    public TournamentListData getListData()
    {
        // The court and the dealer object are not carried into the list copy.
        return new TournamentListData(getItemid(), getGolfClub(), getTitle(), getDate(), getApplicationDate(), getRounds(), getMaxAttendees(), getDealerName(), getKind(), getModus());
    }
}
