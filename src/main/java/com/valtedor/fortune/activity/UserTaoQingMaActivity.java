/*
 * Shows the logged-in member's invite card and lets the member copy the invite code, open the team
 * data screen, or save the card as an image. On startup a profile request is sent, and its
 * response fills the name, sex icon, avatar, city, ID and recommend code. The response also draws
 * a QR code of a download link that carries the code. The parsed profile is kept in userData,
 * which the copy button reads, so copying does nothing until the response has arrived. Saving
 * hides the three buttons, captures the screen after one second and shows them again after two.
 */
package com.valtedor.fortune.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.qianbao.TeacherShuJuActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutUsertaoqingmaactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.FastBlurUtility;
import com.valtedor.fortune.util.FileUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.List;

public class UserTaoQingMaActivity extends BaseActivity<LayoutUsertaoqingmaactivityBinding> {

    /**
     * Null until the getInfo response is parsed in httpReturnSucceed; the copy handler checks it
     * before reading the code.
     */
    private UserData userData;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    @Override
    protected void initdata() {
        // memberGetInfo sends the request only when logged in; otherwise the card keeps its layout
        // defaults.
        memberGetInfo();
    }

    @Override
    protected void setListener() {
        binding.tvCopyCode.setOnClickListener(this);
        binding.btTeam.setOnClickListener(this);
        binding.saveCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == binding.btTeam) {
            // The current user's id is passed under the extra key "teacherId", so the team screen
            // opens on this member's own data.
            ActivityUtils.startActivity(new Intent(mContext, TeacherShuJuActivity.class).putExtra("teacherId", Global.getUserId()));
        }

        if (v == binding.tvCopyCode && userData != null) {
            // Each copy click fetches the clipboard service again and puts the recommend code on
            // it as a plain-text clip labelled "text".
            myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            myClip = ClipData.newPlainText("text", userData.getMemberRecommendCode());
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.show(getString(R.string.change34));
        }
        if (v == binding.saveCode) {
            // Both storage permissions are requested, and the screenshot runs only from onGranted.
            XXPermissions.with(this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            ShowLoading();
                            // Hide the buttons so they are not part of the screenshot
                            binding.saveCode.setVisibility(View.GONE);
                            binding.tvCopyCode.setVisibility(View.GONE);
                            binding.btTeam.setVisibility(View.GONE);

                            // The one-second delay lets the view redraw without the hidden buttons
                            // before takeScreenShot captures the window; FileUtils then writes the
                            // bitmap.
                            binding.saveCode.postDelayed(() -> {
                                FileUtils.saveBitmap(mContext, FastBlurUtility.takeScreenShot(UserTaoQingMaActivity.this));
                                ToastUtils.show(getString(R.string.http_success));
                            }, 1000);

                            // Posted on the same view with a longer delay, so it runs after the
                            // capture at 1000 ms; it restores the buttons and ends the loading
                            // indicator opened by ShowLoading.
                            binding.saveCode.postDelayed(() -> {
                                binding.saveCode.setVisibility(View.VISIBLE);
                                binding.tvCopyCode.setVisibility(View.VISIBLE);
                                binding.btTeam.setVisibility(View.VISIBLE);
                                closeLoading();
                            }, 2000);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {

                        }
                    });
        }
    }


    public void memberGetInfo() {
        // The response comes back through httpReturnSucceed, tagged with this same URL string.
        if (Global.isLogin())
            requestData("https://api.service.example/prod-api/api/member/getInfo", NetUrl.getHeaderMap(), ApiType.GET);
    }

    /**
     * 生成黑白二维码
     * content 二维码内容
     * widthPix 宽
     * heightPix 高
     * filePath 路径
     */
    private Bitmap generateBitmap(String content, int widthPix,
                                  int heightPix, String filePath) {
        try {
            // Null or empty content yields a null bitmap, and the ImageView then shows nothing.
            if (content == null || "".equals(content)) {
                return null;
            }

            // 配置参数 设置二维码的一些属性
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<EncodeHintType, Object>();
            // 设置字符集编码类型
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 设置容错级别 有4种 分别是 L（7%）、M（15%）、Q（25%）、H（30%）
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 二维码的边框宽度
            hashtable.put(EncodeHintType.MARGIN, 0);


            // Zero margin lets the QR modules span the whole widthPix by heightPix area with no
            // quiet zone. Level H lets about 30% of the code be damaged and still be read.
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, widthPix, heightPix, hashtable);
            // Row-major layout with widthPix as the stride: in a 1000x1000 image, module (x=3,
            // y=2) goes to index 2*1000+3 = 2003.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = Color.BLACK;
                    } else {
                        pixels[y * widthPix + x] = Color.WHITE;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            // A null filePath returns the in-memory bitmap without writing anything, which is how
            // this file calls it.
            if (filePath == null) {
                return bitmap;
            }

            // With a path, the bitmap is written as JPEG at quality 100 and decoded back from
            // disk; if the write fails, the method falls through and returns null.
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(filePath))) {
                return BitmapFactory.decodeFile(filePath);
            }
        } catch (Exception e) {
            // Any encoding or file error is printed, and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The tag is the request URL, so each case must match the string passed to requestData
        // exactly.
        switch (mTAG) {
            case "https://api.service.example/prod-api/api/member/getInfo":
                userData = JsonUtils.parseObject(data, UserData.class);
                binding.tvCode.setText(getString(R.string.temecode1) + ":" + userData.getMemberRecommendCode());

                // A 1000x1000 QR code of the download link, with the recommend code as its recode
                // parameter; the null path keeps it in memory only.
                Bitmap qrcodeBitmap = generateBitmap("http://test.service.example/test/pages/index/download?recode=" + userData.getMemberRecommendCode(), 1000, 1000, null);
                binding.ivCode.setImageBitmap(qrcodeBitmap);

                // The nickname is shown when it is non-empty, and the account name otherwise.
                binding.tvName.setText(AtyUtils.isStringNotEmpty(userData.getMemberNickname()) ? userData.getMemberNickname() : userData.getMemberAccount());
                // A sex value of "1" picks the nan icon, and any other value picks nv; the icon is
                // placed to the left of the name.
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, userData.getMemberSex().equals("1") ? R.mipmap.nan : R.mipmap.nv), null, null, null);
                GlideImageUtils.loadImage(userData.getMemberAvatar(), binding.userlog);
                binding.tvCity.setText(userData.getMemberCity());
                binding.tvDengji.setText("ID：" + userData.getMemberId());
                break;
        }
    }

}
