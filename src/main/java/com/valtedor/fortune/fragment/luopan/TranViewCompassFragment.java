/*
 * Shows a TransView inside a compass screen and connects it to a map screen, the image picker and
 * an EventBus message. The host CompassNextActivity comes from the constructor or, when the
 * no-argument constructor is used, from getActivity() in initData. Tapping the view runs the
 * CunChuPic and DingWei checks before opening a map activity chosen by the mapWord flag. A picked
 * image is passed to the view as its background, and a 截图地图 event hands a Bitmap to the view.
 */
package com.valtedor.fortune.fragment.luopan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.activity.CompassNextActivity;
import com.valtedor.fortune.activity.MapGoogleViewActivity;
import com.valtedor.fortune.activity.MapViewActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.databinding.LayoutCompassNextBinding;
import com.valtedor.fortune.interfaces.OnItemClickBitmapListener;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TranViewCompassFragment extends BaseFragment<LayoutCompassNextBinding> {

    private CompassNextActivity activity;
    private TransView transView;

    /**
     * Leaves activity null, and initData fills it in later. Android needs this public no-argument
     * constructor to recreate the fragment.
     */
    public TranViewCompassFragment() {
        this(null);
    }

    public TranViewCompassFragment(CompassNextActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutCompassNextBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        // The cast assumes the host is a CompassNextActivity; any other host throws
        // ClassCastException here.
        if (activity == null) activity = (CompassNextActivity) getActivity();
        binding.title.setVisibility(View.GONE);
        // transView is created here, so initListener must run after initData or it reaches a null
        // view.
        transView = new TransView(activity);
        binding.fragmentContainer.addView(transView);
    }

    @Override
    protected void initListener() {
        transView.setOnItemClickBitmapListener(new OnItemClickBitmapListener() {
            @Override
            public void onClick() {
                // Both checks must pass, CunChuPic on the activity and then DingWei on this
                // fragment. The map screen opens with luopan=true: MapViewActivity when the
                // mapWord flag is true, MapGoogleViewActivity otherwise.
                if (!activity.CunChuPic(null)) {
                    return;
                }
                if(DingWei(null)){
                    ActivityUtils.startActivity(new Intent(mContext,
                            MyMMKV.getBoolean("mapWord") ? MapViewActivity.class : MapGoogleViewActivity.class).putExtra("luopan", true));
                }
            }

            @Override
            public void openDim() {
                ImageSelectActivity.start(((BaseActivity) mActivity), data -> {
                    for (String path : data) {
                        transView.updateBakeGroundPhoto(path);
                    }
                });

            }
        });
    }


    /**
     * Delivered on the main thread. Only the 截图地图 message is handled, and its object is cast to
     * Bitmap, so a payload of any other type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                case "截图地图":
                    transView.setBitmap((Bitmap) event.getObject());
                    break;
            }
        }

    }
}
