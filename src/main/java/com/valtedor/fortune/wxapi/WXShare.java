/*
 * Sends a web link or a video to WeChat as a chat message or a Moments post, using the app's
 * registered WeChat id. Both public methods build the media object and pass it to send, which
 * checks that WeChat is installed, fills the title, description and optional thumbnail, and picks
 * the target scene. Nothing is sent, and a toast is shown, when WeChat is missing.
 */
package com.valtedor.fortune.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valtedor.fortune.MyApp;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a link or a video to WeChat. scene 1 is a chat, 2 the Moments timeline.
 */
public class WXShare {

    private static final int THUMB_SIZE = 150;

    private final Context context;
    private final IWXAPI api;

    public WXShare(Context context) {
        this.context = context;
        // The API object is created and registered once per instance and reused for every share
        // from it.
        api = WXAPIFactory.createWXAPI(context, MyApp.WX_APP_ID, true);
        api.registerApp(MyApp.WX_APP_ID);
    }

    /** A web page with the drawable res as its picture. */
    public void wechatShare(int scene, String url, String title, String desc, int res) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        send(scene, new WXMediaMessage(page), title, desc, BitmapFactory.decodeResource(context.getResources(), res));
    }

    /** A video with the given cover. */
    public void wechatShareVidio(int scene, String url, String title, String desc, Bitmap cover) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url;
        send(scene, new WXMediaMessage(video), title, desc, cover);
    }

    private void send(int scene, WXMediaMessage message, String title, String desc, Bitmap picture) {
        // Without WeChat installed, sendReq could not be delivered, so the user gets a toast
        // instead.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("未安装微信");
            return;
        }
        message.title = title;
        message.description = desc;
        // decodeResource returns null for an undecodable resource, and a null cover skips the
        // thumbnail. The picture is stretched to 150×150 whatever its aspect ratio.
        if (picture != null) {
            message.setThumbImage(Bitmap.createScaledBitmap(picture, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Millisecond time keeps the transaction tag distinct between shares.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        // Only 2 selects Moments; every other value, including 1, goes to a chat.
        req.scene = scene == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
