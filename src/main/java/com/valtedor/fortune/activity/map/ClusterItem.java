package com.valtedor.fortune.activity.map;

import com.amap.api.maps.model.LatLng;

/**
 * A point that ClusterOverlay groups with its neighbours; only its position is needed for that.
 */
public interface ClusterItem {

    LatLng getPosition();
}
