/*
 * Binds each ConsultOrdersPingLun row to show a teacher's answer card: avatar, name, a read-only
 * rating, creation time, the tvZan icon and count, and a nested RewardMasterNewChildAdapter that
 * lists the replies. The nested list starts collapsed to the first reply, and a footer toggles it
 * open and shut. The answer body is either a voice clip or text plus a Banner of images and an
 * optional video, and it is shown only while getUnLock() is "Y". While the flag is "N", the
 * ll_fubiSale area shows instead, and its SecretlyDialog sends an unlock request, marks the item
 * unlocked and rebinds the row. Taps on tv_huifu, tv_caina, ll_fubi and tvZan go to the host's
 * item-child click listener.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.ShowUploadImageActivity;
import com.valtedor.fortune.adapter.indicator.NumIndicator;
import com.valtedor.fortune.base.BaseNetObserver;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.bean.BanerModel;
import com.valtedor.fortune.bean.ConsultOrdersPingLun;
import com.valtedor.fortune.bean.ReplyList;
import com.valtedor.fortune.dialog.SecretlyDialog;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.SimpleRatingBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Rows use item_rewardmasternew, and convert() rebuilds every view and listener on each bind, so
 * recycled holders keep nothing from a previous item.
 */
public class RewardMasterNewAdapter extends BaseQuickAdapter<ConsultOrdersPingLun, BaseViewHolder> {

    public RewardMasterNewAdapter(List<ConsultOrdersPingLun> data) {
        super(R.layout.item_rewardmasternew, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConsultOrdersPingLun item) {
        GlideImageUtils.loadImage(item.getTeacherAvatar(), helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.tv_nikename, item.getTeacherNickName());
        SimpleRatingBar ratingBar = helper.getView(R.id.ratingbar);
        ratingBar.setEnabled(false);
        ratingBar.setCurrentGrade(item.getTeacherScore());
        helper.setText(R.id.tv_pinfen, item.getTeacherScore() + mContext.getString(R.string.points));
        helper.setText(R.id.tv_nian_zi, String.format(mContext.getString(R.string.teacher_niannzi, item.getMemberExperience())));
        helper.setText(R.id.tv_add_time, item.getCreateTime());
        DrawableTextView tvZan = helper.getView(R.id.tvZan);
        // getZanFlag() must be non-null, because equals() is called on it; only "Y" selects the
        // red icon.
        tvZan.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, item.getZanFlag().equals("Y") ? R.mipmap.icon_dianzan_red : R.mipmap.pic_fragment1), null, null, null);
        tvZan.setText("" + item.getZanNum());
        RecyclerView recyclerView = helper.getView(R.id.pinglun);
        String unLock = item.getUnLock();
        // ll_fubiSale is visible only when unLock is exactly "N"; a null or any other value hides
        // it.
        helper.setGone(R.id.ll_fubiSale, "N".equals(unLock));
        List<ReplyList> replyList = item.getReplyList();
        if (replyList != null && !replyList.isEmpty()) {
            helper.setText(R.id.tv_viewTimes, "" + item.getReplyList().size());
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh child adapter is created on every bind, so the nested list never carries
            // replies from a recycled row; it is seeded with only the first reply.
            RewardMasterNewChildAdapter adapter = new RewardMasterNewChildAdapter(new ArrayList<>());
            recyclerView.setAdapter(adapter);
            adapter.addData(replyList.get(0));
            if (replyList.size() > 1) {
                View inflate = View.inflate(mContext, R.layout.item_foot_more_coument, null);
                TextView tvallNumber = inflate.findViewById(R.id.tvallNumber);
                // The footer counts the hidden replies: with 4 replies it formats zhankaikan with
                // "3".
                tvallNumber.setText(String.format(mContext.getString(R.string.zhankaikan), replyList.size() - 1 + ""));
                adapter.addFooterView(inflate);
                inflate.setOnClickListener(v -> {
                    // The child adapter's data size is the toggle state: exactly one entry means
                    // collapsed, so the full replyList is shown; any other size collapses back to
                    // the first reply and restores the count text.
                    if (adapter.getData().size() == 1) {
                        adapter.setNewData(replyList);
                        tvallNumber.setText(StringUtils.getString(R.string.shouqi));
                    } else {
                        adapter.setNewData(new ArrayList<>());
                        adapter.addData(replyList.get(0));
                        tvallNumber.setText(String.format(mContext.getString(R.string.zhankaikan), replyList.size() - 1 + ""));
                    }
                });
            }
        } else {
            // With no replies, the adapter is cleared and the list hidden, so a recycled row
            // cannot show another item's replies.
            helper.setText(R.id.tv_viewTimes, "0");
            recyclerView.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
        }
        helper.addOnClickListener(R.id.tv_huifu, R.id.tv_caina, R.id.ll_fubi, R.id.tvZan);
        // tv_caina shows only for the member who owns the item and only while getRewardFlag() is
        // "N"; every other viewer never sees it.
        if (String.valueOf(item.getMemberId()).equals(Global.getUserId())) {
            helper.setGone(R.id.tv_caina, item.getRewardFlag().equals("N"));
        } else {
            helper.setGone(R.id.tv_caina, false);
        }

        // All three answer views are hidden first, because the holder is recycled; one branch
        // below then makes the right ones visible.
        helper.setGone(R.id.reply_count, false);
        helper.setGone(R.id.ll_voice, false);
        helper.setGone(R.id.Banner, false);
        // A non-empty voice URL takes priority, so the text, images and video are not shown for
        // that item.
        if (AtyUtils.isStringNotEmpty(item.getTeacherReplyVoice())) {
            helper.setGone(R.id.ll_voice, "Y".equals(unLock));
            // The length gets a double-quote suffix, so 12 is shown as 12''.
            helper.setText(R.id.tv_voice_time, item.getTeacherReplyVoiceLength() + "''");
            ShapeLinearLayout ll_voice = helper.getView(R.id.ll_voice);
            AppCompatImageView audioPlayImage = helper.getView(R.id.audioPlayImage);
            // The tap starts the animation, then stops any clip already playing; if that clip is
            // this one, it returns, so a second tap on a playing clip stops it instead of
            // restarting it.
            ll_voice.setOnClickListener(v -> {
                audioPlayImage.setImageResource(R.drawable.play_voice_message);
                final AnimationDrawable mAnim = (AnimationDrawable) audioPlayImage.getDrawable();
                mAnim.start();
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay();
                    if (TextUtils.equals(AudioPlayer.getInstance().getPath(), item.getTeacherReplyVoice())) {
                        return;
                    }
                }
                AudioPlayer.getInstance().startPlay(item.getTeacherReplyVoice(), new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        // The completion callback posts to the image view, so the animation stop
                        // and the icon reset run on the view's thread.
                        audioPlayImage.post(() -> {
                            mAnim.stop();
                            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
                        });
                    }

                    @Override
                    public void onVoiceSize(int database) {

                    }
                });
            });
        } else {
            helper.setGone(R.id.reply_count, "Y".equals(unLock));
            helper.setGone(R.id.Banner, "Y".equals(unLock));
            helper.setText(R.id.reply_count, item.getTeacherReplyContent());
            Banner banner = helper.getView(R.id.Banner);
            List<BanerModel> banerModels = new ArrayList<>();
            if (AtyUtils.isStringNotEmpty(item.getTeacherReplyImg())) {
                // Every comma-separated image URL becomes one page of type 1; "a.jpg,b.jpg" gives
                // two pages.
                ArrayList<String> strings = new ArrayList<>(Arrays.asList(item.getTeacherReplyImg().split(",")));
                for (int i = 0; i < strings.size(); i++) {
                    banerModels.add(new BanerModel(strings.get(i), 1));
                }
            }
            if (AtyUtils.isStringNotEmpty(item.getTeacherReplyVideo())) {
                // The video is added last as a type 2 page, using the video URL plus
                // GlideImageUtils.videoBg as its cover, so images plus one video gives N+1 pages.
                banerModels.add(new BanerModel(item.getTeacherReplyVideo() + GlideImageUtils.videoBg, item.getTeacherReplyVideo(), 2));
            }
            banner.setAdapter(new ImageNetAdapter(banerModels)).setIndicator(new NumIndicator(mContext)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT).setOnBannerListener((data, position) -> {
                // The page's homeBannerUrl decides the action: an image suffix opens
                // ShowUploadImageActivity with the full image list, whatever page was tapped;
                // anything else opens BrowserActivity with that page's video URL.
                String suffix = banerModels.get(position).getHomeBannerUrl();
                if (PictureMimeType.isSuffixOfImage(suffix)) {
                    if (AtyUtils.isStringNotEmpty(item.getTeacherReplyImg())) {
                        ArrayList<String> strings = new ArrayList<>(Arrays.asList(item.getTeacherReplyImg().split(",")));
                        ActivityUtils.startActivity(new Intent(mContext, ShowUploadImageActivity.class).putStringArrayListExtra("data", strings));
                    }
                } else {
                    LogUtils.i(banerModels.get(position).getTeacherReplyVideo());
                    BrowserActivity.start(mContext, banerModels.get(position).getTeacherReplyVideo());
                }
            });
            // This last call sets the Banner's visibility: it is shown whenever pages exist,
            // replacing the unlock-based setting above.
            helper.setGone(R.id.Banner, !banerModels.isEmpty());
        }
        helper.setText(R.id.tvFubi, item.getFubiPrice() + mContext.getString(R.string.secretly3));
        // The listener is set on every bind and captures this bind's item and helper; the dialog's
        // item click is what sends the unlock.
        helper.getView(R.id.ll_fubiSale).setOnClickListener(v -> {
            SecretlyDialog.Builder builder = new SecretlyDialog.Builder(mContext);
            builder.setOnitemchildClicke((dialog, data, position) -> {
                // If loginStata() is false, nothing is sent and the dialog stays open.
                if (!MyApp.getInstance().loginStata()) {
                    return;
                }
                // The body is a JSON object with the current user's id and this item's
                // consultOrderId, sent as UTF-8 application/json.
                Map<String, Object> map = new HashMap<>();
                map.put("memberId", Global.getUserId());
                map.put("consultOrderId", item.getConsultOrderId());
                String paramsMap = JSONObject.toJSONString(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsMap);
                // The request runs on the io scheduler, and its callbacks return on the Android
                // main thread.
                RetrofitUtils.getInstance().getService().requestData("https://fortune-api.example/prod-api/api/sucearticle/unLockSuceWenti", body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver("https://fortune-api.example/prod-api/api/sucearticle/unLockSuceWenti") {
                    @Override
                    public void onSuccess(String strJson) throws JSONException {

                    }

                    @Override
                    public void onFailed(String e, int code) {
                        super.onFailed(e, code);
                    }
                });
                // The item is marked unlocked and rebound as soon as the request is subscribed,
                // without waiting for a response, so the answer appears and ll_fubiSale hides at
                // once.
                item.setUnLock("Y");
                notifyItemChanged(helper.getLayoutPosition());
                builder.dismiss();
            });
            builder.show();
            // JieSUo receives the price only after show() has been called on the builder.
            builder.JieSUo(item.getFubiPrice());
        });
    }
}
