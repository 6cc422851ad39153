/*
 * Shows nearby teachers, articles or videos as clustered picture markers on a Google map, with a
 * bottom sheet that lists the items behind a tapped marker. `initdata` loads the category lists,
 * may ask for location permission and starts the async map load. `onMapReady` wires a
 * `ClusterManager` and centres the camera; `drawMarker` then posts a delayed handler message that
 * calls `getUiList`, which sends one of three list requests chosen by `positions`.
 * `httpReturnSucceed` routes each response by its request tag, stores the models and builds
 * `Person` items on a worker thread. Those items are posted back to `mMarkerhandler`, which
 * replaces the cluster contents. Filter, sort, category and mode choices, and camera moves that
 * change the administrative area, go through `setUiList`, which debounces the reload by one
 * second.
 */
package com.valtedor.fortune.activity.google;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllSerachActvity;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.activity.map.MapTeacherActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.ArticleListAdapter;
import com.valtedor.fortune.adapter.ListTeacherAdapter;
import com.valtedor.fortune.adapter.MapVideoAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ArticleCategory;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.OneClassBean;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutGooglemapteacheractivityBinding;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.dialog.TeacherShaiDialog;
import com.valtedor.fortune.dialog.one.TeacherPaiXuPop1;
import com.valtedor.fortune.dialog.one.TeacherPop1;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Of the four cluster listener callbacks, only the cluster click and item click do work; both
 * info-window callbacks are empty.
 */
public class MapGoogleMarkViewActivity extends BaseActivity<LayoutGooglemapteacheractivityBinding> implements OnMapReadyCallback, ClusterManager.OnClusterClickListener<Person>, ClusterManager.OnClusterInfoWindowClickListener<Person>, ClusterManager.OnClusterItemClickListener<Person>, ClusterManager.OnClusterItemInfoWindowClickListener<Person> {
    /**
     * Stays null until `onMapReady`. `startDemo`, `getCurrentLocation`, `updateMyLocation` and
     * `zoomMap` call methods on it directly, so they expect the map to be ready.
     */
    private GoogleMap mMap;
    /**
     * Centre point for every list request. `drawMarker` and the camera-change listener set it, and
     * while it is null `getUiList` returns without sending anything.
     */
    private com.google.android.gms.maps.model.LatLng coCameraPosition;
    /**
     * Toggled by `zoomMap` so that each call nudges the zoom the opposite way from the previous
     * call.
     */
    private boolean zoom = false;
    /**
     * `distances` is the radius sent with video and article requests, and `pageSize` is their page
     * size. The teacher request uses its own hard-coded 3000 and takes its distance from the
     * filter dialog instead.
     */
    private int distances = 300, pageSize = 30000;
    /**
     * Last administrative area reported by the geocoder. The camera listener reloads only when a
     * new, non-empty area differs from this value.
     */
    private String admin = "";
    /**
     * Stays false until the first delayed message from `drawMarker` is handled. Until then the
     * camera-change listener ignores moves, so the initial programmatic camera moves do not start
     * a reload.
     */
    private boolean isOpenFirst = false;

    private ClusterManager<Person> mClusterManager;
    /**
     * Selected mode: 0 teachers, 1 articles, 2 videos. It is the index chosen from `titleName` in
     * the mode menu, and it decides which request `getUiList` sends and how marker ids are matched
     * on click.
     */
    private int positions = 0;
    /**
     * Three menu entries whose order must match the mode numbers used by `positions`.
     */
    private ArrayList<String> titleName;
    /**
     * Consult categories as parsed, used as-is by the video category menu.
     */
    private List<ConsultCategoryModel> consultCategoryModels;

    private List<ArticleCategory> articleCategories;

    private ArrayList<VideoModel> videoModels;

    private ArrayList<TeacherModel> teacherModels;

    private ArrayList<ArticleModel> articleModels;

    /**
     * Filter values sent with the list requests. `consultCategoryId` is sent by both the teacher
     * and the video request, so a category picked in one of those modes also applies in the other.
     */
    private String articleCategoryId = "", consultCategoryId = "", sortBy = "", orderTake = "", distance = "", memberSpeciality = "", memberExperience = "";
    private TeacherPop1.Builder builder1;
    private TeacherPaiXuPop1.Builder paixuBuilder;
    private TeacherShaiDialog.Builder teBuilder;
    /**
     * Flattened category list for the teacher category popup: a synthetic "all" entry first, then
     * each parent with type 0 followed by its children with type 1.
     */
    private List<ConsultCategoryModel> oneClassBeans;
    private BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    /**
     * Items last handed to the cluster manager; it is replaced whenever a new marker list arrives
     * through the handler.
     */
    private List<Person> personList;
    private FusedLocationProviderClient fusedLocationClient;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
    }

    /**
     * Returning true consumes the click, so the library's default handling of a cluster click is
     * skipped and only the bottom sheet list is shown.
     */
    @Override
    public boolean onClusterClick(Cluster<Person> cluster) {
        // Passes every item in the cluster, so the sheet lists all models whose ids match any of
        // them.
        onClusterItemClickPerson(cluster.getItems());
        return true;
    }

    /**
     * Filters the current mode's models down to those whose id equals the tapped item's id. For
     * example, in mode 0 a `Person` with id 42 keeps the teachers whose `memberId` is 42.
     */
    @Override
    public boolean onClusterItemClick(Person person) {
        switch (positions) {
            case 0:
                List<TeacherModel> teacherModels1 = new ArrayList<TeacherModel>();
                for (TeacherModel teacherModel : teacherModels) {
                    if (person.getId() == teacherModel.getMemberId()) {
                        teacherModels1.add(teacherModel);
                    }
                }
                setTeacherList(teacherModels1);
                break;
            case 1:
                List<ArticleModel> articleModels1 = new ArrayList<ArticleModel>();
                for (ArticleModel articleModel : articleModels == null ? new ArrayList<ArticleModel>() : articleModels) {
                    // Article ids are strings, while `Person` ids were built with
                    // `Integer.parseInt`. The id is therefore turned back into text before
                    // comparing, so "105" matches but a stored "0105" would not.
                    if (String.valueOf(person.getId()).equals(articleModel.getArticleId())) {
                        articleModels1.add(articleModel);
                    }
                }
                setArickList(articleModels1);
                break;
            case 2:
                List<VideoModel> videoModels1 = new ArrayList<VideoModel>();
                for (VideoModel videoModel : videoModels) {
                    if (person.getId() == videoModel.getVideoId()) {
                        videoModels1.add(videoModel);
                    }
                }
                setList(videoModels1);
                break;
        }
        // Shown only after the adapter has been swapped, so the sheet never appears with the
        // previous selection's list.
        binding.bottomSheet.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Same matching as a single item click, but over every item of a cluster. It is a nested loop,
     * so the cost grows with cluster size times model count.
     */
    public void onClusterItemClickPerson(Collection<Person> person) {
        switch (positions) {
            case 0:

                List<TeacherModel> teacherModels1 = new ArrayList<TeacherModel>();
                for (Person ds : person) {
                    for (TeacherModel teacherModel : teacherModels) {
                        if (ds.getId() == teacherModel.getMemberId()) {
                            teacherModels1.add(teacherModel);
                        }
                    }
                }
                setTeacherList(teacherModels1);
                break;
            case 1:
                List<ArticleModel> articleModels1 = new ArrayList<ArticleModel>();
                for (Person ds : person) {
                    for (ArticleModel articleModel : articleModels == null ? new ArrayList<ArticleModel>() : articleModels) {
                        if (String.valueOf(ds.getId()).equals(articleModel.getArticleId())) {
                            articleModels1.add(articleModel);
                        }
                    }
                }
                setArickList(articleModels1);
                break;
            case 2:
                List<VideoModel> videoModels1 = new ArrayList<VideoModel>();
                for (Person ds : person) {
                    for (VideoModel videoModel : videoModels) {
                        if (ds.getId() == videoModel.getVideoId()) {
                            videoModels1.add(videoModel);
                        }
                    }
                }
                setList(videoModels1);
                break;
        }
        binding.bottomSheet.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after `mMap` is set. The cluster manager is installed as the map's camera-idle,
     * marker-click and info-window listener, which lets it re-cluster on zoom and forward clicks
     * to this activity.
     */
    protected void startDemo() {
        getMap().setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mClusterManager = new ClusterManager<Person>(this, getMap());
        // Must follow the assignment above, because the `PersonRenderer` constructor passes
        // `mClusterManager` to its superclass.
        mClusterManager.setRenderer(new PersonRenderer());
        getMap().setOnCameraIdleListener(mClusterManager);
        getMap().setOnMarkerClickListener(mClusterManager);
        getMap().setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterInfoWindowClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
        mClusterManager.setOnClusterItemInfoWindowClickListener(this);
        // Uses the app-wide stored position to centre the camera right away and to seed `admin`,
        // before the fused provider has answered.
        if (MyApp.getInstance().aMapLocation != null) {
            updateMyLocation(MyApp.getInstance().aMapLocation.getLatitude(), MyApp.getInstance().aMapLocation.getLongitude());
            getAddress(MyApp.getInstance().aMapLocation.getLatitude(), MyApp.getInstance().aMapLocation.getLongitude());
        }
        // Installs the camera listener and, with permission, asks for the last known location,
        // which leads to `drawMarker`.
        getCurrentLocation();
    }


    @Override
    protected void initdata() {
        // Initialize the FusedLocationProviderClient
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        personList = new ArrayList<>();
        // Switches to the other map screen, forwards this screen's extras, stores the "mapWord"
        // flag and finishes this activity.
        binding.tvChoseMap.setOnClickListener(v -> {
            ActivityUtils.startActivity(new Intent(mContext, MapTeacherActivity.class).putExtras(getIntent()));
            MyMMKV.putBoolean("mapWord", true);
            finish();
        });
        // The explanation dialog appears only while the persisted flag is unset and location
        // permission is missing. Cancelling, or a permanent denial, sets the flag, so the dialog
        // is not shown again.
        if (!MyMMKV.get().getBoolean("定位", false)) {
            if (!XXPermissions.isGranted(mContext, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                new MessageDialog.Builder(mContext)
                        .setMessage(R.string.location1)
                        .setCancel(R.string.location2)
                        .setConfirm(R.string.location3)
                        .setTitle(R.string.location4)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                XXPermissions.with(mContext).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Location is fetched only when every requested permission
                                        // was granted; a partial grant does nothing here.
                                        if (all) {
                                            getCurrentLocation();
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            MyMMKV.get().putBoolean("定位", true);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                MyMMKV.get().putBoolean("定位", true);
                            }
                        })
                        .show();
            }
        }
        // Category requests go out first. The map loads asynchronously, and the list requests wait
        // until a location has been drawn.
        setData();
        setUpMap();
        // Changes the first item's title and calls `updateItem` then `cluster`. That re-renders
        // its cached marker through `onClusterItemUpdated`. The guard does nothing before the map
        // is ready or while there are no items.
        binding.tvGengxin.setOnClickListener(v -> {
            if (mClusterManager == null || personList.isEmpty()) {
                return;
            }
            personList.get(0).setTitles("55454544");
            mClusterManager.updateItem(personList.get(0));
            mClusterManager.cluster();
        });
        // Collapses the sheet before hiding it, so the next time it is shown it starts collapsed.
        binding.ivDismiss.setOnClickListener(v -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.bottomSheet.setVisibility(View.GONE);
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Keeps `startDemo` from running a second time if the callback fires again.
        if (mMap != null) {
            return;
        }
        mMap = googleMap;
        startDemo();
    }

    /**
     * The cast requires the fragment with id `map` in the layout to be a `SupportMapFragment`;
     * `onMapReady` is called later.
     */
    private void setUpMap() {
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(this);

    }


    protected GoogleMap getMap() {
        return mMap;
    }

    /**
     * Every icon is drawn with one shared inflated view: each callback sets the picture and count
     * on it, then takes a bitmap snapshot. When no cached file exists yet, the image view keeps
     * whatever picture the previous render left on it.
     */
    private class PersonRenderer extends DefaultClusterRenderer<Person> {
        private final MyIconGenerator mClusterIconGenerator = new MyIconGenerator(getApplicationContext());

        private final ImageView mClusterImageView;
        private final TextView tvnumber;


        /**
         * `getMap()` and `mClusterManager` must both be set before construction; `startDemo`
         * guarantees this.
         */
        public PersonRenderer() {
            super(getApplicationContext(), getMap(), mClusterManager);

            View multiProfile = getLayoutInflater().inflate(R.layout.layout_qibao_map, null);
            mClusterIconGenerator.setContentView(multiProfile);
            mClusterImageView = multiProfile.findViewById(R.id.ivLogo);
            tvnumber = multiProfile.findViewById(R.id.tvnumber);
        }

        /**
         * `downLoadPic` returns a file only when it is already cached. Otherwise it starts a
         * download and returns null, and the download's completion calls `updateItem`, which
         * brings the item back through `onClusterItemUpdated`.
         */
        @Override
        protected void onBeforeClusterItemRendered(Person person, MarkerOptions markerOptions) {
            // Draw a single person.
            // Set the info window to show their name.
            File file = downLoadPic(person);
            if (file != null) {
                // `getFile()` gives the same file that was returned, because `downLoadPic` stores
                // it on the item before returning a non-null value.
                Uri uri = Uri.fromFile(person.getFile());
                mClusterImageView.setImageURI(uri);
            }
            // A single item always shows the count 1.
            tvnumber.setText(String.valueOf(1));
            Bitmap icon = mClusterIconGenerator.makeIcon();
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon)).title(person.name);

        }

        /**
         * Updates an existing marker in place, setting its icon and title directly instead of
         * through `MarkerOptions`.
         */
        @Override
        protected void onClusterItemUpdated(Person item, Marker marker) {
            // Same implementation as onBeforeClusterItemRendered() (to update cached markers)
            File file = downLoadPic(item);
            if (file != null) {
                Uri uri = Uri.fromFile(item.getFile());
                mClusterImageView.setImageURI(uri);
            }
            tvnumber.setText(String.valueOf(1));
            Bitmap icon = mClusterIconGenerator.makeIcon();
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            marker.setTitle(item.name);
        }

        /**
         * Only the first member with a non-empty logo is considered. The loop breaks even when
         * that picture is not cached yet, so each render starts at most one download.
         */
        @Override
        protected void onBeforeClusterRendered(Cluster<Person> cluster, MarkerOptions markerOptions) {
            // Draw multiple people: use the picture of the first person that has one.
            for (Person p : cluster.getItems()) {
                if (AtyUtils.isStringNotEmpty(p.getLogoBg())) {
                    File file = downLoadPic(p);
                    if (file != null) {
                        Uri uri = Uri.fromFile(p.getFile());
                        mClusterImageView.setImageURI(uri);
                    }
                    break;
                }
            }
            // Shows how many items the cluster holds, for example 5 for a cluster of five.
            tvnumber.setText(String.valueOf(cluster.getItems().size()));
            Bitmap icon = mClusterIconGenerator.makeIcon();
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        }

        /**
         * Updates an existing cluster marker the same way, keeping its shown count and picture
         * current after re-clustering.
         */
        @Override
        protected void onClusterUpdated(Cluster<Person> cluster, Marker marker) {
            // Same implementation as onBeforeClusterRendered() (to update cached markers)
            for (Person p : cluster.getItems()) {
                if (AtyUtils.isStringNotEmpty(p.getLogoBg())) {
                    File file = downLoadPic(p);
                    if (file != null) {
                        Uri uri = Uri.fromFile(p.getFile());
                        mClusterImageView.setImageURI(uri);
                    }
                    break;
                }
            }
            tvnumber.setText(String.valueOf(cluster.getItems().size()));
            Bitmap icon = mClusterIconGenerator.makeIcon();
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
        }


        /**
         * Any group of two or more nearby items is drawn as one cluster marker; a lone item gets
         * its own marker.
         */
        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // Render as a cluster only when it holds more than one item.
            return cluster.getSize() > 1;
        }
    }

    /**
     * 检查定位权限，并获取当前经纬度
     */
    @SuppressLint("MissingPermission")
    private void getCurrentLocation() {
        // Replaces any earlier camera-change listener. Modes 1 and 2 reverse-geocode the new
        // centre and reload only on a change of administrative area: panning inside one area sends
        // nothing, while crossing into another schedules a reload one second later. Mode 0 only
        // updates `coCameraPosition`.
        mMap.setOnCameraChangeListener(cameraPosition -> {
            if (isOpenFirst) {
                coCameraPosition = null;
                coCameraPosition = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
                if (positions != 0) {
                    try {
                        Geocoder gc = new Geocoder(mContext, Locale.getDefault());
                        // Asks for at most one result; a null or empty list, or any exception,
                        // leaves `admin` and the list as they were.
                        List<Address> locationList = gc.getFromLocation(cameraPosition.target.latitude, cameraPosition.target.longitude, 1);
                        if (locationList != null && locationList.size() > 0) {
                            String adminArea = locationList.get(0).getAdminArea();
                            if (AtyUtils.isStringNotEmpty(adminArea) && !adminArea.equals(admin)) {
                                admin = adminArea;
                                setUiList();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Without permission, the blue location dot and the fused lookup are both skipped; the
        // camera stays wherever `startDemo` put it.
        if (XXPermissions.isGranted(mContext, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            mMap.setMyLocationEnabled(true);
            // Passing the activity scopes this listener to the activity's lifecycle. A null last
            // location falls back to MyApp's stored coordinates, when there are any.
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                // A fresh fix also overwrites the app-wide stored coordinates, but only when that
                // object already exists; it is never created here.
                if (location != null) {
                    if (MyApp.getInstance().aMapLocation != null) {
                        MyApp.getInstance().aMapLocation.setLongitude(location.getLongitude());
                        MyApp.getInstance().aMapLocation.setLatitude(location.getLatitude());
                    }
                    drawMarker(location.getLatitude(), location.getLongitude());
                } else if (MyApp.getInstance().aMapLocation != null) {
                    drawMarker(MyApp.getInstance().aMapLocation.getLatitude(), MyApp.getInstance().aMapLocation.getLongitude());
                }
            });
        }


    }

    /**
     * Moves the camera instantly, without animation, to zoom level 11.
     */
    void updateMyLocation(double latitude, double longitude) {
        LatLng location = new LatLng(latitude, longitude);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 11));
    }

    /**
     * 在当前位置添加标记，并延迟加载附近列表
     */
    private void drawMarker(double latitude, double longitude) {
        if (mMap != null) {
            // `GoogleMap.clear` removes every marker and shape from the map, not just an earlier
            // position marker.
            mMap.clear();
            LatLng latLng1 = new LatLng(latitude, longitude);
            mMap.addMarker(new MarkerOptions()
                    .position(latLng1)
                    .title("Current Position"));
            coCameraPosition = null;
            coCameraPosition = new LatLng(latLng1.latitude, latLng1.longitude);
            updateMyLocation(latitude, longitude);
            mMarkerhandler.sendEmptyMessageDelayed(1638, 1500);
        }
    }


    /**
     * The three titles go into the mode menu; the two category requests fill the category popups
     * once they answer.
     */
    protected void setData() {
        titleName = new ArrayList<>();
        titleName.add(getString(R.string.sousuo1));
        titleName.add(getString(R.string.sousuo2));
        titleName.add(getString(R.string.sousuo3));
        consultcategory();
        articlecategorylist();
    }


    public void consultcategory() {
        // Reset before the request, so the teacher category popup stays closed, because its guard
        // checks for an empty list, until the response has filled this list.
        oneClassBeans = new ArrayList<>();
        requestData("https://app.example/prod-api/api/consultcategory/list", new HashMap<>(), ApiType.GET);

    }

    /**
     * Debounces reloads: removing any pending request first means calls less than one second apart
     * collapse into one. For example, a filter choice at 0 s and a camera move at 0.4 s produce a
     * single `getUiList` at about 1.4 s.
     */
    public void setUiList() {
        mMarkerhandler.removeMessages(1426);
        mMarkerhandler.sendEmptyMessageDelayed(1426, 1000);
    }

    /**
     * 请求附近列表
     */
    public void getUiList() {
        // Nothing is sent until a centre point exists, that is, until `drawMarker` or the camera
        // listener has run.
        if (coCameraPosition == null) {
            return;
        }
        // Collapses the sheet and shows only the current mode's filter bar before sending that
        // mode's request.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        switch (positions) {
            case 0:
                binding.colBar.setVisibility(View.VISIBLE);
                binding.ArticlBar.setVisibility(View.GONE);
                binding.videoBar.setVisibility(View.GONE);
                getTeacherList(coCameraPosition.latitude, coCameraPosition.longitude);
                break;
            case 1:
                binding.colBar.setVisibility(View.GONE);
                binding.ArticlBar.setVisibility(View.VISIBLE);
                binding.videoBar.setVisibility(View.GONE);
                articlelikeList(coCameraPosition.latitude, coCameraPosition.longitude);
                break;
            case 2:
                binding.colBar.setVisibility(View.GONE);
                binding.ArticlBar.setVisibility(View.GONE);
                binding.videoBar.setVisibility(View.VISIBLE);
                getVideoList(coCameraPosition.latitude, coCameraPosition.longitude);
                break;
        }
    }

    /**
     * 获取视频列表接口
     */
    public void getVideoList(double latitude, double longitude) {
        // The consult category filter is sent in the `articleCategoryId` field. The distance is
        // appended to the parameter map as a string after the model is converted.
        VideoModel videoModel = new VideoModel();
        videoModel.sortBy = 0;
        videoModel.articleCategoryId = consultCategoryId;
        videoModel.videoDesc = "";
        videoModel.memberId = "";
        videoModel.videoIds = "";
        videoModel.videoLatitude = latitude;
        videoModel.videoLongitude = longitude;
        videoModel.pageNum = 1;
        videoModel.pageSize = pageSize;
        Map params = NetUrl.getVideo(videoModel);
        params.put("distance", distances + "");
        requestData("https://app.example/prod-api/api/video/list", params, ApiType.GET);
    }

    /**
     * 老师列表接口
     */

    public void getTeacherList(double latitude, double longitude) {
        // Teacher filters come from the sort popup, the category popup and the filter dialog.
        // `distance` here is the dialog's value, not `distances`.
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("consultCategoryId", consultCategoryId);
        map.put("consultSelectCategoryId", "");
        map.put("sortBy", sortBy);
        map.put("orderTake", orderTake);
        map.put("distance", distance);
        map.put("memberSpeciality", memberSpeciality);
        map.put("memberExperience", memberExperience);
        map.put("memberLatitude", latitude);
        map.put("memberLongitude", longitude);
        map.put("pageSize", 3000);
        map.put("pageNum", 1);
        map.put("teacherName", "");
        map.put("mapflag", "Y");
        requestData("https://app.example/prod-api/api/teacher/getTeacherList", map, ApiType.GET);
    }

    /**
     * 资讯公开接口
     */

    public void articlelikeList(double latitude, double longitude) {
        // Sends the article category chosen in the article menu and the fixed `distances` radius
        // as an integer.
        Map<String, Object> map1 = NetUrl.getHeaderMap();
        map1.put("pageSize", pageSize);
        map1.put("pageNum", 1);
        map1.put("articleTitle", "");
        map1.put("articleCategoryId", articleCategoryId);
        map1.put("sortBy", "");
        map1.put("articleIds", "");
        map1.put("distance", distances);
        map1.put("articleLatitude", latitude);
        map1.put("articleLongitude", longitude);
        requestData("https://app.example/prod-api/api/article/list", map1, ApiType.GET);
    }

    /**
     * 资讯分类接口
     */

    public void articlecategorylist() {
        // Result fills `articleCategories`, which the article category menu shows.
        requestData("https://app.example/prod-api/api/articlecategory/list", new HashMap<>(), ApiType.GET);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void httpReturnSucceed(String value, String mTAG) {
        super.httpReturnSucceed(value, mTAG);
        switch (mTAG) {
            case "https://app.example/prod-api/api/article/list":
                articleModels = JsonUtils.parseJson(value, ArticleModel.class);
                setMarkAiric(articleModels);
                binding.bottomSheet.setVisibility(View.GONE);
                break;
            case "https://app.example/prod-api/api/video/list":
                videoModels = JsonUtils.parseJson(value, VideoModel.class);
                setMark(videoModels);
                binding.bottomSheet.setVisibility(View.GONE);
                break;
            case "https://app.example/prod-api/api/consultcategory/list":
                consultCategoryModels = JsonUtils.parseJson(value, ConsultCategoryModel.class);
                // Rebuilt on every response, so a repeated response does not duplicate entries.
                oneClassBeans.clear();
                ConsultCategoryModel oneClassBean1 = new ConsultCategoryModel();
                oneClassBean1.setType(1);
                oneClassBean1.setConsultCategoryName(getString(R.string.allCategery));
                oneClassBean1.chose = true;
                oneClassBean1.setConsultCategoryId("");
                oneClassBeans.add(oneClassBean1);
                // The response is parsed a second time for the flattened list. For example, two
                // parents where the first has three children give 1 + 2 + 3 = 6 entries.
                List<ConsultCategoryModel> oneClassBeans1 = JsonUtils.parseJson(value, ConsultCategoryModel.class);
                for (ConsultCategoryModel oneClassBean : oneClassBeans1) {
                    oneClassBean.setType(0);
                    oneClassBeans.add(oneClassBean);
                    if (oneClassBean.getChildren() != null) {
                        for (ConsultCategoryModel oneClassBeanTwo : oneClassBean.getChildren()) {
                            oneClassBeanTwo.setType(1);
                            oneClassBeans.add(oneClassBeanTwo);
                        }
                    }
                }
                break;
            case "https://app.example/prod-api/api/teacher/getTeacherList":
                teacherModels = JsonUtils.parseJson(value, TeacherModel.class);
                setMarkTeacher(teacherModels);
                binding.bottomSheet.setVisibility(View.GONE);
                break;
            case "https://app.example/prod-api/api/articlecategory/list":
                articleCategories = JsonUtils.parseJson(value, ArticleCategory.class);
                break;
        }
    }

    /**
     * Runs on a worker thread and hands the list back through the handler, so the cluster manager
     * is only changed on the handler's thread. Items with latitude 0 are skipped and get no
     * marker.
     */
    public void setMark(ArrayList<VideoModel> videoModels) {
        new Thread(() -> {
            List<Person> list = new ArrayList<>();
            for (int i = 0; i < videoModels.size(); i++) {
                VideoModel item = videoModels.get(i);
                if (item.getVideoLatitude() != 0) {
                    LatLng latLng1 = new LatLng(item.getVideoLatitude(), item.getVideoLongitude());
                    Person offsetItem = new Person(latLng1, item.getMemberNickname(), R.drawable.teacher);
                    offsetItem.setLogoBg(item.getVideoCoverUrl());
                    offsetItem.setId(item.getVideoId());
                    // Types are 1 video, 2 teacher, 3 article. The type goes into the cached
                    // image's file name, so video 7 and teacher 7 use separate files, "1-7.jpg"
                    // and "2-7.jpg".
                    offsetItem.setType(1);
                    list.add(offsetItem);
                }
            }
            mMarkerhandler.obtainMessage(1603, list).sendToTarget();
        }).start();
    }

    /**
     * Same conversion as `setMark`, for teachers: the member id becomes the item id and the avatar
     * becomes the marker picture.
     */
    public void setMarkTeacher(ArrayList<TeacherModel> teacherModels) {
        new Thread(() -> {
            List<Person> list = new ArrayList<>();
            for (int i = 0; i < teacherModels.size(); i++) {
                TeacherModel item = teacherModels.get(i);
                if (item.getMemberLatitude() != 0) {
                    LatLng latLng1 = new LatLng(item.getMemberLatitude(), item.getMemberLongitude());
                    Person offsetItem = new Person(latLng1, item.getMemberName(), R.drawable.teacher);
                    offsetItem.setLogoBg(item.getMemberAvatar());
                    offsetItem.setId(item.getMemberId());
                    offsetItem.setType(2);
                    list.add(offsetItem);
                }
            }
            mMarkerhandler.obtainMessage(1603, list).sendToTarget();
        }).start();
    }

    /**
     * Same conversion, for articles: the cover image becomes the marker picture and the teacher
     * name becomes the marker title.
     */
    public void setMarkAiric(ArrayList<ArticleModel> articleModels) {
        new Thread(() -> {
            List<Person> list = new ArrayList<>();
            for (int i = 0; i < articleModels.size(); i++) {
                ArticleModel item = articleModels.get(i);
                if (item.getArticleLatitude() != 0) {
                    LatLng latLng1 = new LatLng(item.getArticleLatitude(), item.getArticleLongitude());
                    Person offsetItem = new Person(latLng1, item.getTeacherName(), R.drawable.teacher);
                    offsetItem.setLogoBg(item.getCoverImg());
                    // Article ids are strings; `parseInt` turns them into the integer id that the
                    // click handlers convert back with `String.valueOf`.
                    offsetItem.setId(Integer.parseInt(item.getArticleId()));
                    offsetItem.setType(3);
                    list.add(offsetItem);
                }
            }
            mMarkerhandler.obtainMessage(1603, list).sendToTarget();
        }).start();
    }


    /**
     * Nudges the zoom 0.02 up, then 0.02 down on the next call, around `coCameraPosition`; below
     * zoom 4 it starts from 10. For example, 11 goes to 11.02, and the next call returns from
     * 11.02 to 11.0.
     */
    public void zoomMap() {
        float v = getMap().getCameraPosition().zoom;
        if (v < 4) {
            v = 10;
        }
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coCameraPosition, zoom ? v - 0.02f : v + 0.02f));
        zoom = !zoom;
    }

    //视屏
    public void setList(List<VideoModel> list) {
        // A new adapter is created for every selection; video rows get no click handler.
        MapVideoAdapter circleVideoAdapter = new MapVideoAdapter(list);
        binding.recyclerView.setAdapter(circleVideoAdapter);
    }

    //老师
    public void setTeacherList(List<TeacherModel> list) {
        ListTeacherAdapter teacherAdapter = new ListTeacherAdapter(list);
        binding.recyclerView.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the teacher screen for the tapped row, passing that row's member id.
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", teacherAdapter.getData().get(position).getMemberId()));
        });
    }

    public void setArickList(List<ArticleModel> list) {
        ArticleListAdapter articleListAdapter = new ArticleListAdapter(list);
        binding.recyclerView.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the article screen for the tapped row, passing its article id string.
            ActivityUtils.startActivity(new Intent(mContext, ArticleNewActivity.class).putExtra("articleId", articleListAdapter.getData().get(position).getArticleId()));
        });
    }

    @Override
    protected void setListener() {
        // The behavior must be set here, because `getUiList` and the dismiss button call
        // `bottomSheetBehavior` without a null check.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 根据state的变化处理事件
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // The top handle row is hidden only while the sheet is fully expanded;
                        // every other state except dragging shows it.
                        binding.llTopMove.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        binding.llTopMove.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        binding.llTopMove.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        binding.llTopMove.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        binding.tvTitleName.setOnClickListener(this);
        binding.tvFenlei.setOnClickListener(this);
        binding.tvShaixuan.setOnClickListener(this);
        binding.tvPaixu.setOnClickListener(this);
        binding.Videofenlei.setOnClickListener(this);
        binding.Articlfenlei.setOnClickListener(this);
        binding.picSerch.setOnClickListener(this);
        paixuBuilder = new TeacherPaiXuPop1.Builder(this);
        // The sort popup is built once and reused. Picking an entry stores its `sortBy`, shows its
        // name and schedules a reload.
        paixuBuilder.setOnValueTimeOk((position, data) -> {
            OneClassBean oneClassBean = (OneClassBean) data;
            sortBy = oneClassBean.sortBy;
            binding.tvPaixu.setText(getString(oneClassBean.name));
            paixuBuilder.dismiss();
            ShowLoading();
            setUiList();
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each `if` compares against a different view, so a click runs at most one branch.
        if (v == binding.picSerch) {
            ActivityUtils.startActivity(AllSerachActvity.class);
        }
        if (v == binding.tvFenlei) {
            if (oneClassBeans != null) {
                if (!oneClassBeans.isEmpty()) {
                    // Built lazily on the first open, with whatever categories `oneClassBeans`
                    // held then. The callback's position value is stored directly as the category
                    // id.
                    if (builder1 == null) {
                        builder1 = new TeacherPop1.Builder(this, oneClassBeans);
                        builder1.setOnValueTimeOk((position, data) -> {
                            binding.tvFenlei.setText((String) data);
                            consultCategoryId = position;
                            builder1.dismiss();
                            ShowLoading();
                            setUiList();
                        });
                    }
                    builder1.showAsDropDown(binding.colBar);
                }
            }
        }
        if (v == binding.tvPaixu) {
            paixuBuilder.showAsDropDown(binding.colBar);
        }

        if (v == binding.tvShaixuan) {
            if (teBuilder == null) {
                teBuilder = new TeacherShaiDialog.Builder(this);
                // Reads four values from the dialog's map; the `distance` value affects only the
                // teacher request.
                teBuilder.setOnValueTimeOk((position, data) -> {
                    ShowLoading();
                    Map<String, Object> data1 = (Map<String, Object>) data;
                    orderTake = (String) data1.get("orderTake");
                    distance = (String) data1.get("distance");
                    memberSpeciality = (String) data1.get("memberSpeciality");
                    memberExperience = (String) data1.get("memberExperience");
                    teBuilder.dismiss();
                    ShowLoading();
                    setUiList();
                });
            }
            teBuilder.showAsDropDown(binding.colBar);
        }
        if (v == binding.tvTitleName) {
            new MenuDialog.Builder(this)
                    .setList(titleName)
                    .setListener(new MenuDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String data) {
                            binding.tvTitleName.setText(data);
                            // The menu index becomes the new mode. Items are cleared first so
                            // markers of the old mode are not left while the new list loads.
                            positions = position;
                            if (mClusterManager != null) {
                                mClusterManager.clearItems();
                            }
                            ShowLoading();
                            setUiList();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }
        if (v == binding.Articlfenlei) {
            new MenuDialog.Builder(this)
                    .setList(articleCategories)
                    .setListener(new MenuDialog.OnListener<ArticleCategory>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, ArticleCategory data) {
                            binding.Articlfenlei.setText(data.getArticleCategoryName());
                            // Takes the id from the stored list at the selected index, so the menu
                            // must keep the same order as `articleCategories`.
                            articleCategoryId = articleCategories.get(position).getArticleCategoryId();
                            ShowLoading();
                            setUiList();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }
        if (v == binding.Videofenlei) {
            new MenuDialog.Builder(this)
                    .setList(consultCategoryModels)
                    .setListener(new MenuDialog.OnListener<ConsultCategoryModel>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, ConsultCategoryModel data) {
                            binding.Videofenlei.setText(data.getConsultCategoryName());
                            // The chosen category also applies to teacher requests, because both
                            // use `consultCategoryId`.
                            consultCategoryId = consultCategoryModels.get(position).getConsultCategoryId();
                            ShowLoading();
                            setUiList();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<Person> cluster) {

    }

    @Override
    public void onClusterItemInfoWindowClick(Person item) {
    }

    /**
     * Bound to the looper of the thread that creates the activity, the main thread. Three message
     * codes are used: the first-location start, the debounced reload and the finished marker list.
     */
    private final Handler mMarkerhandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 首次定位完成，开始加载附近列表
                case 1638:
                    // Enables the camera listener only after the first location has been drawn.
                    isOpenFirst = true;
                    getUiList();
                    break;
                // 延迟请求附近列表
                case 1426:
                    getUiList();
                    break;
                // 标记数据已准备好，刷新聚合
                case 1603:
                    // Replaces the shared list and re-clusters; the button handler in `initdata`
                    // then works on these items.
                    personList = (List<Person>) msg.obj;
                    if (mClusterManager != null) {
                        mClusterManager.clearItems();
                        mClusterManager.addItems(personList);
                        mClusterManager.cluster();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed reloads so `getUiList` does not run after the activity is
        // destroyed.
        if (mMarkerhandler != null) {
            mMarkerhandler.removeCallbacksAndMessages(null);
        }
    }

    public File downLoadPic(Person item) {
        // Cache key is type plus id, for example "2-15.jpg" for teacher 15. An existing file is
        // returned at once and stored on the item.
        File file = new File(getCacheDir(), item.getType() + "-" + item.getId() + ".jpg");
        if (file.exists()) {
            item.setFile(file);
            return file;
        }
        // With no logo, nothing is downloaded and null is returned. A logo without an "http"
        // prefix is treated as a path relative to the server's base address.
        if (AtyUtils.isStringNotEmpty(item.getLogoBg())) {
            String cuowu = item.getLogoBg();
            if (!cuowu.startsWith("http")) {
                cuowu = "https://app.example/prod-api/" + cuowu;
            }
            EasyHttp.download(this)
                    .method(HttpMethod.GET)
                    .url(cuowu)
                    .file(file)
                    .listener(new OnDownloadListener() {
                        @Override
                        public void onStart(File file) {

                        }

                        @Override
                        public void onProgress(File file, int progress) {

                        }

                        @Override
                        public void onError(File file, Exception e) {

                        }

                        @Override
                        public void onComplete(File file) {
                            // Stores the file on the item, then `updateItem` and `cluster`
                            // re-render its marker, or its cluster, with the picture.
                            item.setFile(file);
                            mClusterManager.updateItem(item);
                            mClusterManager.cluster();
                        }

                        @Override
                        public void onEnd(File file) {

                        }
                    })
                    .start();
        }
        // A non-cached picture always yields null here, even though a download may have started;
        // the picture arrives later through `onComplete`.
        return null;
    }

    /**
     * Sets `admin` from the first geocoder result; with no result or an exception, the previous
     * value stays.
     */
    public void getAddress(double latitude, double longitude) {
        Geocoder gc = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> locationList = gc.getFromLocation(latitude, longitude, 1);
            if (locationList != null && locationList.size() > 0) {
                admin = locationList.get(0).getAdminArea();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
