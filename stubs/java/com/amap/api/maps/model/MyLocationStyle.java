// Stand-in for the AMap 3D map's MyLocationStyle (the map SDK's native code can't load on the JVM): how the own-location dot is drawn.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;

    private int strokeColor;
    private int radiusFillColor;
    private int myLocationType;

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
