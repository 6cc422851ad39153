/*
 * Lets the expert edit their profile texts and introduction media, then sends everything in one
 * update request. Initial values and existing media come from Global.allUserData. The adapter
 * keeps an add button at position 0, so every media count shown or checked is getItemCount() minus
 * one. Image and video uploads share progress state: imgSize is how many files the current batch
 * holds, nowSize is the index being processed, and uploadCancel advances that index after each
 * file ends, in success or failure, closing the loading dialog after the last. Saving sends the
 * joined filenames of the adapter's media; on success the global data is replaced and the profile
 * page is refreshed.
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

import com.valtedor.fortune.Adapter.UploadImageVideoAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.ImageVideoData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.Helper.Calculation;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.ViewType;
import com.valtedor.fortune.databinding.ExpertInfoEditBinding;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ExpertInfoEdit extends RelativeLayout implements View.OnClickListener {

    private final String TAG = "ExpertInfoEdit";

    private ExpertInfoEditBinding editBinding;

    private MainActivity activity;
    private UploadImageVideoAdapter adapter;

    /**
     * Upper limit on media items, not counting the add button.
     */
    private final int MAX_IMAGE_NUM = 8;

    /**
     * imgSize and nowSize describe the running upload batch (total and current index) and are
     * reset by each upload entry point; videoSize counts the video items in the adapter and gates
     * addVideo.
     */
    private int imgSize = 0, nowSize = 0, videoSize = 0;

    /**
     * Set only by setUpManyImg; uploadCancel reads it only while a batch has files left, which
     * never happens for single uploads because they set imgSize to 1.
     */
    private ArrayList<String> imgList;

    public ExpertInfoEdit(Context context) {
        super(context);
        initViews(context);
    }

    public static ExpertInfoEdit newInstance(Context context) {
        return new ExpertInfoEdit(context);
    }

    private void initViews(Context context) {
        editBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expert_info_edit, this, true);
        // The context must be a MainActivity or this cast throws; navigation, dialogs and
        // UI-thread posting all go through it.
        activity = (MainActivity) context;

        setOnClickListener(this);
        editBinding.closeExpertEdit.setOnClickListener(this);
        editBinding.save.setOnClickListener(this);
        editBinding.cancel.setOnClickListener(this);

        // Built with true, this adapter holds the add button at position 0, which is why the
        // counts below subtract one.
        adapter = new UploadImageVideoAdapter(true);
        editBinding.expertImgList.setLayoutManager(new GridLayoutManager(activity, 4));
        editBinding.expertImgList.setAdapter(adapter);


        adapter.setOnItemClickListener(new UploadImageVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Position 0 is the "add" button
                if (position == 0) {
                    // Remaining slots are MAX_IMAGE_NUM minus the current media: with 6 items (5
                    // media) the picker may take 3 more; with 9 items the result is 0 and the
                    // toast reads 8/8.
                    if (MAX_IMAGE_NUM - adapter.getItemCount() + 1 > 0) {
                        activity.changeViewManager.changePage(new CaremaPhotoSelectView(activity, MAX_IMAGE_NUM - adapter.getItemCount() + 1, ViewType.ONLINE_APPEAL));
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.upload_img_err) + " " + (adapter.getItemCount() - 1) + "/" + MAX_IMAGE_NUM, Toast.LENGTH_SHORT).show();
                    }
                } else if (view.getId() == R.id.deleteImg) {
                    // The video flag has to be read before removal, since the entry is gone
                    // afterwards; this keeps videoSize matching the list.
                    if (adapter.getList().get(position).isVideo()) {
                        videoSize--;
                    }
                    adapter.remove(position);
                    editBinding.editPhotoNum.setText(String.valueOf(adapter.getItemCount() - 1));
                } else {
                    activity.changeViewManager.changePage(new ShowImgVideo(activity, adapter.getList().get(position).isVideo(), adapter.getList().get(position).getSys_response_data().getUrlX()));
                }
            }
        });


        // Each field is prefilled only where the stored value is non-null.
        if (Global.allUserData.getSys_response_data().getNick_name() != null) {
            editBinding.expertName.setText(Global.allUserData.getSys_response_data().getNick_name());
        }

        if (Global.allUserData.getSys_response_data().getIntroduction() != null) {
            editBinding.expertInfo.setText(Global.allUserData.getSys_response_data().getIntroduction());
        }

        if (Global.allUserData.getSys_response_data().getIntroduction_spec() != null) {
            editBinding.expertSkill.setText(Global.allUserData.getSys_response_data().getIntroduction_spec());
        }

        if (Global.allUserData.getSys_response_data().getIntroduction_url() != null) {
            editBinding.expertUrl.setText(Global.allUserData.getSys_response_data().getIntroduction_url());
        }

        if (Global.allUserData.getSys_response_data().getIntroduction_facebook() != null) {
            editBinding.expertFb.setText(Global.allUserData.getSys_response_data().getIntroduction_facebook());
        }


        if (Global.allUserData.getSys_response_data() != null && Global.allUserData.getSys_response_data().getIntroduction_images_url() != null) {
            // Filenames are paired by index with the URL list, exactly as in ExpertInfo.
            String[] name = Global.allUserData.getSys_response_data().getIntroduction_images().split(",");

            for (int i = 0; i < Global.allUserData.getSys_response_data().getIntroduction_images_url().size(); i++) {
                ImageVideoData.SysResponseDataBean sysResponseDataBean = new ImageVideoData.SysResponseDataBean();
                sysResponseDataBean.setFilename(name[i]);
                sysResponseDataBean.setUrlX(Global.allUserData.getSys_response_data().getIntroduction_images_url().get(i));
                ImageVideoData imageVideoData = new ImageVideoData();
                imageVideoData.setSys_response_data(sysResponseDataBean);
                // This check is case-sensitive, so a name like "A.JPG" is counted as a video here
                // and raises videoSize.
                if (name[i].contains(".jpg")) {
                    imageVideoData.setVideo(false);
                } else {
                    imageVideoData.setVideo(true);
                    videoSize++;
                }
                adapter.addItem(imageVideoData);

                editBinding.editPhotoNum.setText(String.valueOf(adapter.getItemCount() - 1));
            }
        }
    }

    public void addVideo(String path) {
        // At most two videos are allowed; with videoSize at 2 a dialog is shown and nothing is
        // uploaded.
        if (videoSize >= 2) {
            activity.showBaseDialog(activity.getString(R.string.too_much_video), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
        } else {
            File file = null;
            // A null path leads to a null file and an empty fileName being passed on.
            if (path != null) {
                file = new File(path);
            }

            String fileName = "";
            if (file != null) {
                fileName = file.getName();
            }
            upLoadVideo(fileName, file);
            Log.e("uploadMemberVideo", "fileName : " + fileName);
        }
    }

    public void upLoadVideo(String fileName, File file) {
        // A single video is a batch of one, so the first uploadCancel closes the loading dialog
        // and never reads imgList.
        imgSize = 1;
        nowSize = 0;

        activity.showImageLoagDialog();
        // The duration divided by 1000, with integer division, must not exceed 60: 61000 gives 61
        // and is rejected, 60999 gives 60 and passes. Rejection still goes through uploadCancel so
        // the dialog closes.
        if (Calculation.getVideoDuration(activity, file) / 1000L > 60) {
            Toast.makeText(activity, file.getName() + " " + activity.getString(R.string.video_too_big), Toast.LENGTH_SHORT).show();
            uploadCancel();
            return;
        }
        Execute.uploadMemberVideo(Global.allUserData.getSys_response_data().getAccount_no(), file, fileName, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                uploadCancel();
                Log.e(TAG, "uploadMemberVideo onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The list and text changes are posted with runOnUiThread so that they happen on
                // the UI thread, while uploadCancel runs at once on the callback's thread.
                try {
                    String data = response.body().string();
                    Log.e(TAG, "uploadMemberVideo data : " + data);

                    Gson gson = new Gson();
                    final ImageVideoData videoData = gson.fromJson(data, ImageVideoData.class);
                    // The response is parsed into the item type the adapter holds and flagged as
                    // video, so it can be added as is.
                    videoData.setVideo(true);

                    if (videoData.getSys_response_message().getCode().equals("1")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // videoSize grows only after a successful upload, keeping the
                                // two-video limit tied to what is actually listed.
                                videoSize++;
                                adapter.addItem(videoData);
                                editBinding.editPhotoNum.setText(String.valueOf(adapter.getItemCount() - 1));
                            }
                        });
                        uploadCancel();
                    } else if (videoData.getSys_response_message().getCode().equals("-9")) {
                        // Code -9 closes the dialog and reports the limit without calling
                        // uploadCancel.
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.img_over), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    } else {
                        uploadCancel();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "uploadMemberVideo Exception : " + e.toString());
                    uploadCancel();
                }
            }
        });
    }

    public void setUploadImg(String img) {
        // A null path is ignored; otherwise a one-file batch is started.
        if (img != null) {
            imgSize = 1;
            nowSize = 0;
            activity.showImageLoagDialog();
            uploadImg(img);
        }
    }

    public void setUpManyImg(ArrayList<String> imgList) {
        // Starts a batch at the first path; each finished upload calls uploadCancel, which sends
        // the next one. With three paths, index 0, 1 and 2 are uploaded one after another and the
        // dialog closes when nowSize reaches 3. An empty list makes imgList.get(0) throw.
        this.imgList = imgList;
        imgSize = imgList.size();
        nowSize = 0;
        activity.showImageLoagDialog();
        uploadImg(imgList.get(nowSize));
    }

    public void uploadCancel() {
        // Called once for every finished file, whether it succeeded, failed or threw; it either
        // sends the batch's next path or, after the last, closes the loading dialog.
        nowSize++;
        if (nowSize >= imgSize) {
            activity.cancelLoadDialog();
        } else {
            uploadImg(imgList.get(nowSize));
        }
    }

    private void uploadImg(String imgPath) {
        File file = null;
        if (imgPath != null) {
            file = new File(imgPath);
        }

        Execute.uploadMemberFile(Global.allUserData.getSys_response_data().getAccount_no(), file, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "uploadMemberFile onFailure : " + e.toString());
                uploadCancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "uploadMemberFile data : " + data);

                    Gson gson = new Gson();
                    final ImageVideoData videoData = gson.fromJson(data, ImageVideoData.class);
                    // Flagged as an image so that viewing and saving treat it as a picture.
                    videoData.setVideo(false);

                    if (videoData.getSys_response_message().getCode().equals("1")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addItem(videoData);
                                editBinding.editPhotoNum.setText(String.valueOf(adapter.getItemCount() - 1));
                            }
                        });
                        uploadCancel();
                    } else if (videoData.getSys_response_message().getCode().equals("-9")) {
                        // Code -9 closes the dialog without calling uploadCancel, so nowSize is
                        // not advanced and no later file of the batch is sent.
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.img_over), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    } else {
                        uploadCancel();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "uploadMemberFile Exception : " + e.toString());
                    uploadCancel();
                }
            }
        });
    }

    private void saveInfo() {
        String nick = editBinding.expertName.getText();
        String info = editBinding.expertInfo.getText();
        String skill = editBinding.expertSkill.getText();
        String url = editBinding.expertUrl.getText();
        String fb = editBinding.expertFb.getText();
        String images = "";

        // Introduction and specialty are required; name, URL and Facebook may be empty.
        if (info.length()>0 && skill.length()>0) {
            // Skip position 0, the "add" button
            for (int i = 1; i < adapter.getList().size(); i++) {
                // Filenames are joined with commas and no trailing comma: the add button plus
                // a.jpg and b.mp4 gives "a.jpg,b.mp4", and with only the add button images stays
                // empty.
                images = images + adapter.getList().get(i).getSys_response_data().getFilename();

                if (i < adapter.getList().size() - 1) {
                    images = images + ",";
                }
            }

            Log.e(TAG, "nick : " + nick + "\n" +
                    "introduction : " + info + "\n" +
                    "spec : " + skill + "\n" +
                    "url : " + url + "\n" +
                    "fb : " + fb + "\n" +
                    "image : " + images);

            activity.showImageLoagDialog();

            Execute.updateProfessionAllnfo(Global.allUserData.getSys_response_data().getAccount_no(), nick, info, skill, url, fb, images, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    Log.e(TAG, "updateProfessionAllnfo onFailure : " + e.toString());
                    activity.cancelLoadDialog();
                    activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // The loading dialog is closed before parsing, so every outcome below leaves
                    // it dismissed.
                    activity.cancelLoadDialog();
                    try {
                        String data = response.body().string();

                        Log.e(TAG, "updateProfessionAllnfo data : " + data);

                        Gson gson = new Gson();
                        final AllUserData allUserData = gson.fromJson(data, AllUserData.class);

                        if (allUserData.getSys_response_message().getCode().equals("1")) {
                            // The response replaces the shared profile data that both this page
                            // and setViews read from.
                            Global.allUserData = allUserData;
                            activity.showBaseDialog(activity.getString(R.string.fix_expert_info), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Closing this page reveals the one beneath; if that is the
                                    // profile view, it is rebuilt from the new global data.
                                    activity.changeViewManager.closePage();
                                    if (activity.changeViewManager.getNowView() instanceof ExpertInfo) {
                                        ((ExpertInfo) activity.changeViewManager.getNowView()).setViews();
                                    }
                                }
                            }, false, null, null, false, null, null);
                        } else {
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "updateProfessionAllnfo Exception : " + e.toString());
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }
                }
            });
        } else {
            activity.showBaseDialog(activity.getString(R.string.enter_info_skil), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel and the close icon both leave without saving; clicks on the root match no
            // case and do nothing.
            case R.id.cancel:
            case R.id.closeExpertEdit:
                activity.changeViewManager.closePage();
                break;

            case R.id.save:
                saveInfo();
                break;
        }
    }

}
