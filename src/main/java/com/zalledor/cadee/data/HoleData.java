package com.zalledor.cadee.data;

/**
 * One hole of a court, listed under "holes" in GolfCourtData. It is not a BaseJsonItem, so it has
 * no item id or type.
 */
public class HoleData
{
}
