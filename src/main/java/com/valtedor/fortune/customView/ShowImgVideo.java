/*
 * Builds a full-page viewer that shows either a video or a zoomable image from a path, chosen by
 * the constructor's isVideo flag. The constructor inflates the layout and applies gesture settings
 * to the image view. It then either starts video playback, with a loading label that is hidden
 * once the player is prepared, or loads the image with Glide. The close button hands back to the
 * host activity's page manager, so the context passed in must be a MainActivity.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.alexvasilkov.gestures.Settings;
import com.bumptech.glide.Glide;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ShowImgVideoBinding;

public class ShowImgVideo extends RelativeLayout implements View.OnClickListener {

    //views
    private ShowImgVideoBinding binding;

    //params
    private MainActivity activity;

    public ShowImgVideo(Context context, boolean isVideo, String imgVideoPath) {
        super(context);
        // Attaching to this view with attachToRoot true puts the layout inside it, and binding has
        // to exist before initImgBgPhoto reads showImg.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.show_img_video, this, true);
        // A context that is not a MainActivity makes this cast throw ClassCastException.
        activity = (MainActivity) context;
        // A listener on the root makes the backdrop clickable, so taps there are taken here, but
        // onClick ignores them because only the close id acts.
        setOnClickListener(this);
        binding.close.setOnClickListener(this);
        initImgBgPhoto();
        if(isVideo){
            binding.showVideo.setVisibility(View.VISIBLE);
            binding.showImg.setVisibility(View.GONE);
            // The loading label stays up until onPrepared hides it; if the video never prepares,
            // it stays visible.
            binding.loadText.setVisibility(View.VISIBLE);
            binding.showVideo.setVideoURI(Uri.parse(imgVideoPath));
            binding.showVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    binding.loadText.setVisibility(View.GONE);
                }
            });
            binding.showVideo.start();
        }else{
            binding.showImg.setVisibility(View.VISIBLE);
            binding.showVideo.setVisibility(View.GONE);
            Glide.with(activity).load(imgVideoPath).into(binding.showImg);
        }
    }

    /**
     * The image can zoom from 1x to 50x, with no double-tap zoom, rotation, fling or overscroll.
     * An overzoom factor of 1 stops it going past those limits, and the image is fitted inside the
     * viewport.
     */
    private void initImgBgPhoto() {
        //参数设置器，可以配置各种功能
        Settings se = binding.showImg.getController().getSettings();
        se.setMinZoom(1.0f);             //最小缩放
        se.setMaxZoom(50.0f);            //最大缩放
        se.setDoubleTapEnabled(false);      //双击放大关闭
        se.setOverscrollDistance(0.0f, 0.0f);    //最大拉出距离
        se.setRotationEnabled(false);       //不允许旋转图片
        se.setOverzoomFactor(1f);        //缩放超出缩放范围时候的超出系数，大于1的比例都能导致回弹的时候会滚动
        se.setFillViewport(true);
        se.setFitMethod(Settings.Fit.INSIDE);
        //控制移动
        se.setFlingEnabled(false);
    }

    /**
     * Only the close button acts; the close page call removes this page through the activity's
     * page manager.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            activity.changeViewManager.closePage();
        }
    }
}
