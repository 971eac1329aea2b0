/*
 * Draws restaurant markers on a Google map through the maps-utils clustering renderer. Each single
 * restaurant gets an icon picked from its rating band, with its title and category as marker text;
 * grouped restaurants get the launcher icon. Only groups of five or more are drawn as a cluster;
 * smaller groups stay as separate markers.
 */
package at.renmevik.gourmet;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

public class ClusterItemsRenderer extends DefaultClusterRenderer<RestaurantMarker>
{
    private Context mContext;

    public ClusterItemsRenderer(Context context, GoogleMap map, ClusterManager<RestaurantMarker> clusterManager)
    {
        super(context, map, clusterManager);

        mContext = context;
    }

    @Override
    protected void onBeforeClusterItemRendered(RestaurantMarker clusterItem, MarkerOptions markerOptions)
    {
        // The base class fills in its default options first, so the icon, title and snippet set
        // below replace them.
        super.onBeforeClusterItemRendered(clusterItem, markerOptions);

        BitmapDescriptor icon;

        // Bands are checked from the top down, so the first match wins: 95 and up gives
        // map_forks4, 90–94 map_forks3, 85–89 map_forks2, 80–84 map_forks1, and anything lower,
        // including negatives, map_forks0. For example, 87 fails the 95 and 90 checks and gets
        // map_forks2.
        int rating = clusterItem.getRating();
        if (rating >= 95) {
            icon =  BitmapDescriptorFactory.fromResource(R.drawable.map_forks4);
        } else if (rating >= 90) {
            icon =  BitmapDescriptorFactory.fromResource(R.drawable.map_forks3);
        } else if (rating >= 85) {
            icon =  BitmapDescriptorFactory.fromResource(R.drawable.map_forks2);
        } else if (rating >= 80) {
            icon =  BitmapDescriptorFactory.fromResource(R.drawable.map_forks1);
        } else {
            icon =  BitmapDescriptorFactory.fromResource(R.drawable.map_forks0);
        }

        // The snippet comes from getSubtitle, which returns the restaurant category, because the
        // marker's own getSnippet returns null.
        markerOptions.icon(icon)
                .title(clusterItem.getTitle())
                .snippet(clusterItem.getSubtitle());
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<RestaurantMarker> cluster, MarkerOptions markerOptions)
    {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_launcher));

        IconGenerator iconGenerator = new IconGenerator(mContext);
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<RestaurantMarker> cluster) {
        // A group of 4 returns false and shows four markers, while a group of 5 becomes one
        // cluster marker.
        return cluster.getSize() > 4;
    }
}
