package com.valtedor.fortune.activity.google;

import android.content.Context;

import com.google.maps.android.ui.IconGenerator;

/**
 * Marker icons drawn from the map's own marker layout, with no bubble around it.
 */
public class MyIconGenerator extends IconGenerator {
    public MyIconGenerator(Context context) {
        super(context);
        setBackground(null);
    }
}
