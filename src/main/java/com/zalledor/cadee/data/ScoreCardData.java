/*
 * Scorecard for one round: the inherited summary plus Score entries per Integer key, the court and
 * a city, with getScoreCardListItem giving a summary-only copy for lists. Its fields match
 * ClubhouseStatisticData, except that the constructor demands a HashMap for the scores.
 */
package com.zalledor.cadee.data;

import com.zalledor.cadee.data.list.ScorecardListData;

import java.util.HashMap;
import java.util.Map;

public class ScoreCardData extends ScorecardListData
{
    private static final long serialVersionUID = 1L;

    private Map<Integer, Score> scores;

    private GolfCourtData court;

    private String city;

    /**
     * Requires a HashMap, though the field and setScores accept any Map, so a later setScores call
     * may store another Map type.
     */
    public ScoreCardData(String itemid, String title, int teeID, String userID, double handicap, long startTime, long endTime, int matchScore, int brutto, int netto, double hcpChange, int calcHcp, HashMap<Integer, Score> scores, GolfCourtData court, int par, int bogeys, int doubleBogeys, int birdies, int scorePars, String city)
    {
        // As in ClubhouseStatisticData, the five result counts par to scorePars follow calcHcp in
        // the parent call.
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

    public ScorecardListData getScoreCardListItem() {
        // New ScorecardListData from the inherited getters only; scores, court and city are
        // dropped.
        return new ScorecardListData(getItemid(), getTitle(), getTeeID(), getUserID(), getHandicap(), getStartTime(), getEndTime(), getMatchScore(), getBrutto(), getNetto(), getHcpChange(), getCalcHcp(), getPar(), getBogeys(), getDoubleBogeys(), getBirdies(), getScorePars());
    }
}
