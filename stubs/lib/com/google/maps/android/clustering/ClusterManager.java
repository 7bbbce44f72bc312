package com.google.maps.android.clustering;

/**
 * Stand-in for android-maps-utils' ClusterManager (clustering module not served here). The app only holds
 * fields of this type; no screen creates one.
 */
public class ClusterManager<T> {
}
