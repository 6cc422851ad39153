/*
 * Shows a three-column grid of stored media files and uploads picked images into that collection.
 * isShare chooses the mode. Shared mode lists files with GetMemMediasByPNO using the order's
 * professional account, user account and order number, and registers uploads through
 * AddMemMediasForCustomer. Own mode lists the signed-in account's files with GetMemMedias and
 * registers uploads with AddMemMedias. Uploads run one at a time: setUpManyImg stores the queue,
 * uploadFile sends one path, and each upload ends in uploadCancel, which starts the next upload or
 * closes the dialog. After a file is registered, the grid reloads.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtedor.fortune.Adapter.CustomFileAdapter;
import com.valtedor.fortune.Data.GetMemMediasData;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Fragment.ControlDetailFragment;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.ViewType;
import com.valtedor.fortune.databinding.CustomFileBinding;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class CustomFileView extends RelativeLayout implements View.OnClickListener {
    private final String TAG = CustomFileView.class.getSimpleName();
    private CustomFileBinding fileBinding;
    private MainActivity activity;
    /**
     * Chooses the shared-order mode over the own-files mode in loadView and in the upload path.
     */
    private boolean isShare = false;
    /**
     * Not used by this view itself; it is passed on to every FileDetailView opened from the grid.
     */
    private boolean isShowPhoto = false;
    /**
     * imgSize holds the number of queued paths and nowSize the index being uploaded; only
     * setUpManyImg and uploadCancel change them.
     */
    private int imgSize = 0;
    private int nowSize = 0;
    private boolean isVideo = false;
    private ResListData.SysResponseDataBean dataBean;
    private String account_no;
    private String p_account_no;
    private String u_account_no;
    private String order_no;

    /**
     * Inflation constructor: dataBean and the account fields stay null and isShare stays false, so
     * loadView takes the own-files path.
     */
    public CustomFileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The fields are set before initViews because initViews calls loadView, which reads isShare
     * and the account fields. bean must be non-null, or reading its account numbers throws a
     * NullPointerException.
     */
    public CustomFileView(Context context, boolean is_share, boolean isShowPhoto, ResListData.SysResponseDataBean bean, boolean isVideo) {
        super(context);
        dataBean = bean;
        isShare = is_share;
        this.isVideo = isVideo;
        this.isShowPhoto = isShowPhoto;

        account_no = Global.allUserData.getSys_response_data().getAccount_no();
        p_account_no = bean.getProfessional_account_no();
        u_account_no = bean.getUser_account_no();
        order_no = bean.getOrder_no();
        initViews(context);
    }

    private void initViews(Context context) {
        fileBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_file, this, true);
        activity = (MainActivity) getContext();

        setOnClickListener(this);
        fileBinding.closeFile.setOnClickListener(this);
        fileBinding.addFile.setOnClickListener(this);

        // A teacher, or video mode, gets the teacher_file title; everyone else gets personal_file.
        if (Global.isTeacher() || isVideo) {
            fileBinding.fileTitle.setText(getResources().getString(R.string.teacher_file));
        } else {
            fileBinding.fileTitle.setText(getResources().getString(R.string.personal_file));
        }

        loadView();
    }

    public void loadView() {
        if (isShare) {
            getProUser();
        } else {
            onLoad();
        }
    }

    /**
     * OkHttp runs these callbacks on a background thread. Posting to the list view moves the
     * adapter setup onto the UI thread. Each call builds a new adapter, replacing the old one, so
     * a reload shows only the latest response.
     */
    public void setFileList(GetMemMediasData memMediasData) {
        fileBinding.fileList.post(new Runnable() {
            @Override
            public void run() {
                CustomFileAdapter customFileAdapter = new CustomFileAdapter(memMediasData);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                fileBinding.fileList.setLayoutManager(gridLayoutManager);
                fileBinding.fileList.setAdapter(customFileAdapter);
                fileBinding.fileList.setItemViewCacheSize(25);
                customFileAdapter.setOnItemClickListener(fileListItemClickListener);
            }
        });
    }

    /**
     * The three guards cover a grid not yet filled, an adapter holding no data, and a response
     * without a data list; each logs and shows the net_err dialog instead of opening a file. The
     * position is used directly as the index into the response list.
     */
    private final CustomFileAdapter.OnItemClickListener fileListItemClickListener = new CustomFileAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (fileBinding.fileList.getAdapter() == null) {
                Log.e(TAG, "fileListItemClickListener fileBinding.fileList.getAdapter() ==null");
                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                return;
            }

            CustomFileAdapter customFileAdapter = (CustomFileAdapter) fileBinding.fileList.getAdapter();
            if (customFileAdapter.getMemMediasData() == null) {
                Log.e(TAG, " fileListItemClickListener customFileAdapter.getMemMediasData() == null");
                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                return;
            }

            if (customFileAdapter.getMemMediasData().getSys_response_data() == null) {
                Log.e(TAG, "fileListItemClickListener customFileAdapter.getMemMediasData().getSys_response_data() == null");
                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                return;
            }

            activity.changeViewManager.changePage(new FileDetailView(activity, (GetMemMediasData.SysResponseDataBean) customFileAdapter.getMemMediasData().getSys_response_data().get(position), false, isShowPhoto, dataBean));
        }
    };


    /**
     * The adapter is cleared first so the old grid disappears while the request runs. Only a
     * response code of "1" fills the grid again. A failure, another code or an unparsable body
     * leaves it empty, though the loading dialog is always hidden.
     */
    public void getProUser() {
        fileBinding.fileList.post(new Runnable() {
            @Override
            public void run() {
                fileBinding.fileList.setAdapter(null);
            }
        });
        activity.showLoadDialog();

        Log.e(TAG, "getProUser account_no : " + account_no + "\np_account_no : " + p_account_no + "\nu_account_no : " + u_account_no + "\norder_no : " + order_no);

        Execute.GetMemMediasByPNO(account_no, p_account_no, u_account_no, order_no, "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.e(TAG, "GetMemMediasByPNO onFailure : " + e.toString());
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "GetMemMediasByPNO onResponse data : " + data);
                    GetMemMediasData memMediasData = new Gson().fromJson(data, GetMemMediasData.class);
                    if (memMediasData.getSys_response_message().getCode().equals("1")) {
                        setFileList(memMediasData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "GetMemMediasByPNO Exception : " + e.toString());
                }
            }
        });
    }

    /**
     * Same steps as getProUser for the signed-in account, but without a loading dialog, so nothing
     * is shown while the request runs.
     */
    public void onLoad() {
        fileBinding.fileList.post(new Runnable() {
            @Override
            public void run() {
                fileBinding.fileList.setAdapter(null);
            }
        });

        Execute.GetMemMedias(Global.allUserData.getSys_response_data().getAccount_no(), "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.e(TAG, "onLoad onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "onLoad onResponse data : " + data);
                    GetMemMediasData memMediasData = new Gson().fromJson(data, GetMemMediasData.class);
                    if (memMediasData.getSys_response_message().getCode().equals("1")) {
                        setFileList(memMediasData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "onLoad Exception : " + e.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeFile:
                activity.changeViewManager.closePage();
                break;
            case R.id.addFile:
                activity.changeViewManager.changePage(new CaremaPhotoSelectView(activity, 99, ViewType.CUSTOM_FILE_VIEW));
                break;
        }
    }

    /**
     * Sending the click through onClick makes this act exactly like tapping the addFile button.
     */
    public void setAddFileClick() {
        onClick(fileBinding.addFile);
    }

    private ArrayList<String> imgList;

    /**
     * Resets the counters and starts the first upload; later uploads are started from
     * uploadCancel. An empty list throws IndexOutOfBoundsException at get(0), after the dialog is
     * already shown.
     */
    public void setUpManyImg(ArrayList<String> list) {
        imgList = list;
        imgSize = imgList.size();
        nowSize = 0;

        activity.showImageLoagDialog();
        uploadFile(imgList.get(nowSize));
    }

    // Moves on to the next queued image, or closes the dialog once all are handled.
    public void uploadCancel() {
        // With three paths, imgSize is 3 and nowSize starts at 0: calls raise it to 1 and 2, each
        // uploading the next path, and the third call reaches 3 >= 3 and closes the dialog.
        nowSize++;
        if (nowSize >= imgSize) {
            activity.cancelLoadDialog();
        } else {
            uploadFile(imgList.get(nowSize));
        }
    }

    /**
     * A null path sends a null File to Execute.uploadMemberFile.
     */
    public void uploadFile(String filePath) {
        File file = null;
        if (filePath != null) {
            file = new File(filePath);
        }

        Execute.uploadMemberFile(Global.allUserData.getSys_response_data().getAccount_no(), file, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.e(TAG, "uploadFile onFailure : " + e.toString());
                uploadCancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "uploadFile onResponse data : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject message = jsonObject.getJSONObject("sys_response_message");
                    String code = message.getString("code");

                    // On code "1" the saved file name is read from sys_response_data and must
                    // still be registered before it shows in the grid. Shared mode registers it
                    // with addCusMemMedias, which takes its accounts from dataBean. Own mode
                    // registers it with addMemMedias under the signed-in account.
                    if (code.equals("1")) {
                        String dataString = jsonObject.getString("sys_response_data");
                        ImageData imageData = new Gson().fromJson(dataString, ImageData.class);

                        String imgAccount = Global.allUserData.getSys_response_data().getAccount_no();
                        if (isShare) {
                            imgAccount = dataBean.getProfessional_account_no();
                        }

                        if(isShare){
                            addCusMemMedias(imageData.getFilename());
                        }else{
                            addMemMedias(imageData.getFilename(), imgAccount);
                        }
                    }else if (code.equals("-9")){
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.img_over),true,activity.getString(R.string.confirm),null,false,null,null, false,null,null);
                    } else {
                        // Any other code, a network failure or a parse exception skips this image
                        // and goes on to the next one.
                        uploadCancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "uploadFile Exception : " + e.toString());
                    uploadCancel();
                }
            }
        });
    }

    /**
     * On code "1" the shared grid reloads and other screens are told about the new file.
     * uploadCancel runs after the try block whatever the code, so the queue advances even when
     * registration fails.
     */
    private void addCusMemMedias(String filename) {
        Execute.AddMemMediasForCustomer(Global.allUserData.getSys_response_data().getAccount_no(), dataBean.getProfessional_account_no(), dataBean.getUser_account_no(), dataBean.getOrder_no(), filename, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "AddMemMediasForCustom onFailure : " + e.toString());
                uploadCancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "AddMemMediasForCustom data : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject message = jsonObject.getJSONObject("sys_response_message");
                    String code = message.getString("code");

                    if (code.equals("1")) {
                        getProUser();
                        // The notification touches views, so it runs on the UI thread instead of
                        // the OkHttp callback thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null or other video view fails both instanceof checks and
                                // falls through to the fragment lookup.
                                if (activity.changeViewManager.getVideoView() instanceof VideoView) {
                                    ((VideoView) activity.changeViewManager.getVideoView()).startSendHint();
                                } else if (activity.changeViewManager.getVideoView() instanceof PhotoVideView) {
                                    ((PhotoVideView) activity.changeViewManager.getVideoView()).startSendHint();
                                } else {
                                    // The fragment is looked up by its class's simple name as the
                                    // tag; when no such fragment is found, the lookup returns null
                                    // and nothing is refreshed.
                                    ControlDetailFragment controlDetailFragment = (ControlDetailFragment) activity.fragmentManager.findFragmentByTag(ControlDetailFragment.class.getSimpleName());
                                    if (controlDetailFragment != null) {
                                        controlDetailFragment.loadImage();
                                    }
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    Log.e(TAG, "AddMemMediasForCustom Exception : " + e.toString());
                }
                uploadCancel();
            }
        });

    }

    /**
     * Registers the uploaded file under imgAccount and, on code "1", reloads the own-files grid.
     * In every branch, including onFailure, the flow ends in uploadCancel, which moves the queue
     * on.
     */
    private void addMemMedias(String filename, String imgAccount) {
        Execute.AddMemMedias(imgAccount, filename, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.e(TAG, "addMemMedias onFailure : " + e.toString());
                uploadCancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is cancelled as soon as any response arrives, before uploadCancel
                // decides whether more images remain.
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "addMemMedias onResponse data : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject message = jsonObject.getJSONObject("sys_response_message");
                    String code = message.getString("code");

                    if (code.equals("1")) {
                        onLoad();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "uploadFile Exception : " + e.toString());
                }
                uploadCancel();
            }
        });

    }
}
