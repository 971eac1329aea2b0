/*
 * Aggregated play statistics as a JSON item: game time, par, strokes and hole count, three miss
 * counters and two double-valued measures named gir and putts. Values arrive through the one
 * constructor and the setters and are stored exactly as given, without computation or range
 * checks. Keeping them consistent, such as the miss counts against the hole count, is up to
 * whoever builds the object.
 */
package com.zalledor.cadee.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

import java.io.Serializable;

public class StatisticData extends BaseJsonItem implements Serializable
{
    /**
     * Type code passed to the base item for every instance.
     */
    private static int ITEM_TYPE = 7210;

    private static final long serialVersionUID = 1L;

    /**
     * Gson reads and writes this under the lowercase key gametime.
     */
    @SerializedName("gametime")
    @JsonAPIName("gametime")
    private long gameTime;

    private int par;
    private int strokes;
    private int holes;

    /**
     * One counter per direction, left, right and centre, each under its own lowercase JSON key.
     */
    @SerializedName("missedleft")
    @JsonAPIName("missedleft")
    private int missedLeft;

    @SerializedName("missedright")
    @JsonAPIName("missedright")
    private int missedRight;

    @SerializedName("missedcenter")
    @JsonAPIName("missedcenter")
    private int missedCenter;

    /**
     * Doubles, unlike the integer counters, so gir and putts can hold fractional values such as
     * 1.8.
     */
    private double gir;
    private double putts;

    public StatisticData(String itemid, long gameTime, int par, int strokes, int holes, int missedLeft, int missedRight, int missedCenter, double gir, double putts)
    {
        super(itemid, ITEM_TYPE, 0);

        this.gameTime = gameTime;
        this.par = par;
        this.strokes = strokes;
        this.holes = holes;

        this.missedLeft = missedLeft;
        this.missedRight = missedRight;
        this.missedCenter = missedCenter;

        this.gir = gir;
        this.putts = putts;
    }

    public long getGameTime()
    {
        return gameTime;
    }

    public void setGameTime(long gameTime)
    {
        this.gameTime = gameTime;
    }

    public int getPar()
    {
        return par;
    }

    public void setPar(int par)
    {
        this.par = par;
    }

    public int getStrokes()
    {
        return strokes;
    }

    public void setStrokes(int strokes)
    {
        this.strokes = strokes;
    }

    public int getHoles()
    {
        return holes;
    }

    public void setHoles(int holes)
    {
        this.holes = holes;
    }

    public int getMissedLeft()
    {
        return missedLeft;
    }

    public void setMissedLeft(int missedLeft)
    {
        this.missedLeft = missedLeft;
    }

    public int getMissedRight()
    {
        return missedRight;
    }

    public void setMissedRight(int missedRight)
    {
        this.missedRight = missedRight;
    }

    public int getMissedCenter()
    {
        return missedCenter;
    }

    public void setMissedCenter(int missedCenter)
    {
        this.missedCenter = missedCenter;
    }

    public double getGir()
    {
        return gir;
    }

    public void setGir(double gir)
    {
        this.gir = gir;
    }

    public double getPutts()
    {
        return putts;
    }

    public void setPutts(double putts)
    {
        this.putts = putts;
    }
}
