/*
 * Pairs a course rating with a slope rating, both doubles, under the JSON keys courtrating and
 * sloperating. GolfCourtData keeps instances of it in its rating maps. Unlike the other data
 * classes it is not a BaseJsonItem, so it has no item id or type code.
 */
package com.zalledor.cadee.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;

public class CourtRating
{
    @SerializedName("courtrating")
    @JsonAPIName("courtrating")
    private double courtRating;

    @SerializedName("sloperating")
    @JsonAPIName("sloperating")
    private double slopeRating;

    public CourtRating(double courtRating, double slopeRating)
    {
        this.courtRating = courtRating;
        this.slopeRating = slopeRating;
    }

    public double getCourtRating()
    {
        return courtRating;
    }

    public void setCourtRating(double courtRating)
    {
        this.courtRating = courtRating;
    }

    public double getSlopeRating()
    {
        return slopeRating;
    }

    public void setSlopeRating(double slopeRating)
    {
        this.slopeRating = slopeRating;
    }
}
