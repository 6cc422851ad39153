/*
 * Shows one reward order and the replies posted under it, and lets the user answer, adopt or like
 * those replies. On start the screen fetches the order from the server; the shared success
 * callback then fills the header and the reply list. Replies posted through the bottom reply
 * dialog and adoptions update the screen the same way, by adding the returned reply or by fetching
 * the order again. Like counts are changed on screen before the matching request is sent. The
 * settingLiuyao and settingBazi buttons build query strings from the order's birth date and open
 * them in the in-app browser.
 */
package com.valtedor.fortune.activity.one.reward;

import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.MaskFilterSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.ShowUploadImageActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.ImageNetAdapter;
import com.valtedor.fortune.adapter.RewardMasterNewAdapter;
import com.valtedor.fortune.adapter.indicator.NumIndicator;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.BanerModel;
import com.valtedor.fortune.bean.BusModel;
import com.valtedor.fortune.bean.ConsultOrdersPingLun;
import com.valtedor.fortune.bean.ReplyList;
import com.valtedor.fortune.bean.RewardModel;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.databinding.LayoutRewardmasternewactivityBinding;
import com.valtedor.fortune.dialog.SendCountDialog;
import com.valtedor.fortune.model.Api.UpPicApi;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.Utils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.base.action.AnimAction;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;
import com.youth.banner.config.IndicatorConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation registers this screen on the event bus, so onEventMainThread can receive reply
 * and like events that the adapter's rows post.
 */
@BindEventBus
public class RewardMasterNewActivity extends BaseActivity<LayoutRewardmasternewactivityBinding> {
    /**
     * Starts empty in initdata and gets its rows in setUi; the click handlers read rows back from
     * it by position.
     */
    private RewardMasterNewAdapter rewardMasterNewAdapter;
    /**
     * Parent order id taken from the launching intent; -1 when the extra is absent, and it is sent
     * as is in every fetch.
     */
    private int consultParentOrderId;
    /**
     * Stays null until the first fetch succeeds; both header buttons return early while it is
     * null.
     */
    private RewardModel rewardModel;
    /**
     * Built once in initdata and reused by every SendCountPop call, which swaps its write listener
     * each time.
     */
    SendCountDialog.Builder sendCountBuild;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        //软键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initdata() {
        // Must be read before consultparentordergetRewardInfo runs, since the request takes this
        // value.
        consultParentOrderId = getIntent().getIntExtra("consultParentOrderId", -1);
        // The adapter gets an empty list first so click listeners can attach in setListener before
        // any data arrives.
        rewardMasterNewAdapter = new RewardMasterNewAdapter(new ArrayList<ConsultOrdersPingLun>());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(rewardMasterNewAdapter);
        // Fires the first fetch. Its reply is handled later in httpReturnSucceed, so the dialog
        // builder below is ready before any row can be clicked.
        consultparentordergetRewardInfo();
        sendCountBuild = new SendCountDialog.Builder(mActivity);
        sendCountBuild.setGravity(Gravity.BOTTOM);
        sendCountBuild.setAnimStyle(AnimAction.ANIM_BOTTOM);
        // The teacher-only row stays in its layout state for everyone else; it is only ever made
        // visible here.
        if (MyApp.getInstance().isLoginTeacher()) {
            binding.headerRewardnewBinding.llTeacherSee.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {
        // Builds the settingLiuyao query from the order. Values that are missing are sent as empty
        // strings rather than dropped, so every key is always present.
        binding.headerRewardnewBinding.settingLiuyao.setOnClickListener(view -> {
            if (rewardModel == null) {
                return;
            }
            String selectNums = rewardModel.getSelectNums();
            String birthDate = rewardModel.getBirthDate();
            LogUtils.i("selectNums++++" + selectNums);
            LogUtils.i("birthDate++++" + birthDate);
            String rewardSex = rewardModel.getRewardSex();
            Map<Object, Object> parms = new HashMap<>();
            // A rewardSex of "2" maps to "0" and any other value maps to "1".
            parms.put("sex", rewardSex.equals("2") ? "0" : "1");
            if (AtyUtils.isStringNotEmpty(birthDate)) {
                // A birth date such as "1990-05-12 08-30" splits into "1990", "05", "12 08" and
                // "30". The first three characters of the third piece, trimmed, give d "12", its
                // last two give h "08", and the fourth piece gives mi "30".
                String[] splitStr = birthDate.split("-");
                parms.put("y", splitStr[0]);
                parms.put("m", splitStr[1]);
                String d_h = splitStr[2].substring(0, 3).trim();
                String hh_mi = splitStr[2].substring(splitStr[2].length() - 2).trim();
                parms.put("d", d_h);
                parms.put("h", hh_mi);
                parms.put("mi", splitStr[3]);
            } else {
                parms.put("y", "");
                parms.put("m", "");
                parms.put("d", "");
                parms.put("h", "");
                parms.put("mi", "");
            }
            parms.put("type", 2);
            // selectNums such as "3-5-1" joins its first three parts into yy "351". Any parts past
            // the third are ignored.
            if (AtyUtils.isStringNotEmpty(selectNums)) {
                String[] splitStr = selectNums.split("-");
                parms.put("yy", splitStr[0] + splitStr[1] + splitStr[2]);
            } else {
                parms.put("yy", "");
            }
            // The order's text goes in unchanged here; Uri.encode in the loop below escapes it.
            parms.put("text", rewardModel.getSuceWenti());
            StringBuffer sb = new StringBuffer();
            sb.append("https://test.divination.example/test/pages/index/liuyao?c=bz&key=test");
            // HashMap gives no fixed iteration order, so the query parameters come out in
            // arbitrary order. Values are URL-encoded before they are appended.
            for (Object key : parms.keySet()) {
                sb.append("&");
                sb.append(key + "=" + Uri.encode(String.valueOf(parms.get(key))));
            }
            // Opens the built address in the in-app browser, titled with the liuyaopaipan string.
            BrowserActivity.start(mContext, sb.toString(), getString(R.string.liuyaopaipan));
        });
        // The settingBazi button needs a birth date. Without one it only shows a toast, while
        // settingLiuyao sends empty fields instead.
        binding.headerRewardnewBinding.settingBazi.setOnClickListener(view -> {
            if (rewardModel == null) {
                return;
            }
            String birthDate = rewardModel.getBirthDate();
            String rewardSex = rewardModel.getRewardSex();
            LogUtils.i("birthDate---" + birthDate);
            LogUtils.i("rewardSex---" + rewardSex);
            // Same split as in the settingLiuyao handler: y, m, d, h and mi come from the four
            // dash-separated pieces.
            if (AtyUtils.isStringNotEmpty(birthDate)) {
                String[] splitStr = birthDate.split("-");
                Map<Object, Object> parms = new HashMap<>();
                parms.put("sex", rewardSex.equals("2") ? "0" : "1");
                parms.put("y", splitStr[0]);
                parms.put("m", splitStr[1]);
                String d_h = splitStr[2].substring(0, 3).trim();
                String hh_mi = splitStr[2].substring(splitStr[2].length() - 2).trim();
                parms.put("d", d_h);
                parms.put("h", hh_mi);
                parms.put("mi", splitStr[3]);
                // type 1 separates this request from the type 2 settingLiuyao one. The trailing
                // keys are always sent empty.
                parms.put("type", 1);
                parms.put("jd1", "");
                parms.put("jd2", "");
                parms.put("runy", "");
                parms.put("zis", "");
                parms.put("liuy", "");

                StringBuffer sb = new StringBuffer();
                sb.append("https://test.divination.example/test/?c=bz&key=test");
                // Unlike the settingLiuyao loop, values are appended without Uri.encode.
                for (Object key : parms.keySet()) {
                    sb.append("&");
                    sb.append(key + "=" + parms.get(key));
                }
                BrowserActivity.start(mContext, sb.toString(), getString(R.string.bazipaipan));
            } else {
                ToastUtils.show(getString(R.string.weitianxieshengri));
            }
        });
        // The row is looked up by the clicked position before the switch, so every case works on
        // the same ConsultOrdersPingLun.
        rewardMasterNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            ConsultOrdersPingLun consultOrdersPingLun = rewardMasterNewAdapter.getData().get(position);
            switch (id) {
                // Opens the reply dialog aimed at this row's consult order, with the row's teacher
                // as recipient.
                case R.id.tv_huifu:
                    BusModel busModel = new BusModel();
                    busModel.setConsultOrderId(consultOrdersPingLun.getConsultOrderId());
                    busModel.setToMemberId("" + consultOrdersPingLun.getTeacherId());
                    SendCountPop(busModel);
                    break;
                // Adopting a reply gets no local change. Its success case in httpReturnSucceed
                // fetches the whole order again.
                case R.id.tv_caina:
                    Map<String, Object> map = new HashMap<>();
                    map.put("consultOrderId", consultOrdersPingLun.getConsultOrderId());
                    requestData("https://api.divination.example/prod-api/api/consultparentorder/useTeacherReply", map, ApiType.POST);
                    break;
                // Toggles the like on screen before the request. A row with zanNum 5 and flag "Y"
                // becomes 4 and "N", and one with 5 and "N" becomes 6 and "Y".
                case R.id.tvZan:
                    ConsultOrdersPingLun consultOrdersPingLun1 = rewardMasterNewAdapter.getItem(position);
                    int zan2 = consultOrdersPingLun1.getZanNum();
                    String zanFlag = consultOrdersPingLun1.getZanFlag();
                    if (zanFlag.equals("Y")) {
                        zan2--;
                    } else {
                        zan2++;
                    }
                    // Count and flag are written back to the same item object, so
                    // notifyItemChanged redraws the row from the updated values.
                    consultOrdersPingLun1.setZanNum(zan2);
                    consultOrdersPingLun1.setZanFlag(consultOrdersPingLun1.getZanFlag().equals("Y") ? "N" : "Y");
                    rewardMasterNewAdapter.notifyItemChanged(position);
                    // The like request starts from the shared header map and adds the consult
                    // order id.
                    Map<String, Object> paramsHeadMap = NetUrl.getHeaderMap();
                    paramsHeadMap.put("consultOrderId", consultOrdersPingLun1.getConsultOrderId());
                    requestData("https://api.divination.example/prod-api/api/consultzan/updateZan", paramsHeadMap, ApiType.POST);
                    ShowLoading();
                    break;
                case R.id.ll_fubi:
                    // Opens the teacher's page, passing the row's teacher id as the teacherId
                    // extra.
                    ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", consultOrdersPingLun.getTeacherId()));
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Fetches the full order for the current parent id. It is called from initdata and again after
     * an adoption succeeds.
     */
    public void consultparentordergetRewardInfo() {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentOrderId", consultParentOrderId);
        // The current user id goes with the request as queryMemberId.
        map.put("queryMemberId", Global.getUserId());
        requestData("https://api.divination.example/prod-api/api/consultparentorder/getRewardInfo", map, ApiType.GET);
    }

    /**
     * All successful responses come here. mTAG is matched against the same address strings that
     * were passed to requestData, so each case handles one endpoint.
     */
    @Override
    protected void httpReturnSucceed(String response, String mTAG) {
        super.httpReturnSucceed(response, mTAG);
        // Like requests have no case here; they fall to default, and the row keeps the count that
        // was set locally.
        switch (mTAG) {
            case "https://api.divination.example/prod-api/api/consultparentorder/getRewardInfo":
                rewardModel = JsonUtils.parseObject(response, RewardModel.class);
                setUi();
                break;
            case "https://api.divination.example/prod-api/api/consultparentorder/useTeacherReply":
                // A reply was adopted, so the order is fetched again. setUi then rebuilds the
                // header and reply list from the new data.
                consultparentordergetRewardInfo();
                break;
            // A reply posted from SendCountPop comes back as one ReplyList, which is attached to
            // the matching row without another fetch.
            case "https://api.divination.example/prod-api/api/consultparentorder/addReply":
                ReplyList replyList = JsonUtils.parseObject(response, ReplyList.class);
                // Every row whose consultOrderId equals the reply's gets it appended, so each
                // match receives a copy.
                for (int i = 0; i < rewardMasterNewAdapter.getData().size(); i++) {
                    int consultOrderId = rewardMasterNewAdapter.getData().get(i).getConsultOrderId();
                    if (replyList.getConsultOrderId() == consultOrderId) {
                        List<ReplyList> replyListData = rewardMasterNewAdapter.getData().get(i).getReplyList();
                        // A row that had no replies yet gets a new list holding just this one.
                        if (replyListData == null) {
                            List<ReplyList> list = new ArrayList<>();
                            list.add(replyList);
                            rewardMasterNewAdapter.getData().get(i).setReplyList(list);
                        } else {
                            rewardMasterNewAdapter.getData().get(i).getReplyList().add(replyList);
                        }
                    }
                }
                // Redraws the whole list, since the loop does not track which rows changed.
                rewardMasterNewAdapter.notifyDataSetChanged();

                break;

            default:
                break;
        }
    }

    /**
     * Fills the whole header from rewardModel. It runs after each fetch and assumes the fields it
     * reads with equals, such as isPublic and rewardSex, are non-null.
     */
    public void setUi() {
        SpannableString spannableString = new SpannableString(rewardModel.getSuceWenti());
        // When isPublic is "N" the text is drawn with a radius-10 blur over its full length and in
        // the hint color; otherwise it is plain black.
        if (rewardModel.getIsPublic().equals("N")) {
            MaskFilter maskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
            MaskFilterSpan maskFilterSpan = new MaskFilterSpan(maskFilter);
            spannableString.setSpan(maskFilterSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.headerRewardnewBinding.tagTiele.setTextColor(mContext.getColor(R.color.hint_color));
            binding.headerRewardnewBinding.tagTiele.setText(spannableString);
        } else {
            binding.headerRewardnewBinding.tagTiele.setTextColor(mContext.getColor(R.color.black));
            binding.headerRewardnewBinding.tagTiele.setText(spannableString);
        }
        // Utils.TextView is given the id, public flag and topFlag and works on the same title view
        // after its text is set.
        Utils.TextView(mContext, rewardModel.getRewardId(), rewardModel.getIsPublic(), rewardModel.getTopFlag(), binding.headerRewardnewBinding.tagTiele);
        //打赏信息
        if (rewardModel.getIsPublic().equals("N")) {
            // Non-public orders route each labelled line through Utils.TextViewBlurMask. Public
            // ones set the same strings directly.
            Utils.TextViewBlurMask(mContext, binding.headerRewardnewBinding.tvRewardName, mContext.getString(R.string.name) + "：" + rewardModel.getRewardName());
            Utils.TextViewBlurMask(mContext, binding.headerRewardnewBinding.tvRewardSex, mContext.getString(R.string.gender) + "：" + (rewardModel.getRewardSex().equals("1") ? mContext.getString(R.string.nan) : mContext.getString(R.string.nv)));
            Utils.TextViewBlurMask(mContext, binding.headerRewardnewBinding.tvRewardTopDate, mContext.getString(R.string.timeofbirth) + "：" + rewardModel.getBirthDate());
            Utils.TextViewBlurMask(mContext, binding.headerRewardnewBinding.tvRewardLocation, mContext.getString(R.string.rewardLocation) + "：" + rewardModel.getRewardLocation());
        } else {
            binding.headerRewardnewBinding.tvRewardName.setText(getString(R.string.name) + "：" + rewardModel.getRewardName());
            binding.headerRewardnewBinding.tvRewardSex.setText(getString(R.string.gender) + "：" + (rewardModel.getRewardSex().equals("1") ? getString(R.string.nan) : getString(R.string.nv)));
            binding.headerRewardnewBinding.tvRewardTopDate.setText(getString(R.string.timeofbirth) + "：" + rewardModel.getBirthDate());
            binding.headerRewardnewBinding.tvRewardLocation.setText(getString(R.string.rewardLocation) + "：" + rewardModel.getRewardLocation());
        }
        // The amount is added as a red tag placed at the label's length, so it appears right after
        // the reward_money text.
        binding.headerRewardnewBinding.tvMoney.setText(getString(R.string.reward_money));
        TagConfig monny = new TagConfig(Type.TEXT);
        monny.setText(AtyUtils.getMoneySize(rewardModel.getConsultOrderPrice()).toString());
        monny.setTextColor(mContext.getColor(R.color.red));
        monny.setPosition(getString(R.string.reward_money).length());
        monny.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        binding.headerRewardnewBinding.tvMoney.addTag(monny);
        // The comment count is the size of consultOrders, or 0 when the list is null.
        binding.headerRewardnewBinding.tvNumber.setText(
                getString(R.string.browse) + "：" + rewardModel.getViewTimes()
                        + "    " + getString(R.string.comments) + "：" + (rewardModel.getConsultOrders() != null ? rewardModel.getConsultOrders().size() : 0));
        binding.headerRewardnewBinding.tvAddTime.setText(getString(R.string.publish_on) + "：" + rewardModel.getCreateTime());
        ArrayList<BanerModel> banerModels = new ArrayList<>();
        // The banner is set up only when image addresses exist. With none, it is left as the
        // layout defines it.
        if (AtyUtils.isStringNotEmpty(rewardModel.getRewardImgs())) {
            //将逗号分隔的图片地址转换成动态数组对象
            ArrayList<String> list = new ArrayList<>(Arrays.asList(rewardModel.getRewardImgs().split(",")));
            // Each comma-separated address becomes one banner item created with 1 as its second
            // argument.
            for (String s : list) {
                banerModels.add(new BanerModel(s, 1));
            }
            // Clicking an image opens ShowUploadImageActivity with the full list only when the
            // order is not public. Public orders ignore banner clicks.
            binding.headerRewardnewBinding.Banner.setAdapter(new ImageNetAdapter(banerModels)).setIndicator(new NumIndicator(mContext)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT).setOnBannerListener((data, position) -> {
                if (rewardModel.getIsPublic().equals("N")) {
                    ActivityUtils.startActivity(new Intent(mContext, ShowUploadImageActivity.class).putStringArrayListExtra("data", list));
                }
            });
            // The overlay view is shown over the images only for non-public orders.
            if (rewardModel.getIsPublic().equals("N")) {
                binding.headerRewardnewBinding.shapblurview.setVisibility(View.VISIBLE);
            }
        }
        //评论列表
        if (rewardModel.getConsultOrders() != null && !rewardModel.getConsultOrders().isEmpty()) {
            // With replies present, the empty view hides and the adapter's data is replaced by the
            // fetched list.
            binding.headerRewardnewBinding.emptyView.emptyView.setVisibility(View.GONE);
            rewardMasterNewAdapter.setNewData(rewardModel.getConsultOrders());
            binding.headerRewardnewBinding.tvAllteacher.setText("" + rewardModel.getConsultOrders().size());
            // tvAllteacher shows the reply count, while tvAllteacher1 shows rewardTeacherNum from
            // the server.
            Integer rewardTeacherNum = rewardModel.getRewardTeacherNum();
            binding.headerRewardnewBinding.tvAllteacher1.setText("" + rewardTeacherNum);
            LayoutInflater from = LayoutInflater.from(this);
            // The avatar row is cleared first, so fetching again after an adoption does not add a
            // second set of avatars.
            binding.headerRewardnewBinding.pileLayout.removeAllViews();
            for (int i = 0; i < rewardModel.getConsultOrders().size(); i++) {
                SuperImageView sImageView = (SuperImageView) from
                        .inflate(R.layout.item_praise, binding.headerRewardnewBinding.pileLayout, false);
                String teacherAvatar = rewardModel.getConsultOrders().get(i).getTeacherAvatar();
                GlideImageUtils.loadImage(teacherAvatar, sImageView);
                binding.headerRewardnewBinding.pileLayout.addView(sImageView);
            }
            // A consultStatus of "4" selects icon_rewarding1; any other status uses
            // icon_rewarding.
            if (rewardModel.getConsultStatus().equals("4")) {
                binding.headerRewardnewBinding.ivState.setImageResource(R.mipmap.icon_rewarding1);
            } else {
                binding.headerRewardnewBinding.ivState.setImageResource(R.mipmap.icon_rewarding);
            }
        } else {
            // With no replies the avatar row and status icon are hidden and the empty view is
            // shown. The adapter keeps whatever rows it already had.
            binding.headerRewardnewBinding.tvAllteacher.setText(getString(R.string.jointeacher1));
            binding.headerRewardnewBinding.tvHint1.setText("");
            binding.headerRewardnewBinding.tvHint2.setText("");
            binding.headerRewardnewBinding.ivState.setVisibility(View.GONE);
            binding.headerRewardnewBinding.pileLayout.setVisibility(View.GONE);
            binding.headerRewardnewBinding.emptyView.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives events on the main thread, so it can open dialogs and send requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only two messages are acted on, and each casts the event object to the type that message
        // carries.
        if (messageEvent != null && AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            // A reply event from a row reuses the same dialog flow as the tv_huifu click.
            if (messageEvent.getMessage().equals("consultparentorderaddReply")) {
                BusModel busModel1 = (BusModel) messageEvent.getObject();
                SendCountPop(busModel1);
            }
            // A like on a nested reply is sent with replyType 1. Unlike tvZan, nothing on screen
            // is changed before the request.
            if (messageEvent.getMessage().equals("dianzan")) {
                ReplyList busModel = (ReplyList) messageEvent.getObject();
                Map<String, Object> paramsHeadMap = NetUrl.getHeaderMap();
                paramsHeadMap.put("replyId", busModel.getConsultReplyId());
                paramsHeadMap.put("replyType", 1);
                LogUtils.i(paramsHeadMap.toString());
                requestData("https://api.divination.example/prod-api/api/allzan/updateConsultZan", paramsHeadMap, ApiType.POST);
                ShowLoading();
            }
        }
    }

    //回复框
    public void SendCountPop(BusModel busModel) {
        // The listener is replaced on each call, so the dialog always posts to the busModel given
        // most recently.
        sendCountBuild.setOnValueWriteOk((value, o) -> {
            // Type 2 is the voice path: the file at AudioPlayer's current path is uploaded, and
            // the reply is posted only after the upload succeeds.
            if ((int) o == 2) {
                UpPicApi upPicApi = new UpPicApi();
                // The file comes from AudioPlayer's current path, so the dialog must leave its
                // recording there before it reports type 2.
                upPicApi.setFile(new File(AudioPlayer.getInstance().getPath()));
                EasyHttp.post(this).api(upPicApi).
                        request(new HttpCallback<HttpData<UpPicApi.Bean>>(this) {
                            @Override
                            public void onSucceed(HttpData<UpPicApi.Bean> data) {
                                UpPicApi.Bean bean = data.getData();
                                Map<String, Object> map = new HashMap<>();
                                map.put("consultOrderId", busModel.getConsultOrderId());
                                map.put("fromMemberId", Global.getUserId());
                                map.put("toMemberId", busModel.getToMemberId());
                                map.put("replyContent", bean.getFileName());
                                map.put("replyType", o);
                                // The duration is divided by 1000 with integer division, so 4500
                                // becomes 4.
                                map.put("replyVoiceLength", AudioPlayer.getInstance().getDuration() / 1000);
                                requestData("https://api.divination.example/prod-api/api/consultparentorder/addReply", map, ApiType.POST);//提交评论
                                sendCountBuild.dismiss();
                            }
                        });
            } else {
                // Empty text sends nothing and leaves the dialog open. The dialog closes only
                // after a request has been sent.
                if (AtyUtils.isStringNotEmpty(value)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("consultOrderId", busModel.getConsultOrderId());
                    map.put("fromMemberId", Global.getUserId());
                    map.put("toMemberId", busModel.getToMemberId());
                    map.put("replyContent", value);
                    map.put("replyType", o);
                    requestData("https://api.divination.example/prod-api/api/consultparentorder/addReply", map, ApiType.POST);//提交评论
                    sendCountBuild.dismiss();
                }
            }
        });
        // Shows the builder that initdata set up with bottom gravity and bottom animation.
        sendCountBuild.show();
    }
}
