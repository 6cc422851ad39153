/*
 * Shows teachers, articles or videos as clustered markers on an AMap map around the spot where the
 * camera comes to rest, and lists the members of a tapped cluster in a bottom sheet. A location
 * fix or a user pan ends in onCameraChangeFinish, which stores the camera position; setUiList then
 * sends one list request for the kind held in positions, using that centre and the current filter
 * fields. httpReturnSucceed sorts each reply by its request URL, and setMark, setMarkTeacher or
 * setMarkAiric turn the records into RegionItems on a new thread. addMark passes these items to a
 * single ClusterOverlay, which is built on first use and refilled afterwards. The parsed lists
 * stay in fields so that a cluster tap can match its items back to full records by id.
 */
package com.valtedor.fortune.activity.map;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllTeacherActivity;
import com.valtedor.fortune.activity.article.ArticleLisActivity;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.activity.google.MapGoogleMarkViewActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.activity.video.AllVideoLisActivity;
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
import com.valtedor.fortune.databinding.LayoutMapteacheractivityBinding;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.dialog.TeacherShaiDialog;
import com.valtedor.fortune.dialog.one.TeacherPaiXuPop1;
import com.valtedor.fortune.dialog.one.TeacherPop1;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the map's camera and load listener and as the overlay's cluster renderer and cluster
 * click listener; the two onClick overloads are separate, one for views and one for marker
 * clusters.
 */
public class MapTeacherActivity extends BaseActivity<LayoutMapteacheractivityBinding> implements AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, ClusterRender, ClusterClickListener {
    private AMap mAMap;
    private MapView mMapView;
    private ClusterOverlay mClusterOverlay;
    /**
     * Cluster radius in dp, converted with dp2px when the overlay is built, e.g. 100 dp at density
     * 3 becomes 300 px.
     */
    private int clusterRadius = 100;
    /**
     * Cache for the cluster background; getDrawAble only ever stores under key 1, so it holds at
     * most one entry.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    private AMapLocationClient mlocationClient;
    /**
     * Every location fix adds one more marker and moves the camera to zoom 16, tilt 30, bearing 0.
     * That camera move gives onCameraChangeFinish its first position, and setUiList does nothing
     * until one exists. A failed fix (error code not 0, its position 0,0) is ignored, so the lists
     * load only after the user moves the map.
     */
    public AMapLocationListener mLocationListeners = location -> {
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
        mAMap.addMarker(new MarkerOptions()
                .position(loc)
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_openmap_mark)))
                .draggable(false));
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(loc, 16, 30, 0));
        changeCamera(update);
    };
    private AMapLocationClientOption mLocationOption;
    /**
     * Last parsed results of each kind, replaced on every reply; the cluster click handler looks
     * records up here by id, so they must belong to the markers currently shown.
     */
    private ArrayList<TeacherModel> teacherModels;
    private ArrayList<VideoModel> videoModels;
    private ArrayList<ArticleModel> articleModels;
    /**
     * Category drop-down, built on the first tap after the category list has loaded and reused
     * from then on.
     */
    private TeacherPop1.Builder builder1;
    /**
     * Categories exactly as the server returned them; the drop-down uses the flattened
     * oneClassBeans instead.
     */
    private List<ConsultCategoryModel> consultCategoryModels;
    private List<ArticleCategory> articleCategories;
    /**
     * Flattened list for the drop-down: an "all" entry first, then each top-level category
     * followed by its children.
     */
    private List<ConsultCategoryModel> oneClassBeans;
    private TeacherPaiXuPop1.Builder paixuBuilder;
    private TeacherShaiDialog.Builder teBuilder;
    /**
     * Selected kind: 0 teachers, 1 articles, 2 videos, in the order of titleName; setUiList, the
     * search button and the cluster click handler all switch on it.
     */
    private int positions = 0;
    /**
     * Filter values for the list requests; each starts empty and is replaced by its picker, and
     * articleCategoryId feeds both the article and the video request.
     */
    private String articleCategoryId = "", consultCategoryId = "", sortBy = "", orderTake = "",
            distance = "", memberSpeciality = "", memberExperience = "";
    private ArrayList<String> titleName;
    private BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        // The MapView must get the saved state in its onCreate before init calls getMap; onDestroy
        // releases it again.
        binding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void initdata() {
        // Entries of the kind picker; their order fixes the meaning of positions.
        titleName = new ArrayList<>();
        titleName.add(getString(R.string.sousuo1));
        titleName.add(getString(R.string.sousuo2));
        titleName.add(getString(R.string.sousuo3));

        // Switches to the Google map screen with the same extras, stores mapWord as false and
        // closes this screen.
        binding.tvChoseMap.setOnClickListener(view -> {
            ActivityUtils.startActivity(new Intent(mContext,
                    MapGoogleMarkViewActivity.class).putExtras(getIntent()));
            MyMMKV.putBoolean("mapWord", false);
            finish();

        });
        setMapView();
    }

    /**
     * Map and listeners are set up first, so the location listener and the camera callback have a
     * map to act on; locating starts next, then both category lists are fetched.
     */
    public void setMapView() {
        init();
        StarLocation();
        consultcategory();
        articlecategorylist();

    }

    @Override
    protected void setListener() {
        // llTopMove is hidden only while the sheet is fully expanded and is shown in every other
        // handled state.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        binding.llTopMove.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        binding.llTopMove.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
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
        binding.picSerch.setOnClickListener(this);
        paixuBuilder = new TeacherPaiXuPop1.Builder(this);
        // The picked bean carries the sortBy code and a string resource id for the label; only the
        // teacher request sends sortBy.
        paixuBuilder.setOnValueTimeOk((s, o) -> {
            OneClassBean oneClassBean = (OneClassBean) o;
            sortBy = oneClassBean.sortBy;
            binding.tvPaixu.setText(getString(oneClassBean.name));
            paixuBuilder.dismiss();
            ShowLoading();
            setUiList();
            //获取更新信息
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The search button opens the full list screen for the kind currently selected.
        if (v == binding.picSerch) {
            switch (positions) {
                case 0:
                    ActivityUtils.startActivity(AllTeacherActivity.class);
                    break;
                case 1:
                    ActivityUtils.startActivity(ArticleLisActivity.class);
                    break;

                case 2:
                    ActivityUtils.startActivity(AllVideoLisActivity.class);
                    break;
            }


        }
        if (v == binding.tvFenlei) {
            // The drop-down can only be built after the category reply has filled oneClassBeans,
            // so taps before that show nothing. Picking an entry stores its id, which is empty for
            // the "all" entry, and reloads the list.
            if (oneClassBeans != null && !oneClassBeans.isEmpty() && builder1 == null) {
                builder1 = new TeacherPop1.Builder(this, oneClassBeans);
                builder1.setOnValueTimeOk((s, o) -> {
                    binding.tvFenlei.setText((String) o);
                    consultCategoryId = s;
                    builder1.dismiss();
                    ShowLoading();
                    setUiList();
                    //获取更新信息
                });

            }
            if (builder1 != null) {
                builder1.showAsDropDown(binding.colBar);
            }


        }
        if (v == binding.tvPaixu) {
            paixuBuilder.showAsDropDown(binding.colBar);

        }
        if (v == binding.tvShaixuan) {
            // Filter dialog built once; its result map supplies four teacher filters. A key
            // missing from the map leaves null in the field and in the next teacher request.
            if (teBuilder == null) {
                teBuilder = new TeacherShaiDialog.Builder(this);
                teBuilder.setOnValueTimeOk((s, o) -> {
                    ShowLoading();
                    Map maps = (Map) o;
                    orderTake = (String) maps.get("orderTake");
                    distance = (String) maps.get("distance");
                    memberSpeciality = (String) maps.get("memberSpeciality");
                    memberExperience = (String) maps.get("memberExperience");
                    teBuilder.dismiss();
                    ShowLoading();
                    setUiList();
                    //获取更新信息
                });
            }
            teBuilder.showAsDropDown(binding.colBar);

        }
        // Kind picker: the chosen index becomes positions and the list reloads around the same
        // camera position.
        if (v == binding.tvTitleName) {
            new MenuDialog.Builder(this)
                    .setList(titleName)
                    .setListener(new MenuDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            binding.tvTitleName.setText(string);
                            positions = position;
                            ShowLoading();
                            setUiList();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
        // Category picker for articles and videos; the chosen id is sent with both the article and
        // the video request.
        if (v == binding.Videofenlei) {
            new MenuDialog.Builder(this)
                    .setList(articleCategories)
                    .setListener(new MenuDialog.OnListener<ArticleCategory>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, ArticleCategory string) {
                            binding.Videofenlei.setText(string.getArticleCategoryName());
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
    }

    /**
     * Starts a fresh list before the request, so the reply fills a new list instead of adding to
     * an old one.
     */
    public void consultcategory() {
        oneClassBeans = new ArrayList<>();
        requestData("https://api.fortune.example/prod-api/api/consultcategory/list", new HashMap<>(), ApiType.GET);
    }

    /**
     * If the client cannot be created the exception is printed and no location is requested, so
     * nothing loads until the user moves the map.
     */
    public void StarLocation() {
        mLocationOption = getDefaultOption();
        try {
            mlocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mlocationClient != null) {
            //设置定位监听
            mlocationClient.setLocationListener(mLocationListeners);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    public void init() {
        mMapView = binding.map;
        mAMap = mMapView.getMap();
        // Starting zoom before any fix; a successful fix replaces it with zoom 16.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mAMap.setOnMapLoadedListener(this);
        mAMap.setOnCameraChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the cluster overlay and stops location updates, so no listener calls reach the
        // map after it is gone, then releases the map itself.
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        binding.map.onDestroy();
    }

    /**
     * Rounds to the nearest pixel: 100 dp at density 1.5 gives 150 + 0.5 = 150.5, cast to 150.
     */
    public int dp2px(Context ctx, float dpVale) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dpVale * scale + 0.5f);
    }

    /**
     * High-accuracy mode without GPS priority, a 30000 ms (30 s) network timeout and repeated
     * rather than one-shot location. The 300000000 ms interval is about 83 hours, so after the
     * first fix further fixes are rare. setLocationProtocol is static and applies to every
     * location client in the process.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        AMapLocationClientOption.AMapLocationMode mode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
        locationOption.setLocationMode(mode);
        locationOption.setGpsFirst(false);
        locationOption.setHttpTimeOut(30000);
        locationOption.setInterval(300000000);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        locationOption.setSensorEnable(false);
        locationOption.setWifiScan(true);
        locationOption.setLocationCacheEnable(true);
        return locationOption;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * Runs after every finished camera move, from a location fix or a user pan, and each time
     * reloads the list for the new centre.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        coCameraPosition = cameraPosition;
        ShowLoading();
        setUiList();
    }

    private CameraPosition coCameraPosition;

    public void setUiList() {
        // There is no centre to search around until the first camera move has finished.
        if (coCameraPosition == null) {
            return;
        }
        // The sheet is collapsed here; the reply then hides it until a cluster is tapped.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Teachers use colBar with category, sort and filter; articles and videos use videoBar,
        // which offers the article category only.
        switch (positions) {
            case 0:
                binding.colBar.setVisibility(View.VISIBLE);
                binding.videoBar.setVisibility(View.GONE);
                getTeacherList(coCameraPosition.target.latitude, coCameraPosition.target.longitude);
                break;

            case 1:
                binding.colBar.setVisibility(View.GONE);
                binding.videoBar.setVisibility(View.VISIBLE);
                articlelikeList(coCameraPosition.target.latitude, coCameraPosition.target.longitude);
                break;

            case 2:
                binding.colBar.setVisibility(View.GONE);
                binding.videoBar.setVisibility(View.VISIBLE);
                getVideoList(coCameraPosition.target.latitude, coCameraPosition.target.longitude);
                break;
        }

    }

    private void changeCamera(CameraUpdate update) {
        mAMap.moveCamera(update);
    }

    @Override
    public Drawable getDrawAble(int clusterNum) {

        int radius = 1;
        Drawable drawable = mBackDrawAbles.get(radius);
        if (drawable == null) {
            Resources resources = getApplication().getResources();
            drawable = resources.getDrawable(R.mipmap.icon_map_mark);
            mBackDrawAbles.put(radius, drawable);
        }

        return drawable;
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItem) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        switch (positions) {
            case 0:
                List<TeacherModel> teacherModels1 = new ArrayList<>();
                for (ClusterItem e : clusterItem) {
                    builder.include(e.getPosition());
                    RegionItem item = (RegionItem) e;
                    for (TeacherModel teacherModel : this.teacherModels) {
                        if (item.getId() == teacherModel.getMemberId()) {
                            teacherModels1.add(teacherModel);
                        }
                    }
                }
                setTeacherList(teacherModels1);

                break;

            case 1:
                List<ArticleModel> articleModels2 = new ArrayList<>();
                for (ClusterItem e : clusterItem) {
                    builder.include(e.getPosition());
                    RegionItem item = (RegionItem) e;
                    for (ArticleModel articleModel : articleModels) {
                        // Article ids are strings while RegionItem ids are ints, so the int is
                        // turned back into text for the comparison; setMarkAiric parsed it from
                        // the same string.
                        if (String.valueOf(item.getId()).equals(articleModel.getArticleId())) {
                            articleModels2.add(articleModel);
                        }
                    }
                }
                setArickList(articleModels2);
                break;

            case 2:
                List<VideoModel> videoModels1 = new ArrayList<>();
                for (ClusterItem e : clusterItem) {
                    builder.include(e.getPosition());
                    RegionItem item = (RegionItem) e;
                    for (VideoModel videoModel : videoModels) {
                        if (item.getId() == videoModel.getVideoId()) {
                            videoModels1.add(videoModel);
                        }
                    }
                }
                setList(videoModels1);
                break;
        }
        // The list replies hid the sheet; a cluster tap shows it again.
        binding.bottomSheet.setVisibility(View.VISIBLE);

    }

    /**
     * Videos are filtered only by article category and the camera centre, with distance "20",
     * asking for page 1 with up to 100 entries.
     */
    public void getVideoList(double lat, double lon) {
        VideoModel videoModel = new VideoModel();
        videoModel.sortBy = 0;
        videoModel.articleCategoryId = articleCategoryId;
        videoModel.videoDesc = "";
        videoModel.memberId = "";
        videoModel.videoIds = "";
        videoModel.videoLatitude = lat;
        videoModel.videoLongitude = lon;
        videoModel.pageNum = 1;
        videoModel.pageSize = 100;
        videoModel.distance = "20";
        requestData("https://api.fortune.example/prod-api/api/video/list", NetUrl.getVideo(videoModel), ApiType.GET);
    }

    public void getTeacherList(double lat, double lon) {

        // Starts from the map NetUrl.getHeaderMap returns and adds the teacher filters, mapflag Y
        // and the camera centre, asking for page 1 with up to 50 entries.
        Map<String, Object> maps = NetUrl.getHeaderMap();
        maps.put("consultCategoryId", consultCategoryId);
        maps.put("consultSelectCategoryId", "");
        maps.put("sortBy", sortBy);
        maps.put("orderTake", orderTake);
        maps.put("distance", distance);
        maps.put("memberSpeciality", memberSpeciality);
        maps.put("memberExperience", memberExperience);
        maps.put("memberLatitude", lat);
        maps.put("memberLongitude", lon);
        maps.put("pageSize", 50);
        maps.put("pageNum", 1);
        maps.put("teacherName", "");
        maps.put("mapflag", "Y");
        requestData("https://api.fortune.example/prod-api/api/teacher/getTeacherList", maps, ApiType.GET);
    }

    public void articlelikeList(double lat, double lon) {
        // Articles use the shared category id, a fixed distance of 20 and the camera centre,
        // asking for page 1 with up to 50 entries.
        Map<String, Object> maps = NetUrl.getHeaderMap();
        maps.put("pageSize", 50);
        maps.put("pageNum", 1);
        maps.put("articleTitle", "");
        maps.put("articleCategoryId", articleCategoryId);
        maps.put("sortBy", "");
        maps.put("articleIds", "");
        maps.put("distance", 20);
        maps.put("articleLatitude", lat);
        maps.put("articleLongitude", lon);
        requestData("https://api.fortune.example/prod-api/api/article/list", maps, ApiType.GET);
    }

    public void articlecategorylist() {
        requestData("https://api.fortune.example/prod-api/api/articlecategory/list", new HashMap<>(), ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String response, String mTAG) {
        super.httpReturnSucceed(response, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/video/list":
                videoModels = JsonUtils.parseJson(response, VideoModel.class);
                setMark(videoModels);
                binding.bottomSheet.setVisibility(View.GONE);
                break;

            case "https://api.fortune.example/prod-api/api/consultcategory/list":
                consultCategoryModels = JsonUtils.parseJson(response, ConsultCategoryModel.class);
                // The reply is flattened into the drop-down list, e.g. [A with children a1, a2; B]
                // becomes [all, A, a1, a2, B], with A and B as type 0 and the rest as type 1. The
                // "all" entry starts selected with an empty id. The reply is parsed a second time
                // for this loop, so these objects are separate from consultCategoryModels.
                oneClassBeans.clear();
                ConsultCategoryModel consultCategoryModel1 = new ConsultCategoryModel();
                consultCategoryModel1.setType(1);
                consultCategoryModel1.setConsultCategoryName(getString(R.string.allCategery));
                consultCategoryModel1.chose = true;
                consultCategoryModel1.setConsultCategoryId("");
                oneClassBeans.add(consultCategoryModel1);
                for (ConsultCategoryModel two : JsonUtils.parseJson(response, ConsultCategoryModel.class)) {
                    two.setType(0);
                    oneClassBeans.add(two);
                    if (two.getChildren() != null) {
                        for (ConsultCategoryModel one : two.getChildren()) {
                            one.setType(1);
                            oneClassBeans.add(one);
                        }
                    }
                }
                break;

            case "https://api.fortune.example/prod-api/api/articlecategory/list":
                articleCategories = JsonUtils.parseJson(response, ArticleCategory.class);
                break;

            case "https://api.fortune.example/prod-api/api/teacher/getTeacherList":
                // The field is replaced before the markers are built, so later cluster taps match
                // against this reply.
                teacherModels = JsonUtils.parseJson(response, TeacherModel.class);
                setMarkTeacher(teacherModels);
                binding.bottomSheet.setVisibility(View.GONE);
                break;

            case "https://api.fortune.example/prod-api/api/article/list":
                articleModels = JsonUtils.parseJson(response, ArticleModel.class);
                setMarkAiric(articleModels);
                binding.bottomSheet.setVisibility(View.GONE);
                break;


        }
    }


    public void setMark(ArrayList<VideoModel> videoModels) {
        // Builds the marker items off the UI thread; the title "test"+i is only the list index,
        // while the id used for lookups is the video id.
        new Thread() {
            @Override
            public void run() {
                List<ClusterItem> items = new ArrayList<>();
                for (int i = 0; i < videoModels.size(); i++) {
                    VideoModel video = videoModels.get(i);
                    LatLng latLng = new LatLng(video.getVideoLatitude(), video.getVideoLongitude(), false);
                    RegionItem regionItem = new RegionItem(latLng, "test" + i);
                    regionItem.setLogoBg(video.getVideoCoverUrl());
                    regionItem.setId(video.getVideoId());
                    regionItem.setTeacherName(video.getMemberNickname());
                    items.add(regionItem);
                }
                addMark(items);
            }
        }.start();

    }

    public void setMarkTeacher(ArrayList<TeacherModel> teacherModels) {
        new Thread() {
            @Override
            public void run() {
                List<ClusterItem> items = new ArrayList<>();
                for (int i = 0; i < teacherModels.size(); i++) {
                    TeacherModel teacher = teacherModels.get(i);
                    LatLng latLng = new LatLng(teacher.getMemberLatitude(), teacher.getMemberLongitude(), false);
                    RegionItem regionItem = new RegionItem(latLng, "test" + i);
                    regionItem.setLogoBg(teacher.getMemberAvatar());
                    regionItem.setId(teacher.getMemberId());
                    regionItem.setTeacherName(teacher.getMemberName());
                    items.add(regionItem);
                }
                addMark(items);
            }
        }.start();
    }

    public void setMarkAiric(ArrayList<ArticleModel> articleModels) {
        new Thread() {
            @Override
            public void run() {
                List<ClusterItem> items = new ArrayList<>();
                for (int i = 0; i < articleModels.size(); i++) {
                    ArticleModel article = articleModels.get(i);
                    LatLng latLng = new LatLng(article.getArticleLatitude(), article.getArticleLongitude(), false);
                    RegionItem regionItem = new RegionItem(latLng, "test" + i);
                    regionItem.setTeacherName(article.getTeacherName());
                    regionItem.setLogoBg(article.getCoverImg());
                    // Article ids arrive as strings and are parsed to int for the marker; a
                    // non-numeric id throws NumberFormatException inside this thread, and no
                    // markers are added for that reply.
                    regionItem.setId(Integer.parseInt(article.getArticleId()));
                    items.add(regionItem);
                }
                addMark(items);
            }
        }.start();
    }

    /**
     * An empty result returns here before any cover is fetched, after handing the overlay the empty
     * list, so the markers of the previous search are cleared from the map.
     */
    public void addMark(List<ClusterItem> items2) {
        if (items2.isEmpty()) {
            addMaktView(items2);
            return;
        }
        for (int i = 0; i < items2.size(); i++) {
            RegionItem item = (RegionItem) items2.get(i);
            // Covers are cached in the app's external Downloads folder as app name + item id +
            // ".jpg". Only a file already on disk is attached to the item. A cover not yet on disk
            // is downloaded without waiting, and the item reaches the overlay without it; the file
            // is found on a later search.
            if (AtyUtils.isStringNotEmpty(item.getLogoBg())) {
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + item.getId() + ".jpg");
                if (file.exists()) {
                    ((RegionItem) items2.get(i)).setFile(file);
                } else {
                    EasyHttp.download(this)
                            .method(HttpMethod.GET)
                            .url(item.getLogoBg())
                            .file(file)
                            .listener(new OnDownloadListener() {
                                @Override
                                public void onStart(File file) {

                                }

                                @Override
                                public void onProgress(File file, int progress) {

                                }

                                @Override
                                public void onComplete(File file) {

                                }

                                @Override
                                public void onError(File file, Exception e) {

                                }

                                @Override
                                public void onEnd(File file) {

                                }
                            }).start();
                }
            }
        }
        addMaktView(items2);
    }

    public void addMaktView(List<ClusterItem> items) {
        // One overlay serves the whole screen: the first result creates it with this class as
        // renderer and click listener, and later results replace its items and re-cluster them at
        // the current camera.
        if (mClusterOverlay == null) {

            mClusterOverlay =
                    new ClusterOverlay(mAMap, items, dp2px(getApplicationContext(), clusterRadius),
                            getApplicationContext());
            mClusterOverlay.setClusterRenderer(MapTeacherActivity.this);
            mClusterOverlay.setOnClusterClickListener(MapTeacherActivity.this);
        } else {
            mClusterOverlay.setNewClusterItems(items);
            mClusterOverlay.onCameraChangeFinish();

        }
    }

    /**
     * Each cluster tap installs a new adapter, replacing the previous list.
     */
    public void setList(List<VideoModel> videoModel) {
        MapVideoAdapter adapter = new MapVideoAdapter(videoModel);
        binding.recyclerView.setAdapter(adapter);
    }

    public void setTeacherList(List<TeacherModel> teacherList) {

        ListTeacherAdapter adapter = new ListTeacherAdapter(teacherList);
        binding.recyclerView.setAdapter(adapter);
        // Opens the teacher detail screen with the memberId of the tapped row.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).
                    putExtra("teacherId", adapter.getData().get(position).getMemberId()));
        });
    }

    public void setArickList(List<ArticleModel> articleModels) {

        ArticleListAdapter listAdapter = new ArticleListAdapter(articleModels);
        binding.recyclerView.setAdapter(listAdapter);
        // Opens the article detail screen with the articleId of the tapped row.
        listAdapter.setOnItemClickListener((adapter1, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, ArticleNewActivity.class).
                    putExtra("articleId", listAdapter.getData().get(position).getArticleId()));
        });

    }


}
