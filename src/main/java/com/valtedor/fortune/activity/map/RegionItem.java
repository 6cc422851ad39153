package com.valtedor.fortune.activity.map;

import com.amap.api.maps.model.LatLng;

import java.io.File;

/**
 * One teacher, article or video on the map. id is the model's id (memberId, articleId or videoId)
 * that MapTeacherActivity matches back to its list after a cluster tap; logoBg is the cover URL
 * and file its downloaded copy, which a single-item marker shows.
 */
public class RegionItem implements ClusterItem {
    private final LatLng mLatLng;
    private final String mTitle;
    private String logoBg;
    private int id;
    private String teacherName;
    private File file;

    public RegionItem(LatLng latLng, String title) {
        mLatLng = latLng;
        mTitle = title;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getLogoBg() {
        return logoBg;
    }

    public void setLogoBg(String logoBg) {
        this.logoBg = logoBg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
