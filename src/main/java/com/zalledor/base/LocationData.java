package com.zalledor.base;

/**
 * Postal address and coordinates of a place. No key annotation: every field name is its JSON
 * key. Missing coordinates read as 0.0.
 */
public class LocationData
{
    private String address;
    private String plz;
    private String town;
    private String state;
    private double latitude;
    private double longitude;

    public String getAddress()
    {
        return address;
    }

    public String getPlz()
    {
        return plz;
    }

    public String getTown()
    {
        return town;
    }

    public String getState()
    {
        return state;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }
}
