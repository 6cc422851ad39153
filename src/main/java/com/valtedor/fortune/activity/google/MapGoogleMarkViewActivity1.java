/*
 * Shows teachers, articles or videos as clustered markers on a Google map around the camera
 * centre, with a bottom sheet listing whatever the tapped marker or cluster holds. initdata
 * requests the categories and the map; onMapReady runs startDemo, which wires the ClusterManager
 * and gets a location fix; drawMarker then sends delayed message 1638, which enables camera-driven
 * reloads and makes the first load. getUiList sends the request chosen by positions,
 * httpReturnSucceed parses the reply, and a setMark method builds Person items on a worker thread
 * and posts them back so message 1603 reloads the cluster manager. The shared state is positions,
 * coCameraPosition and the filter fields, which the request builders read and the click handlers
 * and dialogs write. setUiList debounces reloads through message 1426.
 */
package com.valtedor.fortune.activity.google;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.valtedor.fortune.base.LogUtils;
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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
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
 * Implements the map-ready callback and four cluster listener interfaces. startDemo registers this
 * activity on its ClusterManager, so every marker and cluster tap arrives here.
 */
public class MapGoogleMarkViewActivity1 extends BaseActivity<LayoutGooglemapteacheractivityBinding> implements OnMapReadyCallback , ClusterManager.OnClusterClickListener<Person>,
        ClusterManager.OnClusterInfoWindowClickListener<Person>,
        ClusterManager.OnClusterItemClickListener<Person>,
        ClusterManager.OnClusterItemInfoWindowClickListener<Person>
{

    /**
     * Items currently given to the cluster manager. A setMark method replaces the whole list on
     * the handler's thread, and message 1603 then pushes it into mClusterManager.
     */
    private List<Person> personList;
    private GoogleMap mMap;
    /**
     * Toggle read by zoomMap, which nudges the zoom up when this is false and down when it is
     * true, then flips it.
     */
    private boolean zoom = false;
    /**
     * Centre used by the next list request. It is null until drawMarker or a camera change sets
     * it, and getUiList does nothing while it is null.
     */
    private LatLng coCameraPosition;
    /**
     * Radius sent with the video and article requests. The teacher request sends the filter
     * dialog's distance string instead.
     */
    private int distances = 300;
    /**
     * Page size for the video and article requests, which always ask for page 1. The teacher
     * request uses a literal 3000.
     */
    private int pageSize = 30000;
    /**
     * Last administrative area (province) found by the geocoder. In article and video modes a
     * camera move triggers a reload only when this value changes.
     */
    private String admin = "";
    /**
     * Stays false until message 1638 arrives. Until then the camera listener ignores every camera
     * change.
     */
    private boolean isOpenFirst = false;
    private FusedLocationProviderClient fusedLocationClient;
    private BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    private List<ConsultCategoryModel> consultCategoryModels;
    private List<ArticleCategory> articleCategories;
    /**
     * Suffix appended to the item count on cluster icons. The mode menu resets it for each of the
     * three modes.
     */
    private String iconOne = "位";
    /**
     * Hex colours that Color.parseColor turns into the marker background for teacher, article and
     * video mode, picked by positions.
     */
    private String teacherColor = "#F47117";
    private String AircColor = "#16A34A";
    private String videoColor = "#FF3333";
    /**
     * Category drop-down. onClick builds it once, and only after the category list has loaded.
     */
    private TeacherPop1.Builder builder1;
    private TeacherShaiDialog.Builder teBuilder;
    private TeacherPaiXuPop1.Builder paixuBuilder;
    /**
     * Last parsed list replies. The marker and cluster click handlers look up tapped items in the
     * list that matches the current mode.
     */
    private ArrayList<TeacherModel> teacherModels;
    private ArrayList<ArticleModel> articleModels;
    private ArrayList<VideoModel> videoModels;
    //0 老师，1 文章，2 视频
    private int positions = 0;
    /**
     * Filter values sent with the requests. They start empty and are set by the category menus and
     * the sort and filter dialogs. consultCategoryId is shared by the teacher and video requests.
     */
    private String articleCategoryId = "";
    private String consultCategoryId = "";
    private String sortBy = "";
    private String orderTake = "";
    private String distance = "";
    private String memberSpeciality = "";
    private String memberExperience = "";

    /**
     * Flattened category list for TeacherPop1: an "all" entry, then each parent category followed
     * by its children.
     */
    private List<ConsultCategoryModel> oneClassBeans;
    /**
     * The three mode names, in the order 0 teacher, 1 article, 2 video. The index chosen in the
     * title menu becomes positions.
     */
    private ArrayList<String> titleName;


    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);

    }

    /**
     * Handler bound to the looper of the thread that creates the activity, which is the main
     * thread. The worker threads in the setMark methods post to it so that personList and the
     * cluster manager are only touched here.
     */
    private Handler mMarkerhandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 1426 runs a debounced load, 1603 reloads the cluster items from personList, and 1638
            // enables camera-driven reloads and then loads.
            switch (msg.what) {
                case 1426:
                    getUiList();
                    break;
                case 1603:
                    // mClusterManager exists only after startDemo. A reply that arrives before the
                    // map is ready leaves personList set but draws nothing.
                    if (mClusterManager != null) {
                        // Items are cleared before the new list is added, so markers from an
                        // earlier reply or mode disappear. cluster() is needed for the map to
                        // redraw.
                        mClusterManager.clearItems();
                        mClusterManager.addItems(personList);
                        mClusterManager.cluster();
                    }
                    break;
                case 1638:
                    // Set before the load so that later camera changes can record the centre and
                    // trigger reloads.
                    isOpenFirst = true;
                    getUiList();
                    break;
            }

        }
    };

    /**
     * Created in startDemo once the map is ready. Until then it is null, and every use of it is
     * guarded or comes after startDemo.
     */
    private ClusterManager<Person> mClusterManager;


    @Override
    public boolean onClusterClick(Cluster<Person> cluster) {
        onClusterItemClickPerson(cluster.getItems());
        return true;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<Person> cluster) {
    }

    @Override
    public boolean onClusterItemClick(Person item) {


        switch (positions) {
            case 0:
                List<TeacherModel> teacherModelArrayList = new ArrayList<>();
                for (TeacherModel model : teacherModels) {
                    if (item.getId() == model.getMemberId()) {
                        teacherModelArrayList.add(model);
                    }
                }
                setTeacherList(teacherModelArrayList);
                break;
            case 1:
                List<ArticleModel> articleModelArrayList = new ArrayList<>();
                // A missing article list is treated as empty, so tapping before the article reply
                // has arrived shows an empty sheet.
                for (ArticleModel model : articleModels == null ? new ArrayList<ArticleModel>() : articleModels) {
                    if (String.valueOf(item.getId()).equals(model.getArticleId())) {
                        articleModelArrayList.add(model);
                    }
                }
                setArickList(articleModelArrayList);
                break;
            case 2:
                List<VideoModel> videoModelArrayList = new ArrayList<>();
                for (VideoModel model : videoModels) {
                    if (item.getId() == model.getVideoId()) {
                        videoModelArrayList.add(model);
                    }
                }
                setList(videoModelArrayList);
                break;
        }

        binding.bottomSheet.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onClusterItemInfoWindowClick(Person item) {


    }

    /**
     * Same matching as onClusterItemClick, done for each item in a tapped cluster. Results follow
     * the cluster's item order, and a model is added once for each item that carries its id.
     */
    public void onClusterItemClickPerson(Collection<Person> personCollection) {
        switch (positions) {
            case 0:
                List<TeacherModel> teacherModelArrayList = new ArrayList<>();

                for (Person item : personCollection) {
                    for (TeacherModel model : teacherModels) {
                        if (item.getId() == model.getMemberId()) {
                            teacherModelArrayList.add(model);
                        }
                    }
                }

                setTeacherList(teacherModelArrayList);
                break;
            case 1:
                List<ArticleModel> articleModelArrayList = new ArrayList<>();

                for (Person item : personCollection) {
                    for (ArticleModel model : articleModels == null ? new ArrayList<ArticleModel>() : articleModels) {
                        if (String.valueOf(item.getId()).equals(model.getArticleId())) {
                            articleModelArrayList.add(model);
                        }
                    }
                }
                setArickList(articleModelArrayList);
                break;
            case 2:
                List<VideoModel> videoModelArrayList = new ArrayList<>();


                for (Person item : personCollection) {
                    for (VideoModel model : videoModels) {
                        if (item.getId() == model.getVideoId()) {
                            videoModelArrayList.add(model);
                        }
                    }
                }
                setList(videoModelArrayList);
                break;
        }
        binding.bottomSheet.setVisibility(View.VISIBLE);
    }


    /**
     * Requires mMap to be set, so it runs only from onMapReady. The cluster manager is assigned
     * before PersonRenderer is built because the renderer's constructor passes it to the
     * superclass. Camera-idle events go to the manager so it re-clusters after each move, and
     * marker and info-window taps go through it so they reach the listeners above.
     */
    protected void startDemo() {
        getMap().setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mClusterManager = new ClusterManager<Person>(this, getMap());
        mClusterManager.setRenderer(new PersonRenderer());
        getMap().setOnCameraIdleListener(mClusterManager);
        getMap().setOnMarkerClickListener(mClusterManager);
        getMap().setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterInfoWindowClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
        mClusterManager.setOnClusterItemInfoWindowClickListener(this);




        // With a cached app location, the camera starts there at zoom 11 and admin is seeded, so
        // the first camera change in the same province is not seen as a province change.
        if (MyApp.getInstance().aMapLocation != null) {
            updateMyLocation(MyApp.getInstance().aMapLocation.getLatitude(), MyApp.getInstance().aMapLocation.getLongitude());
            getAddress(MyApp.getInstance().aMapLocation.getLatitude(), MyApp.getInstance().aMapLocation.getLongitude());
        }
        getCurrentLocation();

    }

    @Override
    protected void initdata() {

        // The fused location client must exist before getCurrentLocation, which runs later from
        // startDemo.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        personList = new ArrayList<>();
        //地图模式
        binding.tvChoseMap.setOnClickListener(v -> {
            ActivityUtils.startActivity(new Intent(mContext, MapTeacherActivity.class).putExtras(getIntent()));
            MyMMKV.putBoolean("mapWord", true);
            finish();
        });
        // The explanation dialog appears only while neither location permission is granted and the
        // stored flag is false. Cancelling, or a permanent denial, sets the flag so the dialog
        // stops appearing.
        if (!MyMMKV.get().getBoolean("定位", false) && !XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {

            new MessageDialog.Builder(mContext)
                    .setMessage(R.string.location1)
                    .setCancel(R.string.location2)
                    .setConfirm(R.string.location3)
                    .setTitle(R.string.location4)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            //申请定位权限
                            XXPermissions.with(mContext)
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {

                                            // Location is fetched only when every requested
                                            // permission is granted. A partial grant does nothing
                                            // here.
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

        // Category requests start before the map is requested. Their replies fill the menus and
        // are independent of map readiness.
        setData();
        setUpMap();

        // Changes the title of the first item and asks the manager to re-render it. It returns
        // early when there is no manager yet or no items.
        binding.tvGengxin.setOnClickListener(v -> {
            if (mClusterManager == null || personList.isEmpty()) return;

            personList.get(0).setTitles("55454544");
            mClusterManager.updateItem(personList.get(0));
            mClusterManager.cluster();



        });

        // Collapses the sheet and also hides it. Only a marker tap makes it visible again.
        binding.ivDismiss.setOnClickListener(v -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.bottomSheet.setVisibility(View.GONE);
        });


    }


    @Override
    public void onMapReady(@NonNull GoogleMap map) {

		// Guards against a second callback, so startDemo and its listener wiring run only once.
		if (mMap != null) {
			return;
		}
		mMap = map;
        startDemo();

    }


    /**
     * The cast assumes the layout's map fragment is a SupportMapFragment. onMapReady is called
     * back asynchronously.
     */
    private void setUpMap() {
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(MapGoogleMarkViewActivity1.this);
    }

    protected GoogleMap getMap() {
        return mMap;
    }


    /**
     * Installs the camera listener first, then fetches the last known location if permitted.
     * Without both location permissions drawMarker is never called from here, so message 1638 is
     * never sent, isOpenFirst stays false, coCameraPosition stays null, and getUiList returns
     * without loading.
     */
    private void getCurrentLocation() {
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                // position 中包含了地图的状态信息，如相机位置、缩放级别等
                if (isOpenFirst) {
                    // In teacher mode the listener only records the centre. Reloads are then
                    // triggered by filters, mode changes or the first load.
                    coCameraPosition = null;
                    coCameraPosition = new LatLng(position.target.latitude, position.target.longitude);
                    if (positions != 0) {
                        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                        LogUtils.i("admin----" + admin);

                        try {
                            // Example: at zoom 10, panning into a new province sets admin and
                            // schedules a reload. At zoom 6 admin is still updated but nothing
                            // reloads, and a later pan inside that province at zoom 10 will not
                            // reload because admin already matches.
                            List<Address> addresses = geocoder.getFromLocation(position.target.latitude, position.target.longitude, 1);

                            if (addresses != null && addresses.size() > 0) {
                                String province = addresses.get(0).getAdminArea();

                                if (AtyUtils.isStringNotEmpty(province) && !province.equals(admin)) {
                                    admin = province;
                                    float zoomF = getMap().getCameraPosition().zoom;
                                    LogUtils.i("zoomF///" + zoomF);
                                    if (zoomF > 7) {
                                        setUiList();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        if (XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Location permissions are granted
            mMap.setMyLocationEnabled(true);

            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        // A fresh fix overwrites the coordinates of the cached app location when
                        // there is one. When the last location is null, the cached location is
                        // used instead.
                        if (MyApp.getInstance().aMapLocation != null) {
                            MyApp.getInstance().aMapLocation.setLongitude(location.getLongitude());
                            MyApp.getInstance().aMapLocation.setLatitude(location.getLatitude());
                        }
                        drawMarker(location.getLatitude(), location.getLongitude());

                    } else if (MyApp.getInstance().aMapLocation != null) {
                        drawMarker(MyApp.getInstance().aMapLocation.getLatitude(), MyApp.getInstance().aMapLocation.getLongitude());
                    }
                }
            });
        }
    }

    /**
     * Jumps without animation to a fixed zoom of 11 around the point.
     */
    void updateMyLocation(double latitude, double longitude) {
        LatLng changePosition = new LatLng(latitude, longitude);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(changePosition, 11));
    }


    /**
     * Called only from the location success listener. clear() removes every marker on the map,
     * including cluster markers, before one current-position marker is added.
     */
    private void drawMarker(double latitude, double longitude) {
        if (mMap == null) return;
        mMap.clear();
        LatLng currentCenter = new LatLng(latitude, longitude);
        mMap.addMarker(new MarkerOptions().position(currentCenter).title("Current Position"));

        // Sets the centre used by the first list request.
        coCameraPosition = null;
        coCameraPosition = new LatLng(currentCenter.latitude, currentCenter.longitude);

        updateMyLocation(latitude, longitude);

        // The first load waits 1500 ms. Earlier 1638 messages are not removed, so two fixes in
        // quick succession lead to two loads.
        mMarkerhandler.sendEmptyMessageDelayed(1638, 1500);

    }


    /**
     * Titles are added in mode order so that a menu index matches the positions switches.
     */
    protected void setData() {
        titleName = new ArrayList<>();
        titleName.add(getString(R.string.sousuo1));
        titleName.add(getString(R.string.sousuo2));
        titleName.add(getString(R.string.sousuo3));
        //获取分类
        consultcategory();
        articlecategorylist();

    }

    /**
     * A new list is created before the request so the reply handler has one to clear and fill.
     */
    public void consultcategory() {
        oneClassBeans = new ArrayList<>();
        //分类
        requestData("https://api.example/prod-api/api/consultcategory/list", new HashMap<>(), ApiType.GET);
    }

    /**
     * Debounce: each call cancels any pending 1426 and reposts it one second later. Example: calls
     * at 0, 300 and 600 ms produce a single load at about 1600 ms.
     */
    public void setUiList() {
        mMarkerhandler.removeMessages(1426);
        mMarkerhandler.sendEmptyMessageDelayed(1426, 1000);
    }

    /**
     * Without a centre there is nothing to query. Otherwise it shows loading, collapses the sheet,
     * shows only the current mode's filter bar and sends that mode's request for the centre.
     */
    public void getUiList() {
        if (coCameraPosition == null) {
            return;
        }
        ShowLoading();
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
                //视频
                binding.colBar.setVisibility(View.GONE);
                binding.ArticlBar.setVisibility(View.GONE);
                binding.videoBar.setVisibility(View.VISIBLE);
                getVideoList(coCameraPosition.latitude, coCameraPosition.longitude);
                break;
        }

    }


    /**
     * The video request carries the shared consultCategoryId in its articleCategoryId field. The
     * radius is added as a string after NetUrl has built the parameter map.
     */
    public void getVideoList(double latitude, double longitude) {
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

        Map<String, Object> params = NetUrl.getVideo(videoModel);
        params.put("distance", "" + distances);

        requestData("https://api.example/prod-api/api/video/list", params, ApiType.GET);
    }

    /**
     * Carries the sort and filter dialog values, the centre coordinates, page 1 with size 3000,
     * and the map flag "Y".
     */
    public void getTeacherList(double latitude, double longitude) {
        //老师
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

        requestData("https://api.example/prod-api/api/teacher/getTeacherList", map, ApiType.GET);
    }

    /**
     * Article request around the given point, filtered by the chosen article category and the
     * fixed radius.
     */
    public void articlelikeList(double latitude, double longitude) {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("pageSize", pageSize);
        map.put("pageNum", 1);
        map.put("articleTitle", "");
        map.put("articleCategoryId", articleCategoryId);
        map.put("sortBy", "");
        map.put("articleIds", "");
        map.put("distance", distances);
        map.put("articleLatitude", latitude);
        map.put("articleLongitude", longitude);
        requestData("https://api.example/prod-api/api/article/list", map, ApiType.GET);
    }

    public void articlecategorylist() {
        requestData("https://api.example/prod-api/api/articlecategory/list", new HashMap<>(), ApiType.GET);
    }

    /**
     * The tag is the request URL, so replies are told apart by URL string. Each list reply
     * replaces the stored models, rebuilds the markers and hides the sheet, whose contents came
     * from the earlier list.
     */
    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {

            case "https://api.example/prod-api/api/consultcategory/list":
                // This parsed list backs the video category menu. The flattened drop-down list is
                // built from a second parse of the same data below.
                consultCategoryModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);

                // Cleared first so that a repeated reply does not duplicate entries.
                oneClassBeans.clear();
                // Synthetic "all" entry with an empty id, preselected.
                ConsultCategoryModel model1 = new ConsultCategoryModel();
                model1.setType(1);
                model1.setConsultCategoryName(getString(R.string.allCategery));
                model1.chose = true;
                model1.setConsultCategoryId("");
                oneClassBeans.add(model1);
                // Example: parents A (children a1, a2) and B (no children) give the order all, A,
                // a1, a2, B with types 1, 0, 1, 1, 0.
                List<ConsultCategoryModel> consultCategoryModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                for (ConsultCategoryModel model : consultCategoryModels) {
                    model.setType(0);
                    oneClassBeans.add(model);
                    if (model.getChildren() != null) {
                        for (ConsultCategoryModel model2 : model.getChildren()) {
                            model2.setType(1);
                            oneClassBeans.add(model2);
                        }
                    }

                }
                break;
            case "https://api.example/prod-api/api/video/list":
                videoModels = JsonUtils.parseJson(data, VideoModel.class);
                setMark(videoModels);
                binding.bottomSheet.setVisibility(View.GONE);
                break;
            case "https://api.example/prod-api/api/teacher/getTeacherList":
                teacherModels = JsonUtils.parseJson(data, TeacherModel.class);
                setMarkTeacher(teacherModels);
                binding.bottomSheet.setVisibility(View.GONE);
                break;
            case "https://api.example/prod-api/api/article/list":
                articleModels = JsonUtils.parseJson(data, ArticleModel.class);
                setMarkAiric(articleModels);
                binding.bottomSheet.setVisibility(View.GONE);
                break;
            case "https://api.example/prod-api/api/articlecategory/list":
                articleCategories = JsonUtils.parseJson(data, ArticleCategory.class);
                break;
        }
    }

    //设置标记
    public void setMark(ArrayList<VideoModel> videoModels) {
        new Thread(() -> {

            List<Person> list = new ArrayList<>();

            for (int i = 0; i < videoModels.size(); i++) {
                VideoModel model = videoModels.get(i);
                // A latitude of exactly 0 is treated as no position, so the item gets no marker
                // and cannot be tapped.
                if (model.getVideoLatitude() != 0) {
                    LatLng latLng = new LatLng(model.getVideoLatitude(), model.getVideoLongitude());
                    Person person = new Person(latLng, model.getVideoDesc(), R.drawable.teacher);
                    person.setLogoBg(model.getVideoCoverUrl());
                    person.setId(model.getVideoId());
                    person.setType(1);
                    list.add(person);
                }
            }


            mMarkerhandler.post(() -> {
                personList = list;
                mMarkerhandler.sendEmptyMessage(1603);
            });
        }).start();
    }


    //设置标记
    public void setMarkTeacher(ArrayList<TeacherModel> teacherModels) {

        new Thread(() -> {

            List<Person> list = new ArrayList<>();

            for (int i = 0; i < teacherModels.size(); i++) {
                TeacherModel model = teacherModels.get(i);
                if (model.getMemberLatitude() != 0) {
                    LatLng latLng = new LatLng(model.getMemberLatitude(), model.getMemberLongitude());
                    Person person = new Person(latLng, model.getMemberName(), R.drawable.teacher);
                    person.setLogoBg(model.getMemberAvatar());
                    person.setId(model.getMemberId());
                    person.setType(2);
                    list.add(person);
                }
            }


            mMarkerhandler.post(() -> {
                personList = list;
                mMarkerhandler.sendEmptyMessage(1603);
            });
        }).start();
    }

    //设置标记
    public void setMarkAiric(ArrayList<ArticleModel> articleModels) {
        new Thread(() -> {

            List<Person> list = new ArrayList<>();


            for (int i = 0; i < articleModels.size(); i++) {
                ArticleModel model = articleModels.get(i);
                if (model.getArticleLatitude() != 0) {
                    LatLng latLng = new LatLng(model.getArticleLatitude(), model.getArticleLongitude());
                    Person person = new Person(latLng, model.getArticleTitle(), R.drawable.teacher);
                    person.setLogoBg(model.getCoverImg());
                    // Article ids arrive as strings and are parsed here. A non-numeric id throws
                    // inside this thread, so personList is left as it was and message 1603 is
                    // never sent.
                    person.setId(Integer.parseInt(model.getArticleId()));
                    person.setType(3);
                    list.add(person);
                }
            }


            mMarkerhandler.post(() -> {
                personList = list;
                mMarkerhandler.sendEmptyMessage(1603);
            });
        }).start();
    }

    // 缩放地图
    public void zoomMap() {
        // Reads the current zoom, lifts anything below 4 up to 10, and animates to
        // coCameraPosition with the zoom changed by 0.02 in alternating directions. Example: at
        // zoom 11 with the flag false it goes to 11.02, and the next call reads 11.02 and goes
        // back to 11.0.
        float zoom = getMap().getCameraPosition().zoom;
        if (zoom < 4) {
            zoom = 10;
        }
        // 缩放地图到指定中心点和缩放比例


        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coCameraPosition, zoom= this.zoom ? zoom - 0.02f : zoom + 0.02f));
        this.zoom = !this.zoom;
    }


    /**
     * A new adapter is created on every call, which replaces the previous list and its click
     * handler.
     */
    public void setList(List<VideoModel> videoModel) {
        MapVideoAdapter mapVideoAdapter = new MapVideoAdapter(videoModel);
        binding.recyclerView.setAdapter(mapVideoAdapter);
    }

    /**
     * Tapping a row opens the teacher screen with that row's memberId.
     */
    public void setTeacherList(List<TeacherModel> teacherModelArrayList) {
        ListTeacherAdapter adapter = new ListTeacherAdapter(teacherModelArrayList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", adapter.getData().get(position).getMemberId()));
        });
    }

    /**
     * Tapping a row opens the article screen with that row's article id.
     */
    public void setArickList(List<ArticleModel> articleModelArrayList) {
        ArticleListAdapter adapter = new ArticleListAdapter(articleModelArrayList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, ArticleNewActivity.class).putExtra("articleId", adapter.getData().get(position).getArticleId()));
        });
    }

    @Override
    protected void setListener() {
        //底部弹窗
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The top handle is hidden only when the sheet is fully expanded and shown in the
                // other handled states.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // 底部弹窗完全拉下去时的处理
                        binding.llTopMove.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // 底部弹窗完全展开时的处理
                        binding.llTopMove.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // 底部弹窗收起时的处理
                        binding.llTopMove.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        // 底部弹窗正在收起但尚未完全收起时的处理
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
        // The sort pop-up is built eagerly. A choice stores its sortBy, shows its name from a
        // string resource id, and schedules a debounced reload.
        paixuBuilder = new TeacherPaiXuPop1.Builder(this);
        paixuBuilder.setOnValueTimeOk((obj, li) -> {
            OneClassBean oneLevelData = (OneClassBean) li;
            sortBy = oneLevelData.sortBy;
            binding.tvPaixu.setText(getString(oneLevelData.name));
            paixuBuilder.dismiss();
            ShowLoading();
            setUiList();
        });
    }

    /**
     * The checks are separate ifs, so each view's branch is tested on every click.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.picSerch) {
            ActivityUtils.startActivity(AllSerachActvity.class);
        }
        if (v == binding.tvFenlei) {
            // The pop-up is built only once the categories have loaded. A choice sets
            // consultCategoryId, which is also used by the video request.
            if (oneClassBeans != null && !oneClassBeans.isEmpty() && builder1 == null) {
                builder1 = new TeacherPop1.Builder(this, oneClassBeans);
                builder1.setOnValueTimeOk((oneLevelId, li) -> {
                    binding.tvFenlei.setText((String) li);
                    consultCategoryId = oneLevelId;
                    builder1.dismiss();
                    ShowLoading();
                    setUiList();
                });
            }
            // 分类尚未加载时不弹出
            if (builder1 != null) {
                builder1.showAsDropDown(binding.colBar);
            }
        }
        if (v == binding.tvPaixu) {
            paixuBuilder.showAsDropDown(binding.colBar);
        }
        if (v == binding.tvShaixuan) {
            // Built on first use and kept afterwards. The four filter values are read from the
            // returned map, and any missing key sets its field to null.
            if (teBuilder == null) {
                teBuilder = new TeacherShaiDialog.Builder(this);
                teBuilder.setOnValueTimeOk((obj, li) -> {
                    ShowLoading();
                    Map<String, String> map = (Map<String, String>) li;
                    orderTake = map.get("orderTake");
                    distance = map.get("distance");
                    memberSpeciality = map.get("memberSpeciality");
                    memberExperience = map.get("memberExperience");
                    teBuilder.dismiss();
                    ShowLoading();
                    setUiList();
                });
            }
            teBuilder.showAsDropDown(binding.colBar);
        }
        if (v == binding.tvTitleName) {
            new MenuDialog.Builder(this).setList(titleName)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String data) {
                            binding.tvTitleName.setText(data);
                            // Switching modes clears the current markers right away, so the old
                            // mode's items vanish while the debounced reload is pending.
                            positions = position;
                            switch (positions) {
                                case 0:
                                    iconOne = "位";
                                    break;
                                case 1:
                                    iconOne = "篇";
                                    break;
                                case 2:
                                    iconOne = "条";
                                    break;
                            }
                            if (mClusterManager != null) mClusterManager.clearItems();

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

            new MenuDialog.Builder(this).setList(articleCategories)
                    .setListener(new MenuDialog.OnListener<ArticleCategory>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, ArticleCategory data) {

                            binding.Articlfenlei.setText(data.getArticleCategoryName());
                            // The chosen category is looked up by index in articleCategories,
                            // which relies on the menu showing the list in its own order.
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

            new MenuDialog.Builder(this).setList(consultCategoryModels)
                    .setListener(new MenuDialog.OnListener<ConsultCategoryModel>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, ConsultCategoryModel data) {

                            binding.Videofenlei.setText(data.getConsultCategoryName());
                            // Looks up the chosen index in the list parsed from the consult
                            // category reply, the same list passed to the menu.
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


    /**
     * One inflated layout and one icon generator are shared by every marker. Each callback
     * recolours the shared view, sets its text and snapshots it with makeIcon straight away, so
     * each bitmap shows only that call's values. Colours follow positions at render time, not the
     * mode of the data.
     */
    private class PersonRenderer extends DefaultClusterRenderer<Person> {
        private final MyIconGenerator mClusterIconGenerator = new MyIconGenerator(getApplicationContext());
        private ShapeTextView tvnumber;


        public PersonRenderer() {
            // getMap() and mClusterManager must already be set. startDemo creates this renderer
            // right after assigning the manager.
            super(getApplicationContext(), getMap(), mClusterManager);

            View multiProfile = getLayoutInflater().inflate(R.layout.layout_qibao_map, null);
            mClusterIconGenerator.setContentView(multiProfile);
            tvnumber = multiProfile.findViewById(R.id.tvnumber);

        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onBeforeClusterItemRendered(Person item, MarkerOptions markerOptions) {
            // Draw a single person.
            switch (positions) {

                case 0:
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(teacherColor)).intoBackground();
                    break;
                case 1:
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(AircColor)).intoBackground();
                    break;
                case 2:
                    //视频
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(videoColor)).intoBackground();
                    break;
            }
            // A single marker shows the item's name. onClusterItemUpdated repeats this for markers
            // the library reuses.
            tvnumber.setText(item.getName());
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon()));


        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onClusterItemUpdated(Person item, Marker marker) {

            // Same implementation as onBeforeClusterItemRendered() (to update cached markers)
            switch (positions) {

                case 0:
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(teacherColor)).intoBackground();
                    break;
                case 1:
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(AircColor)).intoBackground();
                    break;
                case 2:
                    //视频
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(videoColor)).intoBackground();
                    break;
            }
            tvnumber.setText(item.getName());
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon()));
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onBeforeClusterRendered(Cluster<Person> cluster, MarkerOptions markerOptions) {
            // Draw multiple people.
            // 绘制自定义标记图标

            switch (positions) {

                case 0:
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(teacherColor)).intoBackground();
                    break;
                case 1:
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(AircColor)).intoBackground();
                    break;
                case 2:
                    //视频
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(videoColor)).intoBackground();
                    break;
            }

            // A cluster shows its item count plus the mode suffix, for example 5 teachers show "5"
            // followed by the teacher suffix.
            tvnumber.setText(cluster.getItems().size() + iconOne);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon()));

        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onClusterUpdated(Cluster<Person> cluster, Marker marker) {
            // Same implementation as onBeforeClusterRendered() (to update cached markers)

            switch (positions) {

                case 0:
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(teacherColor)).intoBackground();
                    break;
                case 1:
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(AircColor)).intoBackground();
                    break;
                case 2:
                    //视频
                    tvnumber.getShapeDrawableBuilder().setSolidColor(Color.parseColor(videoColor)).intoBackground();
                    break;
            }
            // Repeats the cluster drawing for cached cluster markers, so their counts and colours
            // stay current after a redraw.
            tvnumber.setText(cluster.getItems().size() + iconOne);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon()));

        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // Any two or more items that fall together are drawn as one cluster.
            return cluster.getSize() > 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending reload and marker messages, and runnables already posted, so none of them
        // run after the activity is destroyed.
        if(mMarkerhandler != null) mMarkerhandler.removeCallbacksAndMessages(null);
    }

    /**
     * Seeds admin with the province of the given point. Geocoder failures are printed, and admin
     * then keeps its old value.
     */
    public void getAddress(double lat, double lng) {
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);

            if (addresses != null && addresses.size() > 0) {
                String province = addresses.get(0).getAdminArea();
                admin = province;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Caches the image as "type-id.jpg" in the cache directory, so teacher 42 uses "2-42.jpg". An
     * existing file is attached and returned at once. Otherwise, when a logo is set, a relative
     * path gets the API base address and the download runs asynchronously; completion attaches the
     * file and re-clusters so the marker can be redrawn.
     */
    public File downLoadPic(Person item) {
        File file = new File(getCacheDir(), item.getType() + "-" + item.getId() + ".jpg");
        if (file.exists()) {
            item.setFile(file);
            return file;
        }
        if (AtyUtils.isStringNotEmpty(item.getLogoBg())) {
            String logoBg = item.getLogoBg();
            if (!logoBg.startsWith("http")) {
                logoBg = "https://api.example/prod-api/" + logoBg;
            }
            String url = logoBg;
            EasyHttp.download(MapGoogleMarkViewActivity1.this)
                    .method(HttpMethod.GET)
                    .url(url)
                    .file(file) // 设置保存到的文件
                    .listener(new OnDownloadListener() {
                        @Override
                        public void onStart(File file) {

                        }

                        @Override
                        public void onProgress(File file, int progress) {

                        }

                        @Override
                        public void onComplete(File file) {
                            item.setFile(file);
                            //  image用file.getAbsolutePath() 就可以加载出来
                            mClusterManager.updateItem(item);
                            mClusterManager.cluster();
                        }

                        @Override
                        public void onError(File file, Exception e) {

                        }

                        @Override
                        public void onEnd(File file) {

                        }
                    }).start();
        }
        // Returns null while a download is in progress and when the item has no logo. Callers get
        // the file later through the item.
        return null;
    }

}
