/*
 * One score entry: a required integer score and two optional values, putts and fairway hits, that
 * can be null. ScoreCardData and ClubhouseStatisticData keep these in maps keyed by Integer.
 */
package com.zalledor.cadee.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;

public class Score
{
    /**
     * Three fairway codes: left 1, centre 2, right 3.
     */
    public final static int FAIRWAY_LEFT = 1;
    public final static int FAIRWAY_CENTER = 2;
    public final static int FAIRWAY_RIGHT = 3;

    private int score;
    /**
     * Integer rather than int, so it can be null, unlike score.
     */
    private Integer putts;

    @SerializedName("fairwayhits")
    @JsonAPIName("fairwayhits")
    private Integer fairwayHits;

    public Score(int score, Integer putts, Integer fairwayHits)
    {
        this.score = score;
        this.putts = putts;
        this.fairwayHits = fairwayHits;
    }

    public int getScore()
    {
        return score;
    }

    public void setScore(int score)
    {
        this.score = score;
    }

    public Integer getPutts()
    {
        return putts;
    }

    public void setPutts(Integer putts)
    {
        this.putts = putts;
    }

    public Integer getFairwayHits()
    {
        return fairwayHits;
    }

    public void setFairwayHits(Integer fairwayHits)
    {
        this.fairwayHits = fairwayHits;
    }
}
