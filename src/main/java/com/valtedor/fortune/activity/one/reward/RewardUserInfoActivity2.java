/*
 * Second step of the reward form: it receives the RewardUserIfo from the first step, collects up
 * to three numbers from BirthdayNumberDialog, a question text and uploaded pictures, then stores
 * them and opens RewardUserInfoActivity3 with the object. image_paths backs the picture list and
 * always holds a "www" entry when no picture remains; uploaded URLs are inserted in front of it.
 * The AliOssPresenter is attached in initdata and released in onDestroy, and uploads reach the
 * list through the UploadFileView callbacks.
 */
package com.valtedor.fortune.activity.one.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PiceAdapter68;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutRewarduserinfonumberactivityBinding;
import com.valtedor.fortune.dialog.BirthdayNumberDialog;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RewardUserInfoActivity2 extends BaseActivity<LayoutRewarduserinfonumberactivityBinding> implements UploadFileView {
    private RewardUserIfo rewardUserIfo;
    private AliOssPresenter aliOssPresenter;
    /**
     * Shared with the adapter and changed in place, so every change is followed by
     * notifyDataSetChanged.
     */
    private final List<String> image_paths = new ArrayList<>();
    private PiceAdapter68 piceAdapter;

    @Override
    protected void beForeInitView(@Nullable Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        statusBarEnabled = false;
    }

    @Override
    protected void initdata() {
        rewardUserIfo=(RewardUserIfo) getIntent().getSerializableExtra("RewardUserIfo");
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        // The list starts with one "www" entry, which stays last because uploads are inserted at
        // index 0.
        image_paths.add("www");
        piceAdapter=new PiceAdapter68(image_paths);
        binding.pictureRecycler.setAdapter(piceAdapter);
        innitPresenter();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentNavigationBar()
                .init();
        if (getTitleBar() != null) {
            ImmersionBar.setTitleBar(this,getTitleBar());
        }
    }


    @Override
    protected void setListener() {
        piceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if(id==R.id.cons_add_picture){
                ChosePic();
            }else if(id==R.id.iv_del){
                image_paths.remove(position);
                // Removing the last entry re-adds "www" so the list is never empty.
                if(image_paths.isEmpty())
                    image_paths.add("www");
                piceAdapter.notifyDataSetChanged();
            }
        });
        binding.lltext.setOnClickListener(view -> {
            // The dialog builder is created on the first click and reused, so its listener is
            // registered once.
            if(builder==null){
                builder = new BirthdayNumberDialog.Builder(mActivity).setGravity(Gravity.BOTTOM);
                builder.setOnChoseNumberListener(list -> {
                    // All three fields are cleared first so a shorter choice leaves no old
                    // numbers: a two-item list leaves ev3 empty.
                    binding.ev1.setText("");
                    binding.ev2.setText("");
                    binding.ev3.setText("");
                    if(list.size()>0){
                        binding.ev1.setText(list.get(0));
                    }
                    if(list.size()>1){
                        binding.ev2.setText(list.get(1));
                    }
                    if(list.size()>2){
                        binding.ev3.setText(list.get(2));
                    }
                });
            }
            builder.show();
        });
        binding.btNext.setOnClickListener(this);
    }

    private BirthdayNumberDialog.Builder builder;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.btNext) {
            // The joined text is non-empty when at least one of the three fields is filled.
            if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.ev1)+AtyUtils.getText(binding.ev2)+AtyUtils.getText(binding.ev3))) return;
            if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evSuceWenti))) return;
            // Empty fields keep their place in the joined value: ev1 "3", ev2 "", ev3 "8" gives
            // "3--8".
            rewardUserIfo.setSelectNums(AtyUtils.getText(binding.ev1)+"-"+AtyUtils.getText(binding.ev2)+"-"+AtyUtils.getText(binding.ev3));
            rewardUserIfo.setSuceWenti(AtyUtils.getText(binding.evSuceWenti));
            StringBuffer stringBuffer=new StringBuffer();
            // Joins uploaded URLs with commas and leaves out "www": ["u2","u1","www"] gives
            // "u2,u1", and a list holding only "www" gives an empty string.
            for(String s:image_paths){
                if(s.equals("www"))
                    continue;
                if(stringBuffer.length()>0)
                    stringBuffer.append(",");
                stringBuffer.append(s);
            }
            rewardUserIfo.setRewardImgs(stringBuffer.toString());
            ActivityUtils.startActivity(new Intent(mContext, RewardUserInfoActivity3.class).putExtra("RewardUserIfo",rewardUserIfo));
        }
    }

    //选择图片
    public void ChosePic() {
        //相册
        if(!CunChuPic(null)){
            // When CunChuPic(null) returns false, no picker opens.
            return;
        }
        // Each selected path is uploaded separately with 0 as the first argument.
        ImageSelectActivity.start(this, 3, images -> {
            for (String value : images) {
                // The presenter is null after onDestroy, so a late picker result starts no upload.
                if (aliOssPresenter != null) {
                    aliOssPresenter.uploadFile(0, new File(value));
                }
            }
        });
    }


    @Override
    public void showLoading(CharSequence message) {
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }


    @Override
    public void uploadFileSuccessPic(int orientation, String url) {
        // The newest URL goes to the front, keeping "www" at the end of the list.
        image_paths.add(0,url);
        piceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aliOssPresenter != null) {
            // The presenter is detached before it is destroyed and then set to null, so the null
            // check in ChosePic stops later uploads.
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }
    /**
     * Called from initdata before the first click, so uploads can start as soon as the picker
     * returns.
     */
    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if(aliOssPresenter!=null)
            aliOssPresenter.onAttach(this);
    }
}
