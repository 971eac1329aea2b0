package com.zalledor.cadee.data;

/**
 * A court or equipment attribute of GolfCourtData. It is not a BaseJsonItem, so it has no item id
 * or type.
 */
public class CourtAttribute
{
}
