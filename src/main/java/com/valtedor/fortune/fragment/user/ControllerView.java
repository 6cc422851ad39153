/*
 * Shows one video's overlay: the author's avatar and nickname, a collapsible description, like,
 * comment and share counts, the like and follow state, and a goods entry. setVideoModel copies a
 * VideoModel into the bound views and attaches the click handler. onClick changes the like or
 * follow state on that same model, binds it again and then passes it to the listener. An EventBus
 * subscriber raises the shown comment count by one when an event's type equals this video's id.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.ViewControllerBinding;
import com.valtedor.fortune.interfaces.OnVideoControllerListener;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ControllerView extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private ViewControllerBinding binding;
    /**
     * Set by setVideoModel and read by onClick and the event handler, which both dereference it,
     * so a model must be bound before clicks or events arrive.
     */
    private VideoModel item;
    /**
     * onClick returns at once while this is null, so before setListener is called no tap has any
     * effect, not even the local like or follow toggle.
     */
    private OnVideoControllerListener listener;

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_controller, this);
        binding = ViewControllerBinding.bind(view);
        // Stays registered from construction until the view is detached from the window, where it
        // unregisters. It registers again when reattached.
        EventBus.getDefault().register(this);
    }

    public void setVideoModel(VideoModel item) {

        this.item = item;
        GlideImageUtils.loadImage(item.getMemberAvatar(), binding.ivHead);
        // Falls back to the member name when the nickname is empty; for example, nickname "" and
        // name "abc" shows "@abc".
        binding.tvNickname.setText("@" + (AtyUtils.isStringNotEmpty(item.getMemberNickname()) ? item.getMemberNickname() : item.getMemberName()));
        // The description view gets a width of 300 dp, converted to pixels, and collapses to two
        // lines with white expand and collapse suffixes.
        binding.tvContent.initWidth(AtyUtils.dip2px(context, 300));
        binding.tvContent.setMaxLines(2);
        binding.tvContent.setHasAnimation(true);
        binding.tvContent.setCloseInNewLine(true);
        binding.tvContent.setOpenSuffixColor(ContextCompat.getColor(context, R.color.white));
        binding.tvContent.setCloseSuffixColor(ContextCompat.getColor(context, R.color.white));
        binding.tvContent.setOriginalText(item.getVideoDesc());
        binding.tvLikecount.setText(item.getZanCount() + "");
        binding.tvCommentcount.setText(item.getCommentCount() + "");
        binding.tvSharecount.setText(item.getShareCount() + "");
        // Only the exact value "Y" counts as liked; any other flag value shows the unliked icon.
        if (item.getZanFlag().equals("Y")) {
            binding.ivLike.setImageResource(R.mipmap.icon_love_red);
        } else {
            binding.ivLike.setImageResource(R.mipmap.pic_loved_w);
        }
        if (item.getFollowFlag().equals("Y")) {
            // INVISIBLE keeps the follow button's space in the layout, whereas the goods row below
            // uses GONE and gives its space up.
            binding.ivGuanzhu.setVisibility(INVISIBLE);
        } else {
            binding.ivGuanzhu.setVisibility(VISIBLE);
        }
        if (item.getProduct() != null)
            binding.llGoods.setVisibility(VISIBLE);
        else
            binding.llGoods.setVisibility(GONE);
        // Listeners are attached on every bind; setting one again on the same view replaces it.
        binding.ivComment.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.llGoods.setOnClickListener(this);
        binding.ivGuanzhu.setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
    }

    public void setListener(OnVideoControllerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // These are separate if blocks, but a given view matches at most one of them.
        if (v == binding.ivComment) {
            listener.onCommentClick(item);
        }
        if (v == binding.llGoods) {
            listener.onBuyGoodsClick(item);
        }
        // The like toggle changes the shared model before anything else. For example, flag "N"
        // with count 5 becomes flag "Y" with count 6. setVideoModel then redraws the icon and
        // count, and the listener receives the updated item.
        if (v == binding.ivLike) {
            Integer zancout = item.getZanCount();
            if (item.getZanFlag().equals("Y")) {
                item.setZanFlag("N");
                zancout = zancout - 1;

            } else {
                item.setZanFlag("Y");
                zancout = zancout + 1;
            }
            item.setZanCount(zancout);
            setVideoModel(item);
            listener.onLikeClick(item);
        }
        if (v == binding.ivGuanzhu) {
            // Follow toggles the same way but changes no count; binding again hides or shows the
            // follow button.
            if (item.getFollowFlag().equals("Y")) {
                item.setFollowFlag("N");
            } else {
                item.setFollowFlag("Y");
            }
            setVideoModel(item);
            listener.onFocusedClick(item);
        }
        if (v == binding.ivHead) {
            listener.onHeadClick(item);
        }
        if (v == binding.ivShare) {
            listener.onShareClick(item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainThreadEvent(MessageEvent messageEvent) {
        // Only events whose message equals this literal are handled, and for them the event type
        // carries a video id.
        if (messageEvent.getMessage().equals("评论数量")) {
            int mType = messageEvent.getType();
            if (item.getVideoId() == mType) {
                // Adds one to the number currently shown, not to the model's count, so the model
                // keeps its old comment count. The text must parse as an integer, as setVideoModel
                // writes it.
                Integer commentCount = Integer.valueOf(binding.tvCommentcount.getText().toString());
                commentCount = commentCount + 1;
                binding.tvCommentcount.setText(commentCount + "");
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already registered the view before the first attach, and EventBus throws
        // if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


}
