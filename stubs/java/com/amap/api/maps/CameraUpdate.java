// Stand-in for the AMap 3D map's CameraUpdate (the map SDK's native code can't load on the JVM): a change to the camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    /** a full new position, or null to keep the current one */
    final CameraPosition position;
    /** a new zoom level, or NaN to keep the current one */
    final float zoom;

    CameraUpdate(CameraPosition position, float zoom) {
        this.position = position;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
    }
}
