package at.renmevik.gourmet;

import at.renmevik.gourmet.api.models.Restaurant;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
* Restaurant to display as marker object
*/
public class RestaurantMarker implements ClusterItem
{
    private Restaurant restaurant;

    public RestaurantMarker(Restaurant restaurant)
    {
        this.restaurant = restaurant;
    }

    // The position of this marker. This must always return the same value.
    @Override
    public LatLng getPosition()
    {
        // A new LatLng is built on each call, so the position stays stable only while the
        // restaurant's coordinates do not change.
        return new LatLng(restaurant.getLat(), restaurant.getLng());
    }

    public int getRating()
    {
        return restaurant.getRating();
    }

    // The title of this marker.
    @Override
    public String getTitle()
    {
        return restaurant.getTitle();
    }

    // The snippet of this marker.
    public String getSubtitle()
    {
        // The renderer uses this category as the marker snippet, not getSnippet.
        return restaurant.getCategory();
    }

    public Restaurant getItem()
    {
        return restaurant;
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
