/*
 * Collects a written appeal plus up to six photos and submits them as feedback. Photos are
 * uploaded one at a time as they are picked. Each successful upload returns an ImageData that is
 * appended to UploadImageAdapter, whose slot 0 holds the add tile. Sending joins the uploaded file
 * names from slot 1 onward into a comma-separated string and posts it together with the typed
 * text. The imgSize and nowSize counters drive the sequential upload loop that uploadImg and
 * uploadCancel share.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtedor.fortune.Adapter.UploadImageAdapter;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.ViewType;
import com.valtedor.fortune.databinding.OnlineAppelBinding;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class OnlineAppeal extends RelativeLayout implements View.OnClickListener {
    private final String TAG = "OnlineAppeal";
    private OnlineAppelBinding onlineAppelBinding;
    private MainActivity activity;
    private UploadImageAdapter adapter;
    /**
     * Seven slots including the add tile means six real images, and the counter shows itemCount -
     * 1 over 6.
     */
    private final int MAX_IMAGE_NUM = 7;//最大圖片上傳數量（含加號）
    /**
     * imgSize is the number of paths in the current batch and nowSize is the index being uploaded.
     * The batch is finished once nowSize reaches imgSize.
     */
    private int imgSize = 0, nowSize = 0;
    private ArrayList<String> imgList;

    public OnlineAppeal(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context){
        onlineAppelBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.online_appel, this, true);
        activity = (MainActivity) context;
        // Giving the root a click listener makes it clickable, so it consumes touches that would
        // otherwise reach whatever lies beneath. Its own clicks match neither case in onClick.
        setOnClickListener(this);

        onlineAppelBinding.close.setOnClickListener(this);
        onlineAppelBinding.send.setOnClickListener(this);

        adapter = new UploadImageAdapter(true);
        // Runs after the adapter exists, so the add tile lands in slot 0.
        setUploadImg(null);
        onlineAppelBinding.fileList.setLayoutManager(new GridLayoutManager(activity,4));
        onlineAppelBinding.fileList.setAdapter(adapter);
        adapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(position == 0){
                    //加號
                    if(MAX_IMAGE_NUM - adapter.getItemCount() <= 0) {//是否已達圖片上限
                        // Example: the add tile plus six images gives itemCount 7, and 7 - 7 = 0,
                        // so the toast reads 6/6 and the picker doesn't open.
                        Toast.makeText(activity, activity.getString(R.string.upload_img_err) + " " + (adapter.getItemCount() - 1) + "/" + (MAX_IMAGE_NUM - 1), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The picker is told how many more images fit. With the add tile and two
                    // images, itemCount is 3 and 7 - 3 = 4.
                    activity.changeViewManager.changePage(new CaremaPhotoSelectView(activity, (MAX_IMAGE_NUM - adapter.getItemCount()), ViewType.ONLINE_APPEAL));
                } else {
                    //檢視圖片
                    if(view.getId() == R.id.deleteImg){
                        // Position 0 never reaches this branch, so the add tile can't be deleted.
                        adapter.remove(position);
                        onlineAppelBinding.photoNum.setText((adapter.getItemCount() - 1) + "/" + (MAX_IMAGE_NUM - 1));
                    }else {
                        activity.changeViewManager.changePage(new ShowImgVideo(activity, false, adapter.getDataList().get(position).getUrl()));
                    }
                }
            }
        });
    }

    /**
     * img上傳
     * @param imgPath   圖片的地址
     */
    public void setUploadImg(String imgPath){
        // Null only ensures the add tile exists. It is added just when the adapter is empty, so
        // repeated calls don't duplicate it.
        if(imgPath == null) {
            if(adapter != null && adapter.getItemCount() == 0) {
                adapter.addItem(null);
            }
        }else {
            // A single path is a batch of one. After its upload, uploadCancel sees nowSize 1 >= 1
            // and closes the dialog, so imgList, which this path doesn't set, is never read.
            imgSize =1;
            nowSize = 0;
            activity.showImageLoagDialog();
            uploadImg(imgPath);
        }
    }

    /**
     * img上傳
     * @param imgList   圖片的地址
     */
    public void setUpManyImg(ArrayList<String> imgList){
        // The list must hold at least one path, because get(0) runs right after the loading dialog
        // is shown.
        this.imgList = imgList;
        imgSize =imgList.size();
        nowSize = 0;
        activity.showImageLoagDialog();
        uploadImg(this.imgList.get(nowSize));
    }
    /**
     * Advances the batch by one. For 3 paths it uploads index 1 and then 2 after index 0, and at
     * nowSize 3 it closes the loading dialog. Every outcome of uploadImg except code "-9" calls
     * it, so a failed or rejected image is skipped and the rest still upload.
     */
    public void uploadCancel(){
        nowSize++;
        if(nowSize >= imgSize)
            activity.cancelLoadDialog();
        else
            uploadImg(imgList.get(nowSize));
    }
    private void uploadImg(String img){
        File imgFile = null;
        if(img!=null) imgFile = new File(img);
        Execute.uploadMemberFile(Global.allUserData.getSys_response_data().getAccount_no(), imgFile, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "loginByAccount onFailure : " + e.toString());
                uploadCancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String data = response.body().string();
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getJSONObject("sys_response_message").getString("code");

                    if(code.equals("1")){//圖片上傳成功
                        String imgData = jsonObject.getString("sys_response_data");
                        final ImageData imageData = new Gson().fromJson(imgData,ImageData.class);

                        // Adapter and counter changes are posted to the UI thread, while
                        // uploadCancel below can start the next request right away from the
                        // callback.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addItem(imageData);
                                onlineAppelBinding.photoNum.setText((adapter.getItemCount() - 1) + "/" + (MAX_IMAGE_NUM - 1));
                            }
                        });
                        uploadCancel();
                    }  else if(code.equals("-9")){
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.img_over),true,
                                activity.getString(R.string.confirm),null,false,null,null,false, null, null);
                    }else {

                        uploadCancel();
                    }
                } catch (Exception e){
                    Log.e(TAG, "loginByAccount Exception : " + e.toString());
                    uploadCancel();
                }

            }
        });
    }

    private void addFeeback() {
        String text = onlineAppelBinding.input.getText().toString();

        // Whitespace-only text counts as empty and blocks submission.
        if(text.trim().length() <= 0){
            activity.showBaseDialog(activity.getString(R.string.not_input_edit),true,
                    activity.getString(R.string.confirm),null,false,null,null,false, null, null);
            return;
        }

        String feedback_image = "";
        // Starts at 1 to skip the add tile. With a.jpg and b.jpg in slots 1 and 2 the loop yields
        // "a.jpg,b.jpg", and with no images the string stays "".
        for(int i=1;i < adapter.getDataList().size();i++){
            feedback_image += adapter.getDataList().get(i).getFilename();
            if(i < adapter.getDataList().size() - 1){
                feedback_image += ",";
            }
        }

        activity.showLoadDialog();
        Execute.AddFeeback(Global.allUserData.getSys_response_data().getAccount_no(), text, feedback_image, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "AddFeeback onFailure : " + e.toString());
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG,"AddFeeback data : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getJSONObject("sys_response_message").getString("code");

                    if(code.equals("1")){//提交成功
                        // On success the page closes only when the user confirms the dialog. Any
                        // other code, or a parse error, leaves the form open behind the error
                        // dialog.
                        activity.showBaseDialog(activity.getString(R.string.appeal_complete), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.changeViewManager.closePage();
                            }
                        },false,null,null,false, null, null);
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),true,
                                activity.getString(R.string.confirm),null,false,null,null,false, null, null);
                    }

                } catch (Exception e){
                    Log.e(TAG,"AddFeeback Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),true,
                            activity.getString(R.string.confirm),null,false,null,null,false, null, null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close :
                activity.changeViewManager.closePage();
                break;
            case R.id.send :
                addFeeback();
                break;
        }
    }
}
