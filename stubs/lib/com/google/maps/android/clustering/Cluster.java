package com.google.maps.android.clustering;

/**
 * Stand-in for android-maps-utils' Cluster (clustering module not served here): a group of map items.
 */
public interface Cluster<T> {
    int getSize();
}
