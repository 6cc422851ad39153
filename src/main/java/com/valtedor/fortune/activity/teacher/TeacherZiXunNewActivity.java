/*
 * Builds a teacher's profile page and fills it from several GET/POST requests fired at once in
 * initdata, covering info, radar scores, goods, articles, courses, videos, experience, comment
 * tags, comment scores, comments and follow state. requestData replies come back through
 * httpReturnSucceed, which picks a branch by the exact URL string used as the request tag, so each
 * request URL must match its case label character for character. Goods are loaded separately
 * through EasyHttp with their own callback. Two MagicIndicator tab bars share one
 * FragmentContainerHelper, and the scroll listener moves their selection to follow the scrolled
 * section. Follow state and the category lists are kept in fields that later clicks read when
 * starting orders.
 */
package com.valtedor.fortune.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.activity.AllTeacherPingJiaActivity;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.activity2.KeChengNewActivity;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.activity.article.TeacherAllAritcle;
import com.valtedor.fortune.activity.course.TeacherCourseActivity;
import com.valtedor.fortune.activity.makeorder.MakeOrderActivity;
import com.valtedor.fortune.activity.one.DiyMakeOrderActivity;
import com.valtedor.fortune.activity.shaop.AllGoodsActivity;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.activity.suce.SauceTizenActivity;
import com.valtedor.fortune.adapter.ArticleListAdapter;
import com.valtedor.fortune.adapter.CourseTeacherAdapter;
import com.valtedor.fortune.adapter.GoodsAdapter;
import com.valtedor.fortune.adapter.ImageNetAdapter;
import com.valtedor.fortune.adapter.PeixunTeacherAdapter;
import com.valtedor.fortune.adapter.PingLuntagAdapter;
import com.valtedor.fortune.adapter.SucePinlungAdapter;
import com.valtedor.fortune.adapter.TeacherNewVideoadapter;
import com.valtedor.fortune.adapter.indicator.NumIndicator;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.bean.BanerModel;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.bean.PaiXuModel;
import com.valtedor.fortune.bean.PinLunTag;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.bean.TeacherPeixunBean;
import com.valtedor.fortune.bean.TeacherRadarChartModel;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutTeacherzixunnewactivityBinding;
import com.valtedor.fortune.dialog.one.MakeZiXuanDialog;
import com.valtedor.fortune.dialog.one.TeacherNewCategoryDialog;
import com.valtedor.fortune.fragment.user.VideoUserinfoActivity;
import com.valtedor.fortune.model.Api.ProductListApi;
import com.valtedor.fortune.model.HttpArrayRowsData;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.view.SpacesItemDecoration;
import com.youth.banner.config.IndicatorConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TeacherZiXunNewActivity extends BaseActivity<LayoutTeacherzixunnewactivityBinding> {

    /**
     * Slides for the header banner, rebuilt by setBanner each time teacher info arrives; the
     * banner click reads it by position.
     */
    private ArrayList<BanerModel> baners;
    /**
     * Labels from R.array.zhizhu, used both as the radar chart's axis labels and for the
     * strongest-dimension text in setData.
     */
    private String[] mActivities;
    /**
     * Last getHexagonalValue reply; setData reads its avgNum and teacherNum lists.
     */
    private TeacherRadarChartModel teacherRadarChartModel;
    /**
     * Created in listClass rather than initdata, so the class/list branch depends on listClass
     * having run before its reply arrives.
     */
    private CourseTeacherAdapter courseTeacherAdapter;
    /**
     * Shared by both tab bars, so one handlePageSelected call moves the indicator on each of them
     * together.
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Tab titles, in the same order as the indexes 0 to 4 used by the scroll listener and the
     * title click switch.
     */
    private List<String> titlename;
    /**
     * Read from the intent, defaulting to -1 when the extra is absent, and sent as the teacher key
     * in nearly every request.
     */
    private int teacherId;
    private GoodsAdapter goodsAdapter;
    private PeixunTeacherAdapter peixunAdapter;
    private TeacherNewVideoadapter teacherNewVideoadapter;
    private ArticleListAdapter articleListAdapter;
    private SucePinlungAdapter pinlungAdapter;
    private PingLuntagAdapter tableTextAdapter;
    private TextView ServiceScore;
    private TextView SpeedScore;
    private TextView ConsultScore;
    private RecyclerView tagInfo;
    /**
     * Holds "N" or whatever isFollow value the server returns; any value other than "N" is shown
     * and handled as already followed.
     */
    private String isFollow = "N";
    /**
     * Null until the teacher/getInfo reply arrives, and it is passed into every order screen this
     * page starts.
     */
    private TeacherModel teacherModel;
    /**
     * Optional intent extra; when present the page shows a fixed service panel instead of the
     * buy-service button.
     */
    private String consultCategoryId;
    /**
     * Flattened category tree from consultcategory/list, searched by the buy-service dialog
     * callback to find a category's children.
     */
    private List<ConsultCategoryModel> oneClassBeans;
    private List<ConsultCategoryModel> categoryModelsPlatform;
    private List<ConsultCategoryModel> categoryModelsTeacher;
    /**
     * Dictionary value of the chosen comment tag; it starts empty, so the first comment request
     * sends an empty evaluateTag.
     */
    private String evaluateTag = "";

    @Override
    protected void initdata() {
        // Must load before the radar reply, since both RadarChartFormatter and setData index into
        // this array.
        mActivities = mContext.getResources().getStringArray(R.array.zhizhu);
        teacherId = getIntent().getIntExtra("teacherId", -1);
        consultCategoryId = getIntent().getStringExtra("consultCategoryId");

        // Adapters are bound to their lists before any request starts, so the reply handlers can
        // call addData and setNewData on them straight away.
        goodsAdapter = new GoodsAdapter(R.layout.item_goods_tuijian, new ArrayList<>());
        goodsAdapter.SetShoeRadio(true);
        goodsAdapter.bindToRecyclerView(binding.recyclerViewGoods);

        articleListAdapter = new ArticleListAdapter(new ArrayList<>());
        articleListAdapter.bindToRecyclerView(binding.recyclerViewArticle);
        oneClassBeans = new ArrayList<>();
        pinlungAdapter = new SucePinlungAdapter(new ArrayList<>());
        pinlungAdapter.bindToRecyclerView(binding.pinglun);

        tagInfo = findViewById(R.id.tagInfo);
        ServiceScore = (TextView) findViewById(R.id.ServiceScore);
        SpeedScore = (TextView) findViewById(R.id.SpeedScore);
        ConsultScore = (TextView) findViewById(R.id.ConsultScore);
        peixunAdapter = new PeixunTeacherAdapter(new ArrayList<>());
        binding.recyclerViewPeiXun.setAdapter(peixunAdapter);
        teacherNewVideoadapter = new TeacherNewVideoadapter(new ArrayList<>());
        teacherNewVideoadapter.bindToRecyclerView(binding.recyclercVideo);
        tableTextAdapter = new PingLuntagAdapter(new ArrayList<>());
        // The tag list gets 10dp spacing between items; its adapter starts empty and is filled by
        // the tagInfoList reply.
        tagInfo.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(mContext, 10)));
        tagInfo.setAdapter(tableTextAdapter);

        // All requests start here without waiting for each other, so replies may arrive in any
        // order; each handler only touches its own adapter or field.
        getHexagonalValue();
        teachergetInfo();
        getProductList();
        teacherArticleList();
        getConsultCategoryList();
        getService();
        consultcategory();
        consultevaluateList();
        teacherfollowisFollow();
        teacherexperiencelist();
        getVideoList();
        // listClass creates courseTeacherAdapter before it sends its request, so this call has to
        // come before any class/list reply can be handled.
        listClass();
        tagInfoList();
        consultevaluate();
        // With a preset category, its name and price are fetched and shown in the llfuwu panel and
        // the buyService button is hidden, so that path orders through buyService1 instead.
        if (AtyUtils.isStringNotEmpty(consultCategoryId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("consultCategoryId", consultCategoryId);
            requestData("https://server.example/prod-api/api/consultcategory/getInfo", map, ApiType.GET);
            binding.llfuwu.setVisibility(View.VISIBLE);
            binding.buyService.setVisibility(View.GONE);
        }
        // The helper and the titles must exist before addTable, because attachMagicIndicator uses
        // the helper and getCount reads titlename.
        mFragmentContainerHelper = new FragmentContainerHelper();
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.introduce));
        titlename.add(getString(R.string.pingjia));
        titlename.add(getString(R.string.short_video));
        titlename.add(getString(R.string.shopping_mall));
        titlename.add(getString(R.string.column));
        // Both tab bars get identical titles and behaviour; magicIndicator is the copy that the
        // scroll listener shows once the inline magicTab scrolls out of view.
        addTable(binding.magicIndicator);
        addTable(binding.magicTab);
    }

    @Override
    protected void setListener() {
        // Single choice: every tag is cleared, the tapped one is marked, and the comment list is
        // reloaded from page 1 filtered by that tag's dictionary value.
        tableTextAdapter.setOnItemClickListener((adapter, view, position1) -> {
            for (PinLunTag pinLunTag : tableTextAdapter.getData()) {
                pinLunTag.setChose(false);
            }
            tableTextAdapter.getData().get(position1).setChose(true);
            tableTextAdapter.notifyDataSetChanged();
            evaluateTag = tableTextAdapter.getItem(position1).getDictValue();
            consultevaluateList();
        });
        // When scrollY equals a section's top exactly, neither branch of that pair runs, so the
        // title bar and floating tab keep their previous state.
        binding.scrollerLayout.setOnVerticalScrollChangeListener((v, scrollY, oldScrollY, scrollState) -> {
            /*动态修改标题栏颜色*/
            if (scrollY > binding.llshuoming.getTop()) {
                binding.llTopInfo.setVisibility(View.VISIBLE);
                binding.titleBar.setTitleColor(getColor(R.color.white));
            }
            if (scrollY < binding.llshuoming.getTop()) {
                binding.llTopInfo.setVisibility(View.GONE);
                binding.titleBar.setTitleColor(getColor(R.color.black));
            }
            /*动态修改标tableLayout*/
            if (scrollY > binding.magicTab.getTop()) {
                binding.magicIndicator.setVisibility(View.VISIBLE);
            }
            if (scrollY < binding.magicTab.getTop()) {
                binding.magicIndicator.setVisibility(View.GONE);
            }
            /*动态设置选中的tab*/
            if (scrollY >= binding.lookAllArticle.getTop() - binding.lookAllArticle.getHeight()) {
                mFragmentContainerHelper.handlePageSelected(4);
            } else if (scrollY >= binding.lookAllGoods.getTop() - binding.lookAllGoods.getHeight()) {
                mFragmentContainerHelper.handlePageSelected(3);
            } else if (scrollY >= binding.setbarVideo.getTop() - binding.setbarVideo.getHeight()) {
                mFragmentContainerHelper.handlePageSelected(2);
            } else if (scrollY >= binding.lookAllPinjia.getTop() - binding.lookAllPinjia.getHeight()) {
                mFragmentContainerHelper.handlePageSelected(1);
            } else if (scrollY >= binding.magicTab.getTop()) {
                mFragmentContainerHelper.handlePageSelected(0);
            }
        });

        // Each goods row opens the goods screen with that row's product id.
        goodsAdapter.setOnItemClickListener((adapter, view, position1) ->
                ActivityUtils.startActivity(new Intent(mContext, GoodsNewActivity.class).
                        putExtra("id", goodsAdapter.getData().get(position1).getProductId())));

        articleListAdapter.setOnItemClickListener((adapter, view, position1) ->
                ActivityUtils.startActivity(new Intent(mContext, ArticleNewActivity.class).
                        putExtra("articleId", articleListAdapter.getData().get(position1).getArticleId())));

        // All these views go to onClick below, which compares the clicked view against each
        // binding field.
        binding.lookAllArticle.setOnClickListener(this);
        binding.lookAllGoods.setOnClickListener(this);
        binding.buyService.setOnClickListener(this);
        binding.lookAllPinjia.setOnClickListener(this);
        binding.buyService1.setOnClickListener(this);
        binding.teacherfollow.setOnClickListener(this);
        binding.teacherfollow1.setOnClickListener(this);
        binding.setbarKechen.setOnClickListener(this);
        binding.setbarVideo.setOnClickListener(this);
    }

    /**
     * Teacher experience entries; the reply replaces the training list's data.
     */
    public void teacherexperiencelist() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/teacherexperience/list", map, ApiType.GET);
    }

    /**
     * Sends the header map so the server can answer for the current user; the reply sets isFollow
     * and both follow buttons.
     */
    public void teacherfollowisFollow() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/teacherfollow/isFollow", map, ApiType.GET);
    }

    /**
     * Sends the teacher id as memberId together with the viewer's id; the reply fills teacherModel
     * and then the whole header through setUserInfo.
     */
    public void teachergetInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", teacherId);
        map.put("viewMemberId", Global.getUserId());
        requestData("https://server.example/prod-api/api/teacher/getInfo", map, ApiType.GET);
    }

    /**
     * Reply feeds the radar chart through setUi.
     */
    public void getHexagonalValue() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/teacher/getHexagonalValue", map, ApiType.GET);
    }

    /**
     * The video query is built by NetUrl.getVideo from a VideoModel that carries the teacher id as
     * a string.
     */
    public void getVideoList() {
        VideoModel videoModel = new VideoModel(teacherId + "");
        requestData("https://server.example/prod-api/api/video/list", NetUrl.getVideo(videoModel), ApiType.GET);
    }

    /**
     * Asks for at most 4 products; an empty result shows the tall empty layout and the adapter
     * stays empty.
     */
    public void getProductList() {
        ProductListApi productListApi = new ProductListApi();
        productListApi.setTeacherId(teacherId + "");
        productListApi.setPageSize(4);
        EasyHttp.get(this).api(productListApi).request(new HttpCallback<HttpArrayRowsData<GoodsModel>>(this) {
            @Override
            public void onSucceed(HttpArrayRowsData<GoodsModel> result) {
                super.onSucceed(result);
                if (!result.getData().isEmpty()) {
                    // addData appends, so the list grows if this request is repeated on the same
                    // adapter.
                    goodsAdapter.addData(result.getData());
                }else {
                goodsAdapter.setEmptyView(R.layout.layout_empty_maxhight);
                }
            }
        });
    }

    /**
     * Only the first 3 articles are loaded here; lookAllArticle opens the full list.
     */
    public void teacherArticleList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 3);
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/article/teacherArticleList", map, ApiType.GET);
    }

    /**
     * The reply becomes categoryModelsTeacher, the second list handed to the category dialog.
     */
    public void getService() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/teacher/getTeacherCategoryList", map, ApiType.GET);
    }

    /**
     * The reply becomes categoryModelsPlatform, the first list handed to the category dialog.
     */
    public void getConsultCategoryList() {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/teacher/getConsultCategoryList", map, ApiType.GET);
    }


    /**
     * Loads the whole consult category tree with no filters; the reply is flattened into
     * oneClassBeans.
     */
    public void consultcategory() {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        requestData("https://server.example/prod-api/api/consultcategory/list", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String re, String mTAG) {
        super.httpReturnSucceed(re, mTAG);
        switch (mTAG) {
            case "https://server.example/prod-api/api/teacher/getInfo":
                teacherModel = JsonUtils.parseObject(re, TeacherModel.class);
                setUserInfo();
                break;
            case "https://server.example/prod-api/api/consultcategory/list":
                // Only the top level and one level of children are flattened, with types 0 and 1.
                // For example, parent A with children A1 and A2 becomes [A(0), A1(1), A2(1)], and
                // grandchildren are not added.
                oneClassBeans.clear();
                List<ConsultCategoryModel> oneClassBeans01 = JsonUtils.parseJson(re, ConsultCategoryModel.class);
                for (ConsultCategoryModel consultCategoryModel : oneClassBeans01) {
                    consultCategoryModel.setType(0);
                    oneClassBeans.add(consultCategoryModel);
                    if (consultCategoryModel.getChildren() != null) {
                        for (ConsultCategoryModel consultCategoryModel2 : consultCategoryModel.getChildren()) {
                            consultCategoryModel2.setType(1);
                            oneClassBeans.add(consultCategoryModel2);
                        }
                    }
                }
                break;
            case "https://server.example/prod-api/api/teacher/getTeacherCategoryList":
                categoryModelsTeacher = JsonUtils.parseJson(re, ConsultCategoryModel.class);
                break;
            case "https://server.example/prod-api/api/teacher/getConsultCategoryList":
                categoryModelsPlatform = JsonUtils.parseJson(re, ConsultCategoryModel.class);
                break;
            case "https://server.example/prod-api/api/consultcategory/getInfo":
                ConsultCategoryModel consultCategoryModel = JsonUtils.parseObject(re, ConsultCategoryModel.class);
                // Only reached when a consultCategoryId came with the intent; it fills the fixed
                // service panel shown in initdata.
                binding.tvSeivicename.setText(consultCategoryModel.getConsultCategoryName());
                binding.tvSeivicePrice.setText(AtyUtils.getMoneySize(consultCategoryModel.getConsultCategoryPrice()));
                break;
            case "https://server.example/prod-api/api/video/list":
                ArrayList<VideoModel> videoModelArrayList1 = JsonUtils.parseJson(re, VideoModel.class);
                // addData appends, so the empty check looks at the adapter's total data, not just
                // this reply.
                teacherNewVideoadapter.addData(videoModelArrayList1);
                if (teacherNewVideoadapter.getData().isEmpty()) {
                    teacherNewVideoadapter.setEmptyView(R.layout.layout_empty_maxhight);
                }
                break;
            case "https://server.example/prod-api/api/teacherfollow/isFollow":
                // Any value other than "N", including an empty one, falls to the followed branch.
                isFollow = JsonUtils.getValue(re, "isFollow");
                if (isFollow.equals("N")) {
                    binding.teacherfollow.setText(getString(R.string.focus));
                    binding.teacherfollow1.setText(getString(R.string.focus));
                } else {
                    binding.teacherfollow.setText(getString(R.string.focusok));
                    binding.teacherfollow1.setText(getString(R.string.focusok));
                }
                break;
            // The local state is switched only after the server confirms, so a failed request
            // leaves the button text as it was.
            case "https://server.example/prod-api/api/teacherfollow/cancelFollow":
                isFollow = "N";
                binding.teacherfollow.setText(getString(R.string.focus));
                binding.teacherfollow1.setText(getString(R.string.focus));
                break;
            case "https://server.example/prod-api/api/teacherfollow/add":
                isFollow = "Y";
                binding.teacherfollow.setText(getString(R.string.focusok));
                binding.teacherfollow1.setText(getString(R.string.focusok));
                break;
            case "https://server.example/prod-api/api/article/teacherArticleList":
                ArrayList<ArticleModel> articles = JsonUtils.parseJson(re, ArticleModel.class);
                // setNewData replaces the rows; an empty reply shows the empty view.
                articleListAdapter.setNewData(articles);
                if (articleListAdapter.getData().size() == 0) {
                    articleListAdapter.setEmptyView(R.layout.layout_empty_maxhight);
                }
                break;
            case "https://server.example/prod-api/api/class/list":
                List<CourseBean> mList = JsonUtils.parseJson(re, CourseBean.class);
                // At most two courses are shown. For example, 5 courses add the first two, while 0
                // to 2 replace the list with the reply as it is.
                if (mList.size() > 2) {
                    courseTeacherAdapter.addData(mList.get(0));
                    courseTeacherAdapter.addData(mList.get(1));
                } else {
                    courseTeacherAdapter.setNewData(mList);
                }
                if (courseTeacherAdapter.getData().size() == 0) {
                    courseTeacherAdapter.setEmptyView(R.layout.layout_empty_maxhight);
                }
                break;
            case "https://server.example/prod-api/api/consultevaluate/getScore":
                VideoModel videoModel = JsonUtils.parseObject(re, VideoModel.class);
                // Each score becomes a non-breaking space, then the number, then the R.string.fen
                // text, wrapped in an orange font span. For example, 4.8 gives "&nbsp;4.8" plus
                // that suffix.
                String quality = "&nbsp;" + videoModel.getEvaluateConsultScore() + getString(R.string.fen);
                String clear = "&nbsp;" + videoModel.getEvaluateServiceScore() + getString(R.string.fen);
                String fast = "&nbsp;" + videoModel.getEvaluateSpeedScore() + getString(R.string.fen);

                // The labels are fixed Chinese text rather than string resources; only the score
                // numbers and their suffix come from the reply and resources.
                String QualityHtm = "咨询质量<font color=\"#EE9500\">" + quality + "</font>";
                String clearHtm = "质量服务<font color=\"#EE9500\">" + clear + "</font>";
                String fastHtm = "回复速度<font color=\"#EE9500\">" + fast + "</font>";
                ServiceScore.setText(Html.fromHtml(clearHtm));
                SpeedScore.setText(Html.fromHtml(fastHtm));
                ConsultScore.setText(Html.fromHtml(QualityHtm));
                break;
            case "https://server.example/prod-api/api/teacherexperience/list":
                List<TeacherPeixunBean> teacherPeixunBeans = JsonUtils.parseJson(re, TeacherPeixunBean.class);
                peixunAdapter.setNewData(teacherPeixunBeans);
                break;
            case "https://server.example/prod-api/api/consultevaluate/tagInfoList":
                ArrayList<PinLunTag> pinLunTags = JsonUtils.parseJson(re, PinLunTag.class);
                tableTextAdapter.setNewData(pinLunTags);
                break;
            case "https://server.example/prod-api/api/consultevaluate/list":
                String toltal = JsonUtils.getValue(re, "total");
                // The header shows the server's total count, not the up to 3 rows shown here. For
                // example, total 27 shows the pingjia text followed by "(27)".
                binding.lookAllPinjia.setLeftText(getString(R.string.pingjia) + "(" + toltal + ")");
                List<PinlunModel> PinLunTaglist = JsonUtils.parseJson(re, PinlunModel.class);
                // Always page 1, so the reply replaces what is shown; a tag with no comments
                // empties the list and shows the empty view.
                pinlungAdapter.setNewData(PinLunTaglist);
                if (pinlungAdapter.getData().isEmpty()) {
                    // A custom empty view is built so its title reads the no-comments text with a
                    // trailing "~" instead of the layout's default.
                    View view = View.inflate(mContext, R.layout.layout_empty_maxhight, null);
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    tvTitle.setText(getString(R.string.nopingjia) + "~");
                    pinlungAdapter.setEmptyView(view);
                }
                break;
            case "https://server.example/prod-api/api/teacher/getHexagonalValue":
                teacherRadarChartModel = JsonUtils.parseObject(re, TeacherRadarChartModel.class);
                // The chart is only configured once data exists, since setData reads
                // teacherRadarChartModel straight away.
                setUi(binding.radarChart);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.setbarVideo) {
            // The video screen takes the teacher id as a String, unlike the int extra used for
            // courses, articles, comments and goods.
            ActivityUtils.startActivity(new Intent(mContext, VideoUserinfoActivity.class).putExtra("teacherId", String.valueOf(teacherId)));
        }
        if (view == binding.setbarKechen) {
            ActivityUtils.startActivity(new Intent(mContext, TeacherCourseActivity.class).putExtra("teacherId", teacherId));
        }
        if (view == binding.buyService1) {
            // Direct order for the category preset from the intent; teacherModel is null here if
            // the getInfo reply has not arrived yet.
            Intent intent = new Intent(mContext, MakeOrderActivity.class);
            intent.putExtra("TeacherModel", teacherModel);
            intent.putExtra("consultCategoryId", consultCategoryId);
            ActivityUtils.startActivity(intent);
        }
        if (view == binding.lookAllArticle) {
            ActivityUtils.startActivity(new Intent(mContext, TeacherAllAritcle.class).putExtra("teacherId", teacherId));

        }
        if (view == binding.lookAllPinjia) {
            // Nothing opens while no comments are loaded, including when the chosen tag filter
            // returned none.
            if (pinlungAdapter.getData().size() == 0) {
                return;
            }
            ActivityUtils.startActivity(new Intent(mContext, AllTeacherPingJiaActivity.class).putExtra("teacherId", teacherId));
        }
        if (view == binding.lookAllGoods) {
            ActivityUtils.startActivity(new Intent(mContext, AllGoodsActivity.class).putExtra("teacherId", teacherId));
        }
        // Both follow buttons share one handler; the request sent depends on the last isFollow
        // value confirmed by the server.
        if (view == binding.teacherfollow || view == binding.teacherfollow1) {
            if (MyApp.getInstance().isNotLogin()) {
                return;
            }
            if (isFollow.equals("N")) {
                teacherfollowadd();
            } else {
                teacherfollowremove();
            }
        }
        // The dialog gets whatever category lists have arrived so far; either may still be null if
        // its request has not answered.
        if (view == binding.buyService) {
            if (MyApp.getInstance().isNotLogin()) {
                return;
            }
            TeacherNewCategoryDialog.Builder builder = new TeacherNewCategoryDialog.Builder(this);
            builder.setGravity(Gravity.BOTTOM);
            builder.setUi(categoryModelsPlatform, categoryModelsTeacher);
            builder.setHintDialogListener((position, data1) -> {
                // A null selection opens SauceTizenActivity; otherwise a teacher-defined category
                // goes to the custom order screen, and a platform category is matched against the
                // flattened tree.
                if (data1 != null) {
                    ConsultCategoryModel consultCategoryModel = (ConsultCategoryModel) data1;
                    if (AtyUtils.isStringNotEmpty(consultCategoryModel.getTeacherCategoryId())) {
                        ActivityUtils.startActivity(new Intent(mContext, DiyMakeOrderActivity.class).
                                putExtra("TeacherModel", teacherModel).putExtra("consultCategory", consultCategoryModel));

                    } else {
                        // The scan does not stop early, so with duplicate ids the last match in
                        // oneClassBeans wins; with no match, the dialog's own model is kept.
                        for (ConsultCategoryModel categoryModel : oneClassBeans) {
                            if (categoryModel.getConsultCategoryId().equals(consultCategoryModel.getConsultCategoryId())) {
                                consultCategoryModel = categoryModel;
                            }
                        }
                        // A category with children opens a sub-choice dialog, and a leaf category
                        // opens the order screen directly with its id.
                        if ((consultCategoryModel.getChildren() != null) && (consultCategoryModel.getChildren().size() > 0)) {
                            // setUi is called after show on this dialog.
                            MakeZiXuanDialog.Builder makeZiXuanDialog = new MakeZiXuanDialog.Builder(mActivity, "4").setGravity(Gravity.BOTTOM);
                            makeZiXuanDialog.goToMakeOrder(teacherModel, true);
                            makeZiXuanDialog.show();
                            makeZiXuanDialog.setUi(consultCategoryModel);
                        } else {
                            ActivityUtils.startActivity(new Intent(mContext, MakeOrderActivity.class).putExtra("TeacherModel", teacherModel)
                                    .putExtra("consultCategoryId", consultCategoryModel.getConsultCategoryId()));
                        }
                    }
                } else {
                    ActivityUtils.startActivity(SauceTizenActivity.class);
                }
            });
            builder.show();
        }
    }

    /**
     * Fills the header and its pinned top copy from teacherModel, and ends by rebuilding the
     * banner.
     */
    public void setUserInfo() {
        if (AtyUtils.isStringNotEmpty(teacherModel.getTeacherTag())) {
            // At most four comma-separated tags fill the four labels and any beyond the fourth are
            // ignored. For example, "a,b,c,d,e" shows a to d and labels with no tag keep their
            // layout visibility.
            String[] teacherTags = teacherModel.getTeacherTag().split(",");
            if (teacherTags.length > 0) {
                binding.teacherLable1.setText(teacherTags[0]);
                binding.teacherLable1.setVisibility(View.VISIBLE);
            }
            if (teacherTags.length > 1) {
                binding.teacherLable2.setText(teacherTags[1]);
                binding.teacherLable2.setVisibility(View.VISIBLE);
            }
            if (teacherTags.length > 2) {
                binding.teacherLable3.setText(teacherTags[2]);
                binding.teacherLable3.setVisibility(View.VISIBLE);
            }
            if (teacherTags.length > 3) {
                binding.teacherLable4.setText(teacherTags[3]);
                binding.teacherLable4.setVisibility(View.VISIBLE);
            }
        }

        if (AtyUtils.isStringNotEmpty(teacherModel.getTeacherBadgeUrl())) {
            GlideImageUtils.loadImage(teacherModel.getTeacherBadgeUrl(),binding.teacherBadgeUrl);
        }

        binding.titleBar.setTitle(teacherModel.getMemberName() + getString(R.string.zhuye));
        // Only the exact value "Y" shows the open text; any other value shows the closed text.
        binding.tvOpenStatus.setText(getString(teacherModel.getIsOnline().equals("Y") ? R.string.teacher_open : R.string.teacher_close));
        binding.tvTeacherJieShao.setText(teacherModel.getTeacherIntroduction());
        binding.tvName.setText(teacherModel.getMemberName());
        binding.tvName1.setText(teacherModel.getMemberName());
        binding.lookAllGoods.setLeftText(teacherModel.getMemberName() + getString(R.string.tecgersdianpu));
        GlideImageUtils.loadImage(teacherModel.getMemberAvatar(), binding.ivTeacherLogo);
        binding.ratingbar.setEnabled(false);
        // The rating bar is made read-only before the teacher's score is set on it.
        binding.ratingbar.setCurrentGrade(teacherModel.getTeacherScore());
        binding.tvPinfen.setText(teacherModel.getTeacherScore() + getString(R.string.points));
        binding.tvTeacherOrdernum.setText(AtyUtils.getTenThousand(teacherModel.getTeacherOrdernum()) + getString(R.string.tab_offer));
        binding.teacherCommentnum.setText(AtyUtils.getTenThousand(teacherModel.getTeacherCommentnum()) + getString(R.string.pingjia));
        binding.teacherFansnum.setText(AtyUtils.getTenThousand(teacherModel.getTeacherFansnum()) + getString(R.string.fansi));

        if (AtyUtils.isStringNotEmpty(teacherModel.getMemberSpeciality())) {
            TableUtils.setMemberSpeciality(teacherModel.getMemberSpeciality(), binding.rcSpeciality);
        }
        // The teacher_niannzi format string receives the experience value as its single argument.
        binding.tvNianxian.setText(String.format(mContext.getString(R.string.teacher_niannzi), teacherModel.getMemberExperience()));
        setBanner();

    }

    /**
     * Always asks for page 1 with 3 rows and blank member, type and order filters; only
     * evaluateTag changes between calls.
     */
    public void consultevaluateList() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        map.put("memberId", "");
        map.put("consultType", "");
        map.put("pageNum", 1);
        map.put("pageSize", 3);
        map.put("consultParentOrderId", "");
        map.put("evaluateTag", evaluateTag);
        requestData("https://server.example/prod-api/api/consultevaluate/list", map, ApiType.GET);
    }

    /**
     * Adding a follow is sent as POST with the header map, while cancelling is sent as GET.
     */
    public void teacherfollowadd() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/teacherfollow/add", map, ApiType.POST);
    }

    public void teacherfollowremove() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/teacherfollow/cancelFollow", map, ApiType.GET);
    }

    /**
     * setData runs before the axes are styled and the chart is animated, so the data is in place
     * when the 1.4-second animation starts.
     */
    public void setUi(RadarChart radarChart) {
        radarChart.setBackgroundColor(Color.rgb(255, 255, 255));
        radarChart.getDescription().setEnabled(false);
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);
        YAxis yAxis = radarChart.getYAxis();
        // Both axes are pinned at a minimum of 0 so the web starts from the centre whatever the
        // scores are.
        yAxis.setAxisMinimum(0f);
        setData(radarChart);
        radarChart.animateXY(1400, 1400, Easing.EaseInOutQuad);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new RadarChartFormatter());
        xAxis.setTextColor(Color.parseColor("#333333"));

        yAxis = radarChart.getYAxis();
        // Five web rings are drawn from the y axis, but their number labels are hidden.
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawLabels(false);

        Legend l = radarChart.getLegend();
        l.setEnabled(false);
    }

    public void setData(RadarChart radarChart) {
        // The chart is made visible here, once data exists, and always through binding.radarChart
        // whatever chart is passed in.
        binding.radarChart.setVisibility(View.VISIBLE);

        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        ArrayList<RadarEntry> entries2 = new ArrayList<>();
        ArrayList<Float> avgNum = teacherRadarChartModel.getAvgNum();
        ArrayList<Float> teacherNum = teacherRadarChartModel.getTeacherNum();
        List<PaiXuModel> paiXuModels = new ArrayList<>();
        // avgNum becomes the first data set and teacherNum the second, so the two lists are
        // expected to cover the same axes in the same order.
        for (int i = 0; i < avgNum.size(); i++) {
            entries1.add(new RadarEntry(avgNum.get(i)));
        }
        for (int i = 0; i < teacherNum.size(); i++) {
            entries2.add(new RadarEntry(teacherNum.get(i)));
            PaiXuModel paiXuModel = new PaiXuModel();
            paiXuModel.setNumber(teacherNum.get(i));
            paiXuModel.setPosition(i);
            paiXuModels.add(paiXuModel);
        }
        // The sort only runs on API 24 and up; below that the list keeps teacherNum's order, so
        // element 5 is simply the last entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(paiXuModels, Comparator.comparingDouble(PaiXuModel::getNumber));
        }
        // Only with exactly six scores is the highest picked: after the ascending sort element 5
        // is the largest, and its original position picks the label. For example, teacherNum
        // [3,7,5,2,6,4] sorts to 7 last at position 1, so the text is mActivities[1] followed by
        // "多".
        if (paiXuModels.size() == 6) {
            PaiXuModel paiXuModel = paiXuModels.get(5);
            binding.tvMaxLeiDa.setText(mActivities[paiXuModel.getPosition()] + "多");
        }

        // The first set draws the average scores in red and the second draws the teacher's own
        // scores in green; the legend is disabled, so the labels are not shown.
        RadarDataSet set1 = new RadarDataSet(entries1, "Last Week");
        set1.setColor(Color.rgb(220, 38, 38));
        set1.setFillColor(Color.rgb(220, 38, 38));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        RadarDataSet set2 = new RadarDataSet(entries2, "This Week");
        set2.setColor(Color.rgb(22, 163, 74));
        set2.setFillColor(Color.rgb(22, 163, 74));
        set2.setDrawFilled(true);
        set2.setFillAlpha(180);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Point values are not drawn, so the text size and colour set here only matter if drawing
        // values is switched on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        radarChart.setData(data);
        radarChart.invalidate();
    }

    /**
     * Maps each axis index to its label, using modulo so indexes past the end wrap. For example,
     * with 6 labels the value 7.0 gives index 1.
     */
    public class RadarChartFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            int index = (int) value;
            return mActivities[index % mActivities.length];
        }
    }

    /**
     * Slide type 1 is the home image and type 2 the home video with GlideImageUtils.videoBg
     * appended; with neither set the banner has no slides.
     */
    public void setBanner() {
        baners = new ArrayList<>();
        if (AtyUtils.isStringNotEmpty(teacherModel.getTeacherHomeimg())) {
            baners.add(new BanerModel(teacherModel.getTeacherHomeimg(), 1));
        }

        if (AtyUtils.isStringNotEmpty(teacherModel.getTeacherHomevideo())) {
            baners.add(new BanerModel(teacherModel.getTeacherHomevideo() + GlideImageUtils.videoBg, 2));
        }
        binding.tvBanner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageNetAdapter(baners)).setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setOnBannerListener((data, position) -> {
                    // Tapping a slide whose URL is not an image opens the browser with the raw
                    // video URL, without the appended suffix.
                    if (!AtyUtils.isSuffixOfImage(baners.get(position).getHomeBannerUrl())) {
                        BrowserActivity.start(mContext, teacherModel.getTeacherHomevideo());
                    }
                });

    }

    /**
     * Builds and binds the course adapter each time it runs, then requests the teacher's courses
     * with empty free-flag and name filters.
     */
    public void listClass() {
        courseTeacherAdapter = new CourseTeacherAdapter(new ArrayList<>());
        // setShowDelete(true) is fixed for this list.
        courseTeacherAdapter.setShowDelete(true);
        binding.recyclercCurse.setAdapter(courseTeacherAdapter);
        courseTeacherAdapter.bindToRecyclerView(binding.recyclercCurse);
        // A tap opens the course screen with that course's class id.
        courseTeacherAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityUtils.startActivity(new Intent(mContext, KeChengNewActivity.class).putExtra("classID", courseTeacherAdapter.getItem(position).getClassId())));
        Map<String, Object> map = new HashMap<>();
        map.put("memberFreeFlag", "");
        map.put("className", "");
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/class/list", map, ApiType.GET);
    }


    /**
     * Gives the bar a non-adjusting navigator with one title per entry in titlename and attaches
     * it to the shared helper; it is called for both tab bars.
     */
    public void addTable(MagicIndicator magicIndicator) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(v -> {
                    // The tab is selected right away, before the scroll; the scroll listener may
                    // then select again based on the new position.
                    mFragmentContainerHelper.handlePageSelected(index);
                    switch (index) {
                        case 0:
                            // Tab 0 scrolls to the inline tab bar itself, while the others scroll
                            // to their section header offset by that header's height.
                            binding.scrollerLayout.scrollToChild(binding.magicTab);
                            break;
                        case 1:
                            binding.scrollerLayout.scrollToChildWithOffset(binding.lookAllPinjia, binding.lookAllPinjia.getHeight());
                            // The jump happens even when the section is empty; the toast then
                            // tells the user there is nothing in it.
                            if (pinlungAdapter.getData().isEmpty()) {
                                ToastUtils.show(R.string.nopingjia);
                            }
                            break;
                        case 2:
                            binding.scrollerLayout.scrollToChildWithOffset(binding.setbarVideo, binding.setbarVideo.getHeight());
                            if (teacherNewVideoadapter.getData().isEmpty()) {
                                ToastUtils.show(getString(R.string.noshiping));
                            }
                            break;
                        case 3:
                            binding.scrollerLayout.scrollToChildWithOffset(binding.lookAllGoods, binding.lookAllGoods.getHeight());
                            if (goodsAdapter.getData().isEmpty()) {
                                ToastUtils.show(getString(R.string.nogoods));
                            }
                            break;
                        case 4:
                            binding.scrollerLayout.scrollToChildWithOffset(binding.lookAllArticle, binding.lookAllArticle.getHeight());
                            if (articleListAdapter.getData().isEmpty()) {
                                ToastUtils.show(getString(R.string.nowenzhang));
                            }
                            break;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;

            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Loads the teacher's comment tags; tapping one filters the comment list.
     */
    public void tagInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/consultevaluate/tagInfoList", map, ApiType.GET);
    }

    /**
     * Loads the three average scores shown in the ServiceScore, SpeedScore and ConsultScore views.
     */
    public void consultevaluate() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        requestData("https://server.example/prod-api/api/consultevaluate/getScore", map, ApiType.GET);
    }

}
