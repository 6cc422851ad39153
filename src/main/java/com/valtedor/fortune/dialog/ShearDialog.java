/*
 * Shows a share sheet for a video whose data comes from a VideoModel set through setVideoModel,
 * which has to happen before any share button is tapped because every share branch reads it
 * directly. WeChat moments and Facebook share the video link and description at once. The WeChat
 * friend option first downloads the cover image, passes it through FileUtils.changeImgSize and
 * hands the decoded bitmap to WXShare as the thumbnail. The dismiss button and completed WeChat
 * shares close the dialog.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.util.FileUtils;
import com.valtedor.fortune.wxapi.WXShare;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ShearDialog {

  public static final class Builder
      extends BaseDialog.Builder<Builder> {

    private final WXShare wxShare;
    private final ImageView ivWxFriend;
    private VideoModel model;

    public Builder(Activity context) {
      super(context);
      setContentView(R.layout.layout_sheardialoglable);

      findViewById(R.id.shear_wx).setOnClickListener(this);
      findViewById(R.id.dimiss).setOnClickListener(this);
      findViewById(R.id.shear_wxquan).setOnClickListener(this);
      findViewById(R.id.shear_faceBook).setOnClickListener(this);
      ivWxFriend = findViewById(R.id.ivWxFriend);
      wxShare = new WXShare(context);

    }

    @Override
    public Builder addOnDismissListener(BaseDialog.OnDismissListener listener) {
      return super.addOnDismissListener(listener);
    }


    public void setVideoModel(VideoModel model) {
      this.model = model;
    }

    public VideoModel getVideoModel() {
      return model;
    }

    @Override
    public void onClick(View view) {
      switch (view.getId()) {

        case R.id.shear_wx:
          download();
          break;
        case R.id.shear_wxquan:
          // Scene 2 share with the launcher icon as image; the dialog closes without waiting for
          // any result.
          wxShare.wechatShare(2, model.getVideoUrl(), getString(R.string.app_name), model.getVideoDesc(), R.mipmap.ic_launcher);
          dismiss();
          break;
        case R.id.shear_faceBook:
          // Shares the video URL as a link with its description as the quote; the dialog stays
          // open and the outcome is reported by toast.
          ShareLinkContent content = new ShareLinkContent.Builder()
              .setContentUrl(Uri.parse(model.getVideoUrl()))
              .setQuote(model.getVideoDesc())
              .build();
          CallbackManager callbackManager = CallbackManager.Factory.create();

          ShareDialog shareDialog = new ShareDialog(getActivity());

          shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
              ToastUtils.show("分享成功");
            }

            @Override
            public void onCancel() {
              ToastUtils.show("取消分享");
            }

            @Override
            public void onError(FacebookException error) {
              ToastUtils.show("分享失败：" + error.toString());
            }
          });
          shareDialog.show(content);
          break;
        case R.id.dimiss:
          dismiss();
          break;
      }
    }

    public void download() {
      // Every download targets the same file in the app's external Downloads folder, named from
      // the app name plus download.jpg.
      File path = new File(getActivity()
          .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + "download.jpg");
      EasyHttp.download(getDialog())
          .method(HttpMethod.GET)
          .url(model.getVideoCoverUrl())
          .file(path)
          .listener(new OnDownloadListener() {
            @Override
            public void onStart(File file) {

            }

            @Override
            public void onEnd(File file) {
            }

            @Override
            public void onComplete(File file) {
              try {
                FileInputStream stream1 = null;
                // The file returned by changeImgSize, not the downloaded one, is decoded into the
                // thumbnail bitmap.
                File file2 = FileUtils.changeImgSize(file, 8);
                stream1 = new FileInputStream(file2);
                Bitmap bmp = BitmapFactory.decodeStream(stream1);
                try {
                  // Closed once decoding is done; a close failure is only logged and the share
                  // still goes ahead.
                  stream1.close();
                } catch (IOException e) {
                  LogUtils.i(e.toString());
                }
                // Scene 1 share of the video link, app name, description and thumbnail, after
                // which the dialog closes.
                wxShare.wechatShareVidio(1, model.getVideoUrl(), getString(R.string.app_name), model.getVideoDesc(),
                    bmp);
                dismiss();
              } catch (FileNotFoundException e) {
                LogUtils.i(e.toString());
                e.printStackTrace();
              }
            }

            @Override
            public void onError(File file, Exception e) {

            }

            @Override
            public void onProgress(File file, int progress) {
            }
          }).start();
    }
  }
}
