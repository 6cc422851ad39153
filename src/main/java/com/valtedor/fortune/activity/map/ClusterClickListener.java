package com.valtedor.fortune.activity.map;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Told by ClusterOverlay when one of its cluster markers is tapped.
 */
public interface ClusterClickListener {

    /**
     * @param marker       the tapped cluster marker
     * @param clusterItems every item grouped under that marker
     */
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
