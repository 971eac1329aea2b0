/*
 * Full record of one played round as a clubhouse statistic: the inherited summary fields plus a
 * map of Score entries, the court played and a city. getClubhouseStatisticListItem reduces it back
 * to a plain list item carrying only the summary fields.
 */
package com.zalledor.cadee.data;

import com.zalledor.cadee.data.list.ClubhouseStatisticListData;

import java.util.Map;

public class ClubhouseStatisticData extends ClubhouseStatisticListData
{
    private static final long serialVersionUID = 1L;

    /**
     * Integer key to Score; stored as passed, so it may be null.
     */
    private Map<Integer, Score> scores;

    private GolfCourtData court;

    private String city;

    public ClubhouseStatisticData(String itemid, String title, int teeID, String userID, double handicap, long startTime, long endTime, int matchScore, int brutto, int netto, double hcpChange, int calcHcp, Map<Integer, Score> scores, GolfCourtData court, int par, int bogeys, int doubleBogeys, int birdies, int scorePars, String city)
    {
        // Summary values go to the parent in its own order, with par, bogeys, doubleBogeys,
        // birdies and scorePars moved after calcHcp, so a change to either parameter list must
        // keep this call in step.
        super(itemid, title, teeID, userID, handicap, startTime, endTime, matchScore, brutto, netto, hcpChange, calcHcp, par, bogeys, doubleBogeys, birdies, scorePars);

        this.scores = scores;
        this.court = court;

        this.city = city;
    }

    public Map<Integer, Score> getScores()
    {
        return scores;
    }

    public void setScores(Map<Integer, Score> scores)
    {
        this.scores = scores;
    }

    public GolfCourtData getCourt()
    {
        return court;
    }

    public void setCourt(GolfCourtData court)
    {
        this.court = court;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    /**
     * Builds a new parent-type object from the inherited getters; scores, court and city are not
     * carried over.
     */
    public ClubhouseStatisticListData getClubhouseStatisticListItem() {
        return new ClubhouseStatisticListData(getItemid(), getTitle(), getTeeID(), getUserID(), getHandicap(), getStartTime(), getEndTime(), getMatchScore(), getBrutto(), getNetto(), getHcpChange(), getCalcHcp(), getPar(), getBogeys(), getDoubleBogeys(), getBirdies(), getScorePars());
    }
}
