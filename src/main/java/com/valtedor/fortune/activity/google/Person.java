/*
 * Map marker item for Google Maps clustering, holding a position, name and picture resource fixed
 * at construction, plus mutable display fields that Lombok's @Data exposes through getters and
 * setters.
 */
package com.valtedor.fortune.activity.google;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.io.File;

import lombok.Data;

@Data
public class Person implements ClusterItem {
    public final String name;//居民名称
    public final int profilePhoto;//头像
    private final LatLng mPosition;
    private String logoBg;
    private Bitmap bitmap;
    private File file;
    private int id;
    private int type;
    private String titles = "66";

    public Person(LatLng position, String name, int pictureResource) {
        this.name = name;
        profilePhoto = pictureResource;
        mPosition = position;
    }


    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    /**
     * Title, snippet and z-index all return null, so this item supplies no value for them to the
     * clustering library.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public Float getZIndex() {
        return null;
    }
}
