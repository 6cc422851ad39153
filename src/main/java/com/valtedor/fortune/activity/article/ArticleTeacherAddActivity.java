/*
 * Lets a teacher create a new article or edit an existing one, then submit it to the server. On
 * start it requests the category list; when an articleId extra is present, that response triggers
 * a getInfo request, and its response fills the form through setUi, which looks up the category
 * name in the list that already loaded. Fields are filled through input dialogs, a category menu,
 * an image picker whose file is uploaded by the OSS presenter, a content editor screen, and a map
 * screen that reports its result back over EventBus. The title bar's right button gathers the
 * current state into one map and posts it to add or edit, and a success response from either shows
 * a toast and closes the screen.
 */
package com.valtedor.fortune.activity.article;

import android.content.Intent;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.MapGoogleViewActivity;
import com.valtedor.fortune.activity.MapViewActivity;
import com.valtedor.fortune.activity.teacherShop.PublishActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.ArticleCategory;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.bean.CityModel;
import com.valtedor.fortune.databinding.LayoutArticleteacheraddactivityBinding;
import com.valtedor.fortune.dialog.InputDialog;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.widget.layout.SettingBar;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ArticleTeacherAddActivity extends BaseActivity<LayoutArticleteacheraddactivityBinding> implements UploadFileView {


    /**
     * Attached in innitPresenter and detached and nulled in onDestroy; the null checks around
     * uploads rely on that.
     */
    private AliOssPresenter aliOssPresenter;
    /**
     * Starts empty and is replaced either by the result from the content editor or by the loaded
     * article; it is sent as-is on release.
     */
    private String articleContent = "";
    /**
     * Stays null until a category is picked or an article is loaded, so releasing a new article
     * without picking one sends a null category.
     */
    private String articleCategoryId;
    /**
     * Filled by the category list response; the menu dialog and setUi both read from this list.
     */
    private List<ArticleCategory> articleCategories;
    /**
     * Empty until an upload succeeds or setUi copies the loaded article's cover, and it is sent as
     * coverImg on release.
     */
    private String coverImg = "";
    /**
     * A non-empty value puts the screen in edit mode, which affects both the initial loading and
     * the endpoint that release posts to.
     */
    private String articleId;
    private ArticleModel articleModel;
    /**
     * Null until a map event arrives or setUi rebuilds it; the address and coordinate keys are
     * added to the payload only when it is non-null.
     */
    private CityModel cityModel;

    @Override
    protected void initdata() {
        // Read before the category request is made, so the response handler can decide whether to
        // go on and load the article.
        articleId = getIntent().getStringExtra("articleId");
        articlecategorylist();
        innitPresenter();
    }

    @Override
    protected void setListener() {

        // Turns the title bar's right text into the release button that submits the form.
        getTitleBar().setRightTitle(R.string.release).setRightTitleColor(mContext.getColor(R.color.themeColor));
        getTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The payload is read from the current UI and fields at click time, so whatever
                // the form shows when the button is pressed is what gets sent.
                Map<String, Object> stringHashMap = new HashMap<>();
                stringHashMap.put("teacherId", Global.getUserId());
                stringHashMap.put("articleTitle", binding.setTitle.getRightText());
                stringHashMap.put("articleSubTitle", binding.setSubTitle.getRightText());
                stringHashMap.put("coverImg", coverImg);
                stringHashMap.put("articleCategoryId", articleCategoryId);
                stringHashMap.put("articleContent", articleContent);
                // Concatenating with an empty string sends each grade as text, for example a grade
                // of 3 is sent as "3".
                stringHashMap.put("caifuScore", binding.ratingbarCaifuScore.getGrade() + "");
                stringHashMap.put("renkouNum", binding.ratingbarRenkouNum.getGrade() + "");
                stringHashMap.put("renkouZhilaing", binding.ratingbarRenkouZhilaing.getGrade() + "");
                stringHashMap.put("ageZhilaing", binding.settingAgeZhilaing.getGrade() + "");
                if (cityModel != null) {
                    stringHashMap.put("articleAddress", cityModel.getAddress());
                    stringHashMap.put("articleLongitude", cityModel.getLongitude());
                    stringHashMap.put("articleLatitude", cityModel.getLatitude());
                }
                // When AtyUtils.isStringNotEmpty(articleId) holds, the request goes to edit and
                // carries articleId; otherwise it goes to add without it.
                if (AtyUtils.isStringNotEmpty(articleId)) {
                    stringHashMap.put("articleId", articleId);
                    requestData("https://api.fortune.example/prod-api/api/article/edit", stringHashMap, ApiType.POST);
                } else {
                    requestData("https://api.fortune.example/prod-api/api/article/add", stringHashMap, ApiType.POST);
                }
            }
        });
        binding.setHtml.setOnClickListener(this);
        binding.setTitle.setOnClickListener(this);
        binding.setCategoryId.setOnClickListener(this);
        binding.iconGroup.setOnClickListener(this);
        binding.setSubTitle.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == binding.iconGroup) {
            // Returns early when CunChuPic(null) reports false, so the picker opens only after
            // that check passes.
            if (!CunChuPic(null)) {
                return;
            }
            ImageSelectActivity.start(ArticleTeacherAddActivity.this, list -> {
                if (aliOssPresenter != null) {
                    // Only the first selected path is uploaded, at position 0; the resulting URL
                    // comes back through uploadFileSuccessPic.
                    aliOssPresenter.uploadFile(0, new File(list.get(0)));
                }
                //上传图片
            });
        }

        if (v == binding.tvCity) {
            DingWei(() -> {
                // The boolean "mapWord" in MyMMKV chooses between the two map screens, and type 1
                // is passed to either one; the chosen place returns through onEventMainThread, not
                // as an activity result.
                ActivityUtils.startActivity(new Intent(mContext, MyMMKV.getBoolean("mapWord") ? MapViewActivity.class : MapGoogleViewActivity.class).putExtra("type", 1));
            });
        }

        if (v == binding.setCategoryId) {
            new MenuDialog.Builder(this)
                    .setList(articleCategories)
                    .setListener(new MenuDialog.OnListener<ArticleCategory>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, ArticleCategory bean) {
                            binding.setCategoryId.setRightText(bean.getArticleCategoryName());
                            // The id is taken by position from the same list the menu shows, so
                            // the position and the list must stay in step.
                            articleCategoryId = articleCategories.get(position).getArticleCategoryId();
                            // Category id "3" shows the tvCaiDing and linCaiDing rows and any
                            // other id hides them, which is the same rule setUi applies; the four
                            // grades are sent on release whether or not they are visible.
                            if (articleCategoryId.equals("3")) {
                                binding.tvCaiDing.setVisibility(View.VISIBLE);
                                binding.linCaiDing.setVisibility(View.VISIBLE);
                                binding.linCaiDing1.setVisibility(View.VISIBLE);
                                binding.linCaiDing2.setVisibility(View.VISIBLE);
                                binding.linCaiDing3.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvCaiDing.setVisibility(View.GONE);
                                binding.linCaiDing.setVisibility(View.GONE);
                                binding.linCaiDing1.setVisibility(View.GONE);
                                binding.linCaiDing2.setVisibility(View.GONE);
                                binding.linCaiDing3.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }

        if (v == binding.setTitle) {
            setHitInput(binding.setTitle);
        }

        if (v == binding.setSubTitle) {
            setHitInput(binding.setSubTitle);
        }

        if (v == binding.setHtml) {
            // The current content goes out under "productDescImg" and comes back under the same
            // key; only a RESULT_OK result with data replaces articleContent.
            startActivityForResult(new Intent(mContext, PublishActivity.class).putExtra("productDescImg", articleContent), (resultCode, data) -> {
                if (resultCode == RESULT_OK && data != null) {
                    articleContent = data.getStringExtra("productDescImg");
                    if (AtyUtils.isStringNotEmpty(articleContent)) {
                        binding.setHtml.setRightText(getString(R.string.bianji));
                    }
                }
            });
        }

    }


    /**
     * Uses the bar's left text as both the dialog title and the hint, and pre-fills the dialog
     * with its right text; confirming writes the text back into the right text, which onRightClick
     * reads for the title and subtitle.
     */
    public void setHitInput(SettingBar view) {
        new InputDialog.Builder(this)
                .setTitle(view.getLeftText())
                .setContent(view.getRightText())
                .setHint(view.getLeftText())
                .setConfirm(getString(R.string.txt_confirm))
                .setCancel(getString(R.string.txt_cancel))
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        view.setRightText(content);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    public void articlegetInfo() {
        // Starts from NetUrl.getHeaderMap() instead of an empty map, unlike the other requests on
        // this screen.
        Map<String, Object> stringHashMap = NetUrl.getHeaderMap();
        stringHashMap.put("articleId", articleId);
        requestData("https://api.fortune.example/prod-api/api/article/getInfo", stringHashMap, ApiType.GET);
    }

    public void articlecategorylist() {
        requestData("https://api.fortune.example/prod-api/api/articlecategory/list", new HashMap<>(), ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // mTAG carries the request URL, so each case string must match the URL given to
        // requestData exactly, or the response is ignored.
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/articlecategory/list":
                articleCategories = JsonUtils.parseJson(data, ArticleCategory.class);
                // Chaining getInfo after the category list guarantees articleCategories is set
                // before setUi looks up the category name.
                if (AtyUtils.isStringNotEmpty(articleId)) {
                    articlegetInfo();
                }
                break;
            case "https://api.fortune.example/prod-api/api/article/getInfo":
                articleModel = JsonUtils.parseObject(data, ArticleModel.class);
                setUi();
                break;
            case "https://api.fortune.example/prod-api/api/article/add":
            // Add and edit share one success path: a toast is shown, then the screen closes.
            case "https://api.fortune.example/prod-api/api/article/edit":
                ToastUtils.showShort(R.string.http_success);
                finish();
                break;
        }
    }

    public void setUi() {
        binding.setTitle.setRightText(articleModel.getArticleTitle());
        binding.setSubTitle.setRightText(articleModel.getArticleSubTitle());
        // The assignment inside the call keeps coverImg equal to the loaded cover, so an edit that
        // doesn't change the image sends the existing URL back.
        GlideImageUtils.loadImage(coverImg = articleModel.getCoverImg(), binding.iconGroup);
        // Concatenation turns the loaded id into a string so it can be compared with the string
        // ids of the categories, for example 3 becomes "3".
        articleCategoryId = articleModel.getArticleCategoryId() + "";
        // If no category id matches, the category bar keeps its current text.
        for (ArticleCategory articleCategory : articleCategories) {
            if (articleCategory.getArticleCategoryId().equals(articleCategoryId)) {
                binding.setCategoryId.setRightText(articleCategory.getArticleCategoryName());
            }
        }
        if (articleCategoryId.equals("3")) {
            binding.tvCaiDing.setVisibility(View.VISIBLE);
            binding.linCaiDing.setVisibility(View.VISIBLE);
            binding.linCaiDing1.setVisibility(View.VISIBLE);
            binding.linCaiDing2.setVisibility(View.VISIBLE);
            binding.linCaiDing3.setVisibility(View.VISIBLE);
        } else {
            binding.tvCaiDing.setVisibility(View.GONE);
            binding.linCaiDing.setVisibility(View.GONE);
            binding.linCaiDing1.setVisibility(View.GONE);
            binding.linCaiDing2.setVisibility(View.GONE);
            binding.linCaiDing3.setVisibility(View.GONE);
        }
        articleContent = articleModel.getArticleContent();
        if (AtyUtils.isStringNotEmpty(articleContent)) {
            binding.setHtml.setRightText(getString(R.string.bianji));
        }
        binding.ratingbarCaifuScore.setCurrentGrade(articleModel.getCaifuScore());
        binding.ratingbarRenkouNum.setCurrentGrade(articleModel.getRenkouNum());
        binding.ratingbarRenkouZhilaing.setCurrentGrade(articleModel.getRenkouZhilaing());
        binding.settingAgeZhilaing.setCurrentGrade(articleModel.getAgeZhilaing());

        // Rebuilt from the stored address and coordinates so that re-saving an article keeps its
        // location even without a new pick on the map.
        cityModel = new CityModel();
        cityModel.setAddress(articleModel.getArticleAddress());
        cityModel.setLongitude(articleModel.getArticleLongitude());
        cityModel.setLatitude(articleModel.getArticleLatitude());
        // Shows the full address here, whereas the event handler shows getCity() for a newly
        // picked place.
        binding.tvCity.setRightText(cityModel.getAddress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//threadMode 参数为接收事件的线程
    public void onEventMainThread(MessageEvent event) {
        // event.getMessage() is only compared when AtyUtils.isStringNotEmpty(event.getMessage())
        // holds.
        if (event != null && AtyUtils.isStringNotEmpty(event.getMessage())) {
            // Only events carrying the map message are handled; the object is cast to CityModel,
            // the bar shows its city, and release sends its address and coordinates.
            if (event.getMessage().equals("地图信息")) {
                cityModel = (CityModel) event.getObject();
                binding.tvCity.setRightText(cityModel.getCity());
            }
        }
    }


    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {

    }

    @Override
    public void showLoading(CharSequence message) {
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    @Override
    public void uploadFileSuccessPic(int position, String uploadUrl) {
        // This URL is what the next release sends as coverImg.
        coverImg = uploadUrl;
        GlideImageUtils.loadImage(uploadUrl, binding.iconGroup);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (aliOssPresenter != null) {
            // Detached before it is destroyed, then nulled so that later picker callbacks skip the
            // upload.
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }

    }

    public void innitPresenter() {
        // Attaching this activity as the UploadFileView routes loading and upload-success
        // callbacks back here.
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            aliOssPresenter.onAttach(this);
        }
    }
}
