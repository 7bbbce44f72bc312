/*
 * Draws marker clusters of MapPointer items so that each cluster is labelled with its exact size.
 */
package com.ralleria.wheel.visit;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.ralleria.wheel.businessObject.MapPointer;

public class OutletClusterAdapter extends DefaultClusterRenderer<MapPointer> {

    public OutletClusterAdapter(Context context, GoogleMap map, ClusterManager<MapPointer> clusterManager) {
        super(context, map, clusterManager);
    }
    @Override
    protected String getClusterText(int bucket) {
        // Drops any plus sign the default text adds, so 37 shows as "37".
        String bucketText = super.getClusterText(bucket);
        return bucketText.replace("+","");
    }
    @Override
    protected int getBucket(Cluster<MapPointer> cluster) {
        return cluster.getSize();
    }

}
