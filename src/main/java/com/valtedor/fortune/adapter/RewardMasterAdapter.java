/*
 * Binds one reward post per row in R.layout.item_rewardmaster: the poster's name, avatar and
 * price, the question, the requester's details, attached images, a stack of answering teachers'
 * avatars, and the first teacher's reply. When isPublic is "N", the question and details are drawn
 * blurred and a row tap only shows a toast. The reply is shown either as a voice clip played
 * through the shared AudioPlayer singleton, or as text plus a banner of images and video. The
 * ll_fubi bar opens a SecretlyDialog whose callback posts an unlock request, marks the first order
 * unlocked and rebinds the row.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.MaskFilterSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.ShowUploadImageActivity;
import com.valtedor.fortune.activity.one.reward.RewardMasterNewActivity;
import com.valtedor.fortune.adapter.indicator.NumIndicator;
import com.valtedor.fortune.base.BaseNetObserver;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.bean.BanerModel;
import com.valtedor.fortune.bean.ConsultOrdersPingLun;
import com.valtedor.fortune.bean.RewardModel;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.dialog.SecretlyDialog;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.Utils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.view.XuanShangTupianView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.PileLayout;
import com.hjq.widget.view.SimpleRatingBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.view.text.view.TagTextView;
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

public class RewardMasterAdapter extends BaseQuickAdapter<RewardModel, BaseViewHolder> {
    public RewardMasterAdapter(@Nullable List<RewardModel> data) {
        super(R.layout.item_rewardmaster, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RewardModel item) {
        holder.setText(R.id.tvUserName,item.getMemberNickName());
        holder.setText(R.id.tvPrice, AtyUtils.getMoneySize(item.getConsultOrderPrice().doubleValue()));
        GlideImageUtils.loadImage(item.getMemberAvatar(),(ImageView) holder.getView(R.id.iv_userbg));
        // The listener is set on every bind and captures this item, so a recycled row opens the
        // post it now shows. Private posts only show a toast. Other posts open
        // RewardMasterNewActivity with consultParentOrderId as the extra.
        holder.getView(R.id.ll_father).setOnClickListener(view -> {
            if(item.getIsPublic().equals("N")){
                ToastUtils.show(R.string.simichakan);
                return;
            }
            Intent intent = new Intent(mContext, RewardMasterNewActivity.class);
            intent.putExtra("consultParentOrderId",item.getConsultParentOrderId());
            ActivityUtils.startActivity(intent);
        });

        TagTextView tvWenti = holder.getView(R.id.tv_wenti);

        SpannableString spannableString = new SpannableString(item.getSuceWenti());
        if(item.getIsPublic().equals("N")){
            // A blur of radius 10 covers the whole question, and the text gets the hint colour.
            // Public posts get the same span string with no mask and black text.
            MaskFilterSpan maskFilterSpan = new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
            spannableString.setSpan(maskFilterSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvWenti.setTextColor(mContext.getColor(R.color.hint_color));
            tvWenti.setText(spannableString);
        }else{
            tvWenti.setTextColor(mContext.getColor(R.color.black));
            tvWenti.setText(spannableString);
        }

        Utils.TextView(mContext,item.getRewardId(),item.getIsPublic(),item.getTopFlag(),tvWenti);
        // Private posts draw each labelled field through Utils.TextViewBlurMask, and public posts
        // set it as plain text. Both build the same string: the label, a full-width colon, then
        // the value.
        if(item.getIsPublic().equals("N")){
            Utils.TextViewBlurMask(mContext,(TextView) holder.getView(R.id.tv_rewardName),mContext.getString(R.string.name)+"："+item.getRewardName());

            // A sex of "1" shows the nan string and any other value shows nv. The public branch
            // below uses the same rule.
            Utils.TextViewBlurMask(mContext,(TextView) holder.getView(R.id.tv_rewardSex),mContext.getString(R.string.gender)+"："+(item.getRewardSex().equals("1")?mContext.getString(R.string.nan):mContext.getString(R.string.nv)));

            Utils.TextViewBlurMask(mContext,(TextView) holder.getView(R.id.tv_rewardTopDate),mContext.getString(R.string.timeofbirth)+"："+item.getBirthDate());

            Utils.TextViewBlurMask(mContext,(TextView) holder.getView(R.id.tv_rewardLocation),mContext.getString(R.string.rewardLocation)+"："+item.getRewardLocation());

        }else{
            holder.setText(R.id.tv_rewardName,mContext.getString(R.string.name)+"："+item.getRewardName());
            holder.setText(R.id.tv_rewardSex,mContext.getString(R.string.gender)+"："+(item.getRewardSex().equals("1")?mContext.getString(R.string.nan):mContext.getString(R.string.nv)));
            holder.setText(R.id.tv_rewardTopDate,mContext.getString(R.string.timeofbirth)+"："+item.getBirthDate());
            holder.setText(R.id.tv_rewardLocation,mContext.getString(R.string.rewardLocation)+"："+item.getRewardLocation());

        }
        XuanShangTupianView llXuanshang = holder.getView(R.id.llXuanshang);
        // The images are shown only when isStringNotEmpty returns true. Their value is split on
        // commas: "a,b," gives 2 entries, since trailing empties are dropped, and "a,,b" gives 3
        // with an empty middle one.
        if(AtyUtils.isStringNotEmpty(item.getRewardImgs())){
            llXuanshang.setVisibility(View.VISIBLE);
            // The second argument tells the view whether the post is private.
            llXuanshang.setVideoModel(new ArrayList<>(Arrays.asList(item.getRewardImgs().split(","))),item.getIsPublic().equals("N"));
        }else{
            llXuanshang.setVisibility(View.GONE);
        }

        PileLayout mPileLayout = holder.getView(R.id.pileLayout);
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // The avatars are cleared first because the holder is recycled; otherwise each bind would
        // add to the previous item's stack. One small avatar is inflated per consult order, using
        // the pile for layout params but not attaching it until addView.
        mPileLayout.removeAllViews();
        if (item.getConsultOrders() != null) {
            for (int i = 0; i < item.getConsultOrders().size(); i++) {
                SuperImageView imageView = (SuperImageView) inflater.inflate(R.layout.item_praise_samll, mPileLayout, false);
                GlideImageUtils.loadImage(item.getConsultOrders().get(i).getTeacherAvatar(),imageView);

                mPileLayout.addView(imageView);
            }
        }
        // The status is compared as a string here, so only the exact text "4" picks
        // icon_rewarding1. Any other value picks icon_rewarding.
        holder.setImageResource(R.id.iv_state, item.getConsultStatus().equals("4") ? R.mipmap.icon_rewarding1 : R.mipmap.icon_rewarding);

        // Only the first consult order's reply is shown. The count label uses the list size, so
        // three orders read as "3" followed by jointeacher.
        if(item.getConsultOrders()!=null&&item.getConsultOrders().size()>0){
            holder.setGone(R.id.ll1,true);
            holder.setText(R.id.tvTeacherNumber,item.getConsultOrders().size()+mContext.getString(R.string.jointeacher));
            ConsultOrdersPingLun lun = item.getConsultOrders().get(0);

            // getString already fills the experience into teacher_niannzi, and the outer
            // String.format gets no arguments.
            holder.setText(R.id.tv_nian_zi,String.format(mContext.getString(R.string.teacher_niannzi,lun.getMemberExperience())));


            holder.setText(R.id.tvFubi,lun.getFubiPrice()+mContext.getString(R.string.secretly3));
            GlideImageUtils.loadImage(lun.getTeacherAvatar(),(ImageView) holder.getView(R.id.iv_user_logo));
            holder.setText(R.id.tv_nikename,lun.getTeacherNickName());
            SimpleRatingBar ratingbar = holder.getView(R.id.ratingbar);
            ratingbar.setEnabled(false);
            // The text reply and voice views start hidden, and the branch below shows the one that
            // fits this reply.
            holder.setGone(R.id.tv_teacherHuiDa,false);
            holder.setGone(R.id.ll_voice,false);
            // The fansimore badge shows only above 100 fans: "101" shows it and "100" does not.
            // Integer.valueOf throws on a non-numeric value.
            holder.setGone(R.id.fansimore,Integer.valueOf(lun.getTeacherFansnum())>100);

            // The returned value is used as a string resource id, and 0 hides the level view.
            int teacherLevel = Global.getTeacherLevel(lun.getTeacherLevel());
            if(teacherLevel!=0){
                holder.setGone(R.id.teacherLevel,true);
                holder.setText(R.id.teacherLevel, StringUtils.getString(teacherLevel));
            }else{
                holder.setGone(R.id.teacherLevel,false);
            }
            String unLock = lun.getUnLock();
            // The pay bar shows only when unLock is "N". "Y", null or any other value hides it.
            if ("N".equals(unLock)){
                holder.setGone(R.id.ll_fubi,true);
            }else {
                holder.setGone(R.id.ll_fubi,false);
            }
            if (AtyUtils.isStringNotEmpty(lun.getTeacherReplyVoice())){
                // For a voice reply, the pay bar is set again from unLock and shown only for "Y",
                // replacing the value set just above. The banner is hidden, and the length is
                // shown with two quote marks, so 12 shows as 12''.
                holder.setGone(R.id.ll_fubi,"Y".equals(unLock));
                holder.setGone(R.id.ll_voice,true);
                holder.setGone(R.id.Banner,false);
                holder.setText(R.id.tv_voice_time,lun.getTeacherReplyVoiceLength()+"''");
                ShapeLinearLayout audioPlayLayout = holder.getView(R.id.ll_voice);
                AppCompatImageView audioPlayImage = holder.getView(R.id.audioPlayImage);
                // Each tap switches to the animated drawable and starts it. If the player is busy,
                // it is stopped; if it was playing this same clip, the tap ends there, so a second
                // tap stops a playing clip. Otherwise this clip starts from its URL.
                audioPlayLayout.setOnClickListener(v -> {
                    audioPlayImage.setImageResource(R.drawable.play_voice_message);
                    AnimationDrawable drawable = (AnimationDrawable) audioPlayImage.getDrawable();
                    drawable.start();
                    if(AudioPlayer.getInstance().isPlaying()){
                        AudioPlayer.getInstance().stopPlay();
                        if(TextUtils.equals(AudioPlayer.getInstance().getPath(), lun.getTeacherReplyVoice())){
                            return;
                        }
                    }
                    AudioPlayer.getInstance().startPlay(lun.getTeacherReplyVoice(), new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            // The completion callback is posted to the image view, so the
                            // animation stops and the static frame is set on the UI thread.
                            audioPlayImage.post(() -> {
                                drawable.stop();
                                audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
                            });
                        }

                        @Override
                        public void onVoiceSize(int max) {
                        }
                    });
                });
            }else{
                // A text reply shows llUnlock only when unLock is "Y", along with the reply text.
                holder.setGone(R.id.llUnlock,"Y".equals(unLock));
                holder.setGone(R.id.tv_teacherHuiDa,true);
                holder.setText(R.id.tv_teacherHuiDa,lun.getTeacherReplyContent());
                Banner Banner = holder.getView(R.id.Banner);
                // The banner gets one type-1 page per comma-separated reply image, then one type-2
                // page for the video, whose image URL is the video URL plus videoBg. For example,
                // "a.jpg,b.jpg" with a video gives three pages, with the video last.
                List<BanerModel> results = new ArrayList<>();
                if(AtyUtils.isStringNotEmpty(lun.getTeacherReplyImg())){
                    ArrayList<String> replyImages = new ArrayList<>(Arrays.asList(lun.getTeacherReplyImg().split(",")));
                    for (String s : replyImages) {
                        results.add(new BanerModel(s,1));
                    }
                }
                if(AtyUtils.isStringNotEmpty(lun.getTeacherReplyVideo())){
                    results.add(new BanerModel(lun.getTeacherReplyVideo()+GlideImageUtils.videoBg,lun.getTeacherReplyVideo(),2));
                }

                Banner .setAdapter(new ImageNetAdapter(results))
                        .setIndicator(new NumIndicator(mContext)) // 添加数字指示器
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT) // 设置指示器位置
                        .setOnBannerListener((data, position) -> {
                            // The page kind is chosen by the file suffix of the page's image URL.
                            // An image page opens ShowUploadImageActivity with every reply image,
                            // not just the tapped one. Any other page opens its video URL in
                            // BrowserActivity.
                            if (PictureMimeType.isSuffixOfImage(results.get(position).getHomeBannerUrl())) {
                                if (AtyUtils.isStringNotEmpty(lun.getTeacherReplyImg())) {
                                    ArrayList<String> replyImages = new ArrayList<>(Arrays.asList(lun.getTeacherReplyImg().split(",")));

                                    ActivityUtils.startActivity(new Intent(mContext, ShowUploadImageActivity.class).putStringArrayListExtra("data", replyImages));
                                }
                            }else{
                                LogUtils.i(results.get(position).getTeacherReplyVideo());
                                BrowserActivity.start(mContext,results.get(position).getTeacherReplyVideo());
                            }
                        });

                // With neither images nor a video the list is empty, so the banner is hidden.
                holder.setGone(R.id.Banner,!results.isEmpty());
            }

            holder.getView(R.id.ll_fubi).setOnClickListener(v -> {
                if(MyApp.getInstance().loginStata()){
                    return;
                }
                // A new dialog is built on every tap, and its callback captures lun and item from
                // this bind.
                SecretlyDialog.Builder builder = new SecretlyDialog.Builder(mContext);
                builder.setOnitemchildClicke((adapters, view1, postions) -> {
                    if(!MyApp.getInstance().loginStata()){
                        return;
                    }

                    // The body is a JSON object holding the current member id and this reply's
                    // consultOrderId. It is serialized by fastjson and sent as UTF-8 JSON.
                    Map<String,Object> map = new HashMap<>();
                    map.put("memberId", Global.getUserId());
                    map.put("consultOrderId", lun.getConsultOrderId());

                    String jsonData = JSONObject.toJSONString(map);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);

                    // unlock the teacher's reply for this order
                    String Url="https://app-server.example/prod-api/api/sucearticle/unLockSuceWenti";
                    // The request runs on the io scheduler and reports on the main thread.
                    // onSuccess does nothing, and onFailed only defers to BaseNetObserver.
                    RetrofitUtils.getInstance().getService()
                            .requestData(Url,body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseNetObserver(Url) {

                                @Override
                                public void onFailed(String msg, int code) {
                                    super.onFailed(msg, code);

                                }
                                @Override
                                public void onSuccess(String models) throws JSONException {

                                }
                            });

                    // The dialog closes and the first order is set to "Y" right after the request
                    // is sent, without waiting for its result. lun is that same first order, so
                    // notifyItemChanged makes convert rebind the row with the new unLock value.
                    builder.dismiss();

                    item.getConsultOrders().get(0).setUnLock("Y");
                    notifyItemChanged(holder.getLayoutPosition());

                });
                builder.show();
                builder.JieSUo(lun.getFubiPrice());

            });

        }else{

            // With no consult orders, the noteacher text replaces the count and the whole reply
            // block ll1 is hidden.
            holder.setText(R.id.tvTeacherNumber,R.string.noteacher);
            holder.setGone(R.id.ll1,false);

        }
    }
}
