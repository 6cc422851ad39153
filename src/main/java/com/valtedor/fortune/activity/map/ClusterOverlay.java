package com.valtedor.fortune.activity.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups ClusterItems into clusters and shows one marker per cluster on an AMap.
 * <p>
 * Items are projected to Web Mercator pixels at the camera's current zoom (the world is 256 * 2^zoom
 * pixels wide); an item joins the first cluster whose centre lies within clusterSize pixels,
 * otherwise it starts a new cluster centred on itself. Zooming in therefore splits clusters and
 * zooming out merges them. The camera listener stays with the caller, which calls
 * {@link #onCameraChangeFinish()} after each camera move or new batch of items.
 * <p>
 * Callers may hand in items from a worker thread; the clustering and every marker change run on the
 * main thread.
 */
public class ClusterOverlay implements AMap.OnMarkerClickListener {
    private final AMap mAMap;
    private final Context mContext;
    private final int mClusterSize;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mReCluster = this::assignClusters;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final Map<Marker, List<ClusterItem>> mMarkerItems = new HashMap<>();
    private volatile List<ClusterItem> mClusterItems;
    private volatile ClusterRender mClusterRender;
    private volatile ClusterClickListener mClusterClickListener;

    /**
     * @param clusterSize the grouping radius in screen pixels
     */
    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mClusterItems = clusterItems == null ? new ArrayList<>() : new ArrayList<>(clusterItems);
        mClusterSize = Math.max(clusterSize, 1);
        mContext = context;
        mAMap.setOnMarkerClickListener(this);
        // Posted, so a renderer set right after the constructor already draws the first markers.
        reCluster();
    }

    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    /**
     * Replaces the items; the markers change on the next {@link #onCameraChangeFinish()}.
     */
    public void setNewClusterItems(List<ClusterItem> clusterItems) {
        mClusterItems = clusterItems == null ? new ArrayList<>() : new ArrayList<>(clusterItems);
    }

    /**
     * Clusters the current items again at the camera's current zoom.
     */
    public void onCameraChangeFinish() {
        reCluster();
    }

    /**
     * Removes this overlay's markers and stops listening for marker taps.
     */
    public void onDestroy() {
        mHandler.removeCallbacks(mReCluster);
        mAMap.setOnMarkerClickListener(null);
        mClusterClickListener = null;
        removeMarkers();
        mClusterItems = new ArrayList<>();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        List<ClusterItem> items = mMarkerItems.get(marker);
        if (items == null) {
            return false;
        }
        ClusterClickListener listener = mClusterClickListener;
        if (listener != null) {
            listener.onClick(marker, new ArrayList<>(items));
        }
        return true;
    }

    private void reCluster() {
        mHandler.removeCallbacks(mReCluster);
        mHandler.post(mReCluster);
    }

    private void assignClusters() {
        double worldSize = 256 * Math.pow(2, mAMap.getCameraPosition().zoom);
        List<double[]> centres = new ArrayList<>();
        List<List<ClusterItem>> clusters = new ArrayList<>();
        for (ClusterItem item : mClusterItems) {
            LatLng position = item.getPosition();
            if (position == null) {
                continue;
            }
            double[] point = toPixels(position, worldSize);
            int found = -1;
            for (int i = 0; i < centres.size() && found < 0; i++) {
                double[] centre = centres.get(i);
                if (Math.hypot(point[0] - centre[0], point[1] - centre[1]) < mClusterSize) {
                    found = i;
                }
            }
            if (found < 0) {
                centres.add(point);
                clusters.add(new ArrayList<>());
                found = clusters.size() - 1;
            }
            clusters.get(found).add(item);
        }

        removeMarkers();
        for (List<ClusterItem> cluster : clusters) {
            MarkerOptions options = new MarkerOptions()
                    .position(cluster.get(0).getPosition())
                    .icon(buildIcon(cluster))
                    .draggable(false);
            if (cluster.size() == 1 && cluster.get(0) instanceof RegionItem) {
                RegionItem item = (RegionItem) cluster.get(0);
                options.title(TextUtils.isEmpty(item.getTeacherName()) ? item.getTitle() : item.getTeacherName());
            }
            Marker marker = mAMap.addMarker(options);
            mMarkers.add(marker);
            mMarkerItems.put(marker, cluster);
        }
    }

    private void removeMarkers() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
        mMarkerItems.clear();
    }

    /**
     * Web Mercator: x grows eastwards from longitude -180, y southwards from latitude ~85.
     */
    private static double[] toPixels(LatLng position, double worldSize) {
        double x = (position.longitude + 180) / 360 * worldSize;
        double sinLat = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, position.latitude))));
        double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
        return new double[]{x, y};
    }

    /**
     * A single item with a downloaded cover shows the cover; otherwise the renderer's drawable (or
     * a plain circle) with the item count on it when there is more than one item.
     */
    private BitmapDescriptor buildIcon(List<ClusterItem> cluster) {
        int size = Math.max(mClusterSize / 2, 1);
        if (cluster.size() == 1 && cluster.get(0) instanceof RegionItem) {
            File file = ((RegionItem) cluster.get(0)).getFile();
            Bitmap cover = file != null && file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
            if (cover != null) {
                return BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(cover, size, size, true));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        ClusterRender render = mClusterRender;
        Drawable background = render == null ? null : render.getDrawAble(cluster.size());
        if (background != null) {
            background.setBounds(0, 0, size, size);
            background.draw(canvas);
        } else {
            Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
            circle.setColor(Color.argb(200, 30, 144, 255));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, circle);
        }
        if (cluster.size() > 1) {
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(Math.min(size / 3f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                    mContext.getResources().getDisplayMetrics())));
            float baseline = size / 2f - (text.descent() + text.ascent()) / 2;
            canvas.drawText(String.valueOf(cluster.size()), size / 2f, baseline, text);
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
