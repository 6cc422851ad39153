package com.valtedor.fortune.activity.map;

import android.graphics.drawable.Drawable;

/**
 * Supplies the background of a cluster marker. ClusterOverlay draws the item count on top of it
 * when a cluster holds more than one item.
 */
public interface ClusterRender {

    /**
     * @param clusterNum how many items the cluster holds
     * @return the marker background, or null for the overlay's default circle
     */
    Drawable getDrawAble(int clusterNum);
}
