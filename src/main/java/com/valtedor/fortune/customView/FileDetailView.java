/*
 * Shows one media image full screen with pinch zoom, plus close, delete, share, send and TransView
 * buttons whose visibility comes from the constructor flags and the activity's current page type.
 * Each constructor stores its arguments, then initViews inflates the layout, wires every button to
 * onClick, configures zoom and loads the image with Glide. Delete asks for confirmation, then
 * removeMemMedias calls the server and, on code "1", delImgUpdateView closes this page on the UI
 * thread and refreshes whatever list now shows. Share sends the file name with the dataBean
 * account numbers and, on success, closes two pages and prompts the view underneath.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alexvasilkov.gestures.Settings;
import com.bumptech.glide.Glide;
import com.valtedor.fortune.Data.GetMemMediasData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Fragment.ControlDetailFragment;
import com.valtedor.fortune.Fragment.FileFragment;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.FragmentType;
import com.valtedor.fortune.databinding.FileDetailViiewBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Registering itself as the root's click listener makes the root clickable, so taps on its
 * background are consumed here; onClick only acts on the button ids.
 */
public class FileDetailView extends RelativeLayout implements View.OnClickListener {

    private final String TAG = FileDetailView.class.getSimpleName();

    private FileDetailViiewBinding detailBinding;
    private MainActivity activity;

    /**
     * When true, the share button is shown; when false, it is hidden.
     */
    private boolean isShare = false;
    /**
     * Switches between send mode (send button only) and manage mode (delete and TransView
     * buttons).
     */
    private boolean isShowPhoto = false;

    /**
     * Null when one of the two shorter constructors is used; then delete and send do nothing,
     * share returns early, and the image and TransView use the fixed URL.
     */
    private GetMemMediasData.SysResponseDataBean imgData;
    /**
     * Only set by the five-argument constructor; Share needs it for both account numbers.
     */
    private ResListData.SysResponseDataBean dataBean;

    /**
     * Layout-inflation constructor: both flags stay false and both data fields stay null, so the
     * delete and TransView buttons show and share is hidden.
     */
    public FileDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Fields are assigned before initViews because initViews reads all of them to choose button
     * visibility and the image source.
     */
    public FileDetailView(Context context, GetMemMediasData.SysResponseDataBean imgData, boolean isShare, boolean isShowPhoto, ResListData.SysResponseDataBean dataBean) {
        super(context);
        this.imgData = imgData;
        this.isShare = isShare;
        this.isShowPhoto = isShowPhoto;
        this.dataBean = dataBean;
        initViews(context);
    }

    public FileDetailView(Context context, boolean isShare, boolean isShowPhoto) {
        super(context);
        this.isShare = isShare;
        this.isShowPhoto = isShowPhoto;
        initViews(context);
    }

    private void initViews(Context context) {
        // Attaching to this (last argument true) makes the inflated layout the child of this
        // RelativeLayout.
        detailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.file_detail_viiew,this, true);
        // The context must be a MainActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (MainActivity) getContext();
        setOnClickListener(this);
        detailBinding.closeDetailFile.setOnClickListener(this);
        detailBinding.goTrans.setOnClickListener(this);
        detailBinding.delImg.setOnClickListener(this);
        detailBinding.shareImg.setOnClickListener(this);
        detailBinding.videoImg.setOnClickListener(this);

        initImgBgPhoto();

        if (isShowPhoto) {
            detailBinding.videoImg.setVisibility(VISIBLE);
            detailBinding.delImg.setVisibility(GONE);
            detailBinding.goTrans.setVisibility(GONE);
        } else {
            detailBinding.videoImg.setVisibility(GONE);
            detailBinding.delImg.setVisibility(VISIBLE);
            detailBinding.goTrans.setVisibility(VISIBLE);
        }

        if (isShare) {
            detailBinding.shareImg.setVisibility(VISIBLE);
        } else {
            detailBinding.shareImg.setVisibility(GONE);
        }

        // Runs after the flag-based block, so on the FILE page the TransView button stays hidden
        // even in manage mode.
        if (activity.getNowPageType() == FragmentType.FILE) {
            detailBinding.goTrans.setVisibility(GONE);
        }

        // Without media data a fixed sample image is shown
        if (imgData != null) {
            Glide.with(activity)
                    .load(imgData.getUrl())
                    .into(detailBinding.detailFileImg);
        } else {
            Glide.with(activity)
                    .load("https://cdn.example/media/catalog/product/sample_1200.jpg")
                    .into(detailBinding.detailFileImg);
        }
    }

    private void initImgBgPhoto() {
        // Zoom is limited to between 1x and 50x of the fitted size. Overzoom factor 1 and zero
        // overscroll stop any rubber-banding past those limits or the edges. Double tap, rotation
        // and fling are turned off.
        Settings settings = detailBinding.detailFileImg.getController().getSettings();
        settings.setMinZoom(1.0f);
        settings.setMaxZoom(50.0f);
        settings.setDoubleTapEnabled(false);
        settings.setOverscrollDistance(0.0f, 0.0f);
        settings.setRotationEnabled(false);
        settings.setOverzoomFactor(1f);
        settings.setFillViewport(true);
        // INSIDE fitting together with min zoom 1 means the whole image is visible at the smallest
        // zoom and cannot be shrunk further.
        settings.setFitMethod(Settings.Fit.INSIDE);
        settings.setFlingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeDetailFile:
                activity.changeViewManager.closePage();
                break;
            case R.id.delImg : {
                if (imgData == null) {
                    break;
                }
                // Only the confirm button gets a listener, which starts the delete with this
                // image's med_no; cancel passes null.
                activity.showBaseDialog(activity.getString(R.string.del_img_message),
                        true, activity.getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeMemMedias(imgData.getMed_no());
                    }
                },true, activity.getString(R.string.cancel),null,false, null, null);
                break;
            }
            case R.id.goTrans : {
                // The cast on the next lines depends on changePage making the new TransView the
                // current view immediately.
                activity.changeViewManager.changePage(new TransView(activity));

                if (imgData != null) {
                    ((TransView) activity.changeViewManager.getNowView()).setImageView(imgData.getUrl());
                } else {
                    ((TransView) activity.changeViewManager.getNowView()).setImageView("https://cdn.example/media/catalog/product/sample_1200.jpg");
                }

                break;
            }
            case R.id.shareImg : {

                Share();
                break;
            }
            case R.id.videoImg : {
                if (imgData == null) {
                    break;
                }
                // Pops two pages, this one and the one below it; the instanceof check only passes
                // the URL if a PhotoVideView is then on top.
                activity.changeViewManager.closePage(2);
                if (activity.changeViewManager.getNowView() instanceof PhotoVideView) {
                    ((PhotoVideView) activity.changeViewManager.getNowView()).startSendImg(imgData.getUrl());
                }
                break;
            }
        }
    }

    private void Share() {
        // dataBean supplies both account numbers and imgData the file name, so either being null
        // makes the request impossible.
        if (dataBean == null || imgData == null) {
            return;
        }
        Execute.ShareMemMedias(dataBean.getProfessional_account_no(), dataBean.getUser_account_no(), imgData.getFilename(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged; the user gets no dialog or toast.
                Log.e(TAG, "SgareMemMedias onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls this on a background thread, so the page changes and toast below
                // are posted with runOnUiThread.
                try {
                    String data = response.body().string();
                    Log.e(TAG, "SgareMemMedias data : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getJSONObject("sys_response_message").getString("code");
                    // Only code "1" counts as success; any other code leaves the page open with no
                    // feedback.
                    if (code.equals("1")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.changeViewManager.closePage(2);
                                Toast.makeText(activity, activity.getString(R.string.share_success), Toast.LENGTH_SHORT).show();
                                // After the two pages close, whichever of VideoView or
                                // PhotoVideView is now on top gets the hint; any other view is
                                // left alone.
                                if (activity.changeViewManager.getNowView() instanceof VideoView) {
                                    ((VideoView) activity.changeViewManager.getNowView()).startSendHint();
                                } else if (activity.changeViewManager.getNowView() instanceof PhotoVideView) {
                                    ((PhotoVideView) activity.changeViewManager.getNowView()).startSendHint();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e(TAG, "SgareMemMedias Exception : " + e.toString());
                }
            }
        });
    }

    private void removeMemMedias(String medNo) {
        // Every path through the callbacks below cancels this loading dialog again.
        activity.showLoadDialog();
        Log.e(TAG, "removeMemMedias : " + Global.allUserData.getSys_response_data().getAccount_no() + " | " + medNo);
        Execute.RemoveMemMedias(Global.allUserData.getSys_response_data().getAccount_no(), medNo, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.e(TAG, "removeMemMedias onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),
                        true, activity.getString(R.string.confirm),
                        null, false, null, null, false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is cancelled before the body is parsed, so it closes even when
                // reading or parsing throws.
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "removeMemMedias onResponse data : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getJSONObject("sys_response_message").getString("code");
                    // A non-"1" code and a parsing exception both lead to the same retry dialog;
                    // only code "1" removes the page.
                    if (code.equals("1")) {
                        delImgUpdateView();
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                                true, activity.getString(R.string.confirm),
                                null, false, null, null, false, null,null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "removeMemMedias Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                            true, activity.getString(R.string.confirm),
                            null, false, null, null, false, null,null);
                }
            }
        });
    }

    /**
     * Closes this page, then refreshes the list the deleted image came from. If a CustomFileView
     * is now on top, it reloads, and the ControlDetailFragment reloads too if one exists.
     * Otherwise, on the FILE page the fragment's embedded customFileView reloads. In any other
     * case the ControlDetailFragment reloads only while it is visible.
     */
    private void delImgUpdateView() {
        // removeMemMedias calls this from the OkHttp callback thread, so all view changes are
        // posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.changeViewManager.closePage();

                if (activity.changeViewManager.getNowView() instanceof CustomFileView) {
                    ((CustomFileView) activity.changeViewManager.getNowView()).loadView();

                    ControlDetailFragment controlDetailFragment = (ControlDetailFragment) activity.fragmentManager.findFragmentByTag(ControlDetailFragment.class.getSimpleName());
                    if (controlDetailFragment != null) {
                        controlDetailFragment.loadImage();
                    }

                } else if (activity.getNowPageType() == FragmentType.FILE) {
                    ((FileFragment) activity.getNowFragment()).getViewBinding().customFileView.onLoad();

                } else {
                    ControlDetailFragment controlDetailFragment = (ControlDetailFragment) activity.fragmentManager.findFragmentByTag(ControlDetailFragment.class.getSimpleName());
                    if (controlDetailFragment != null && controlDetailFragment.isVisible()) {
                        controlDetailFragment.loadImage();
                    }
                }
            }
        });
    }
}
