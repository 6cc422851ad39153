/*
 * Shows a menu of media sources as a page in MainActivity: camera, gallery and, for
 * EXPERT_INFO_EDIT only, video. A tap here starts only a permission check with a source-specific
 * request code. openCamera, openPhoto and openVideo are public so the activity can run them
 * afterwards. Each opener launches its picker and then closes this page, so picked media reaches
 * the activity's result handling rather than this view.
 */
package com.valtedor.fortune.customView;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.Parmeter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.ViewType;
import com.valtedor.fortune.databinding.CaremaPhotoSelectBinding;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

public class CaremaPhotoSelectView extends RelativeLayout implements View.OnClickListener{
    private MainActivity activity;
    private CaremaPhotoSelectBinding selectBinding;
    private ViewType type;
    /**
     * Most images the gallery lets the user pick; the only constructor always replaces the 99
     * default, and ApplyForExpertView passes its remaining quota.
     */
    private int selectSize = 99;

    public CaremaPhotoSelectView(Context context,int selectSize,ViewType type) {
        super(context);
        this.type = type;
        this.selectSize = selectSize;
        initViews(context);
    }

    private void initViews(Context context){
        selectBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.carema_photo_select,this,true);
        activity = (MainActivity) getContext();
        setOnClickListener(this);
        selectBinding.selectCarema.setOnClickListener(this);
        selectBinding.selectPhoto.setOnClickListener(this);
        selectBinding.selectCancel.setOnClickListener(this);
        selectBinding.selectVideo.setOnClickListener(this);

        // Video is offered only when editing expert info; every other caller sees camera and
        // gallery only.
        if (type == ViewType.EXPERT_INFO_EDIT){
            selectBinding.selectVideo.setVisibility(VISIBLE);
        }else{
            selectBinding.selectVideo.setVisibility(GONE);
        }
    }


    private void checkGalleryPermission(){
        String[] permissions={Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // The activity opens the matching source once permission is granted.
        activity.checkPermission(permissions,Parmeter.PERMISSION_REQUEST_SELECT_PHOTO);
    }

    private void checkCameraPermission(){
        // The camera source asks for the camera permission on top of storage, while the gallery
        // and video checks ask only for storage.
        String[] permissions={Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.checkPermission(permissions,Parmeter.PERMISSION_REQUEST_SELECT_CAREMA);
    }

    private void checkVideoPermission(){
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.checkPermission(permissions,Parmeter.PERMISSION_REQUEST_SELECT_VIDEO);
    }


    public void openCamera(){
// Create parameters for Intent with filename
        ContentValues values = new ContentValues();
        // The MediaStore insert creates an empty image entry whose Uri becomes EXTRA_OUTPUT, so
        // the camera app writes the full photo there instead of returning a thumbnail.
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
// cameraImageUri is kept on the activity for later usage
        activity.cameraImageUri = activity.getContentResolver().
                insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
// create new Intent with Uri as extra to save image
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION,ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Request code 2 must match the activity's result handling, as must REQUEST_LIST_CODE for
        // the gallery and 6 for video below.
        activity.startActivityForResult(intent, 2);
        MyApp.isCamera = true;
        // The page closes right after the camera starts, so nothing in this view waits for the
        // result.
        activity.changeViewManager.closePage();
    }

    public void openPhoto(){
        // Multi-select allows up to selectSize images, the count given to the constructor.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true) //是否支持图片多选
                .maxNum(selectSize) //配置多选时 的多选数量
                .rememberSelected(false) //再次调起相册时，是否记住上一次选择的图片
                .title(activity.getString(R.string.photo_file))
                .btnText(activity.getString(R.string.finish)) //配置button文本
                .needCamera(false) //第一个是否显示相机
                .build();

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(activity, config, Parmeter.REQUEST_LIST_CODE);
        activity.changeViewManager.closePage();
    }

    public void openVideo(){
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
        // A chooser lets the user pick which app supplies the video.
        Intent strChooser = Intent.createChooser(intent, activity.getString(R.string.select_photo_from));
        activity.startActivityForResult(strChooser, 6);
        MyApp.isCamera = true;
        activity.changeViewManager.closePage();
    }


    @Override
    public void onClick(View v) {
        // Taps on the view's background also arrive here but match no case, so they are consumed
        // and do nothing.
        switch (v.getId()){
            case R.id.selectCancel:
                activity.changeViewManager.closePage();
                break;
            case R.id.selectCarema:
                checkCameraPermission();
                break;
            case R.id.selectPhoto:
                checkGalleryPermission();
                break;
            case R.id.selectVideo:
                checkVideoPermission();
                break;
        }
    }
}
