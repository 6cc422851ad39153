/*
 * A confirmation prompt for a paid action, built on the shared question layout. The constructor
 * sets its own image, fills the title and subtitle with empty placeholders and labels the buttons
 * cancel and confirm. setTitleNum and JieSUo set the title from a price straight away and request
 * the member's data. When the response arrives on the main thread, the subtitle is replaced with
 * the member's FubiNum value. Confirm forwards the click to the OnitemchildClicke listener, while
 * cancel dismisses.
 */
package com.valtedor.fortune.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONException;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseNetObserver;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.base.TypefaceUtils;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.interfaces.OnitemchildClicke;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;
import com.hjq.shape.view.ShapeButton;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SecretlyDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        public OnitemchildClicke onitemchildClicke;
        /**
         * Kept as fields because the network callbacks and the title setters update them after
         * construction.
         */
        private final TextView tv_title;
        private final TextView tv_sub_title;

        public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
            this.onitemchildClicke = onitemchildClicke;
        }
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_makequstion);
            findViewById(R.id.bt_ok).setOnClickListener(this);
            findViewById(R.id.btn_call).setOnClickListener(this);
            ImageView image=findViewById(R.id.image);
            image.setImageResource(R.mipmap.icon_suerly);
            tv_title = findViewById(R.id.tv_title);
             tv_sub_title = findViewById(R.id.tv_sub_title);
            // An empty argument fills the format placeholder until setTitleNum or JieSUo supplies
            // the real numbers.
            tv_title.setText(String.format(getString(R.string.secretly1),""));
            tv_sub_title.setText(String.format(getString(R.string.secretly2),""));
            ShapeButton btn_call=findViewById(R.id.btn_call);
            TextView bt_ok=findViewById(R.id.bt_ok);
            btn_call.setText(getString(R.string.cancel));
            bt_ok.setText(getString(R.string.secretly3));

        }

        /**
         * The returned subscription is discarded, hence the CheckResult suppression, so the
         * request cannot be cancelled from this builder.
         */
        @SuppressLint("CheckResult")
        public void setTitleNum(int price,String teacherReplyType) {

            //获取用户信息接口
            RetrofitUtils.getInstance().getService().requestData_GET("https://api.app.example/prod-api/api/member/getMemberData", NetUrl.getHeaderMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver("https://api.app.example/prod-api/api/member/getMemberData") {
                        @Override
                        public void onFailed(String error_mgs, int code) {
                            // On failure only the base handling runs, and the subtitle keeps its
                            // placeholder text.
                            super.onFailed(error_mgs, code);
                        }
                        @Override
                        public void onSuccess(String string) throws JSONException {
                            // Bodies that are empty or no longer than 10 characters are skipped,
                            // leaving the subtitle unchanged.
                            if (AtyUtils.isStringNotEmpty(string) && string.length() > 10) {
                                MemberDataModel  userModel = JsonUtils.parseObject(string, MemberDataModel.class);
                                // The subtitle is first set to plain formatted text so
                                // keywordMadeThem can mark the FubiNum value inside it; the
                                // marked-up result is then rendered with Html.fromHtml.
                                tv_sub_title.setText(String.format(getString(R.string.secretly2),userModel.getMemberFubiNum()+""));
                                String strnow = TypefaceUtils.keywordMadeThem(AtyUtils.getText(tv_sub_title), userModel.getMemberFubiNum()+"");
                                tv_sub_title.setText(Html.fromHtml(strnow));

                            }
                        }
                    });

            // Runs right after subscribing, so the title is set before the response arrives. Type
            // "1" uses secretly1 and any other value uses secretly4; a price of 30 fills the
            // placeholder with "30".
            if(teacherReplyType.equals("1")){
                tv_title.setText(String.format(getString(R.string.secretly1),price+""));

            }else{
                tv_title.setText(String.format(getString(R.string.secretly4),price+""));

            }
        }
        /**
         * Makes the same member-data request and subtitle update as setTitleNum, but the title
         * always uses secretly7 with the price.
         */
        @SuppressLint("CheckResult")
        public void JieSUo(int price) {

            //获取用户信息接口
            RetrofitUtils.getInstance().getService().requestData_GET("https://api.app.example/prod-api/api/member/getMemberData", NetUrl.getHeaderMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver("https://api.app.example/prod-api/api/member/getMemberData") {
                        @Override
                        public void onFailed(String error_mgs, int code) {
                            super.onFailed(error_mgs, code);
                        }
                        @Override
                        public void onSuccess(String string) throws JSONException {
                            if (AtyUtils.isStringNotEmpty(string) && string.length() > 10) {
                                MemberDataModel  userModel = JsonUtils.parseObject(string, MemberDataModel.class);
                                tv_sub_title.setText(String.format(getString(R.string.secretly2),userModel.getMemberFubiNum()+""));
                                String strnow = TypefaceUtils.keywordMadeThem(AtyUtils.getText(tv_sub_title), userModel.getMemberFubiNum()+"");
                                tv_sub_title.setText(Html.fromHtml(strnow));

                            }
                        }
                    });
            tv_title.setText(String.format(getString(R.string.secretly7),price+""));
        }

        @Override
        public void onClick(View view) {
            // Confirm does not dismiss; it passes the view with a null item and position 0, and
            // does nothing if no listener is set.
            if (view.getId()==R.id.bt_ok){
                if (onitemchildClicke!=null){
                    onitemchildClicke.onItemClick(view,null,0);
                }
            }else if (view.getId()==R.id.btn_call){
                dismiss();
            }
        }
    }
}
