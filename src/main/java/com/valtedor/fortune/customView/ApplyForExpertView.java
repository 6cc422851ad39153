/*
 * Builds the screen where a member applies to become an expert: it prefills a recommend code from
 * the account number, lets the user attach up to four images, and submits the form. Images come
 * back in through setUploadImg or setUpManyImg, which upload them one at a time. Each upload's
 * callback calls uploadCancel, which advances the shared imgSize and nowSize counters until the
 * loading dialog closes. Uploaded images land in the adapter after its fixed first slot, and
 * applyToTeacher joins their filenames. setCountry supplies the country code, which applyToTeacher
 * requires before it will submit.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valtedor.fortune.Adapter.UploadImageAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Data.PhoneData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.ViewType;
import com.valtedor.fortune.databinding.ApplyForExpertViewBinding;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ApplyForExpertView extends RelativeLayout implements View.OnClickListener{
    private final String TAG = "ApplyForExpertView";
    private MainActivity activity;
    private ApplyForExpertViewBinding viewBinding;

    private UploadImageAdapter adapter;
    /**
     * Cap on uploaded images; the add slot at position 0 is not counted, so the picker is asked
     * for MAX_IMAGE_NUM + 1 minus the adapter's item count. Example: the add slot plus one image
     * gives a count of 2, so the picker allows 4 + 1 - 2 = 3 more.
     */
    private static int MAX_IMAGE_NUM = 4;
    /**
     * Country chosen through setCountry; while it is null, applyToTeacher sees an empty country
     * and rejects the form.
     */
    private PhoneData.SysResponseDataBean dataBean;

    public ApplyForExpertView(Context context) {
        super(context);
        init(context);
    }

    public ApplyForExpertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ApplyForExpertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.apply_for_expert_view,this,true);
        // The cast throws ClassCastException if this view is created with any context other than
        // MainActivity.
        activity = (MainActivity) getContext();

        // The account number without its two-character type prefix is the default recommend code
        String recommCode = Global.allUserData.getSys_response_data().getAccount_no();
        // Example: U-12345 becomes 12345, while an account number with any other prefix is shown
        // unchanged.
        if (recommCode.startsWith("U-") || recommCode.startsWith("P-") || recommCode.startsWith("T-") || recommCode.startsWith("D-")){
            recommCode = recommCode.substring(2);
        }
        viewBinding.editEdit.setText(recommCode);

        initUpLoadImgList();
        viewBinding.confirmDeliveryBtn.setOnClickListener(this);
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.example.setOnClickListener(this);
        viewBinding.country.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the country picker as a new page; the chosen country reaches this view
                // only through setCountry.
                activity.changeViewManager.changePage(new SelectPhoneSt(activity));
            }
        });
    }


    /**
     * Accepts 3 to 10 characters, each a digit or a lowercase letter, since matches() must cover
     * the whole string; "ab1" passes, but "Ab1" and "ab" fail.
     */
    private boolean checkRecom(){
        String recom = viewBinding.editEdit.getText().toString();
        if (recom.length() < 3 || recom.length() > 10){
            return false;
        }

        Pattern p = Pattern.compile("[0-9a-z]*");
        Matcher m = p.matcher(recom);
        return m.matches();
    }


    private void initUpLoadImgList(){
        adapter = new UploadImageAdapter(true);
        // Shows the add slot and the thumbnails in a grid three columns wide.
        viewBinding.upLoadImgList.setLayoutManager(new GridLayoutManager(activity,3));
        viewBinding.upLoadImgList.setAdapter(adapter);

        ((SimpleItemAnimator) Objects.requireNonNull(viewBinding.upLoadImgList.getItemAnimator()))
                .setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the add slot put in by setUploadImg(null); tapping it opens the
                // source picker for the remaining quota.
                if (position == 0){
                    activity.changeViewManager.changePage(new CaremaPhotoSelectView(
                            activity,MAX_IMAGE_NUM + 1 - adapter.getItemCount(), ViewType.ADD_SERVICE_INFO));
                }else if (view.getId() == R.id.deleteImg){
                    // A tap on a thumbnail's delete icon is told apart from a preview tap by the
                    // id of the clicked view.
                    adapter.remove(position);
                }
                else {
                    // Any other tap previews the image at its uploaded URL.
                    activity.changeViewManager.changePage(new ShowImgVideo(activity,
                            false,adapter.getDataList().get(position).getUrl()));
                }
            }
        });
        // Seeds the empty adapter with the null add slot, so position 0 exists before any upload.
        setUploadImg(null);
    }

    /**
     * A null path only adds the add slot, and only when the adapter is empty, so repeated null
     * calls never duplicate it. A real path runs a one-image batch: with imgSize 1 and nowSize 0,
     * the first uploadCancel closes the dialog without reading imgList.
     */
    public void setUploadImg(String imagePath){
        if (imagePath == null){
            if (adapter != null && adapter.getItemCount() == 0){
                adapter.addItem(null);
            }
        }else {
            imgSize = 1;
            nowSize = 0;
            activity.showImageLoagDialog();
            uploadImg(imagePath);
        }
    }

    private ArrayList<String> imgList;
    private int imgSize = 0,nowSize = 0;
    /**
     * Starts a batch upload of every path in order; the list must be non-empty, since the first
     * path is read at once.
     */
    public void setUpManyImg(ArrayList<String> list){
        imgList = list;
        imgSize = imgList.size();
        nowSize = 0;
        activity.showImageLoagDialog();
        uploadImg(imgList.get(nowSize));
    }

    /**
     * Called after every upload attempt, whether it succeeded, failed or got an unknown code.
     * Example: with three paths, successive calls raise nowSize to 1 and 2, which uploads the
     * second and third paths, and then to 3, which closes the dialog.
     */
    public void uploadCancel(){
        nowSize++;
        if (nowSize >= imgSize){
            activity.cancelLoadDialog();
        }else {
            uploadImg(imgList.get(nowSize));
        }
    }


    /**
     * A null path passes a null File to uploadMemberFile; a non-null path is wrapped in a File
     * without checking that it exists.
     */
    private void uploadImg(String imgPath){
        File img = null;
        if (imgPath != null){
            img = new File(imgPath);
        }
        Execute.uploadMemberFile(Global.allUserData.getSys_response_data().getAccount_no(),
                img,new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG,"uploadMemberFile onFailure : " + e.toString());
                        uploadCancel();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // The body is read once into a string; the nested
                            // sys_response_message.code decides the next step.
                            String data = response.body().string();
                            Log.e(TAG,"uploadMemberFile data : " + data);
                            JSONObject jsonObject = new JSONObject(data);
                            String code = jsonObject.getJSONObject("sys_response_message").getString("code");
                            // Code 1 is success: sys_response_data is parsed into an ImageData and
                            // appended to the adapter, then the batch moves on.
                            if (code.equals("1")){
                                data = jsonObject.getString("sys_response_data");
                                Gson gs = new Gson();
                                ImageData imageData = gs.fromJson(data,ImageData.class);
                                // The adapter is changed through runOnUiThread, because a
                                // RecyclerView adapter must be updated on the main thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.addItem(imageData);
                                    }
                                });
                                uploadCancel();
                            }else if (code.equals("-9")){
                                // Code -9 ends the whole batch: the dialog closes and the img_over
                                // message shows. uploadCancel is not called here, so any remaining
                                // paths are never uploaded.
                                activity.cancelLoadDialog();
                                activity.showBaseDialog(activity.getString(R.string.img_over),
                                        true,activity.getString(R.string.confirm),
                                        null,false,null,
                                        null,false,null,null);
                            } else {
                                // Any other code skips this image and moves on to the next.
                                uploadCancel();
                            }
                        }catch (Exception e){
                            Log.e(TAG,"uploadMemberFile Exception : " + e.toString());
                            // A body that is not valid JSON or lacks a field also just skips to
                            // the next image.
                            uploadCancel();
                        }
                    }
                });
    }


    /**
     * Checks run in a fixed order: privacy box, name, identity number, country, phone, then
     * recommend code. The first failure shows its own dialog and returns, so each tap shows at
     * most one error. Email and files are not required.
     */
    private void applyToTeacher(){
        if (!viewBinding.privacyCheck.isChecked()){
            activity.showBaseDialog(activity.getString(R.string.check_privacy), true,
                    activity.getString(R.string.confirm), null,
                    false, null, null, false, null, null);
            return;
        }
        String expertName = viewBinding.actualName.getText();
        String sex = "M";
        if (sex.equals(activity.getString(R.string.sex_woman))) sex = "F";
        else sex = "M";
        // The identity number is sent uppercased.
        String identify = viewBinding.identityCardNumber.getText().toUpperCase();
        String phone = viewBinding.phone.getText();
        String email = viewBinding.telephone.getText();
        String country = "";
        if (dataBean != null){
            country = dataBean.getCountryCode();
        }
        // The code is always sent with a P- prefix, whatever prefix the account number had;
        // example: a field holding ab12 is sent as P-ab12, while checkRecom validates the field
        // without the prefix.
        String recommCode = "P-" + viewBinding.editEdit.getText().toString();

        // The first adapter item is the add button, so uploaded files start at index 1
        String files = "";
        // Example: the add slot plus a.jpg and b.jpg gives "a.jpg,b.jpg"; with only the add slot,
        // files stays empty.
        for (int i = 1 ; i < adapter.getDataList().size() ; i ++){
            files += adapter.getDataList().get(i).getFilename();
            if (i < adapter.getDataList().size() - 1){
                files += ",";
            }
        }
        if (expertName.length() <= 0){
            activity.showBaseDialog(activity.getString(R.string.name_write), true,
                    activity.getString(R.string.confirm), null,
                    false, null, null, false, null, null);
            return;
        }

        if (identify.length() <= 0){
            activity.showBaseDialog(activity.getString(R.string.id_write), true,
                    activity.getString(R.string.confirm), null,
                    false, null, null, false, null, null);
            return;
        }

        if (country.length() <= 0){
            activity.showBaseDialog(activity.getString(R.string.country_write), true,
                    activity.getString(R.string.confirm), null,
                    false, null, null, false, null, null);
            return;
        }

        if (phone.length() <= 0){
            activity.showBaseDialog(activity.getString(R.string.phone_write), true,
                    activity.getString(R.string.confirm), null,
                    false, null, null, false, null, null);
            return;
        }

        if (!checkRecom()){
            activity.showBaseDialog(activity.getString(R.string.expert_code_err), true,
                    activity.getString(R.string.confirm), null,
                    false, null, null, false, null, null);
            return;
        }

        activity.showLoadDialog();
        Execute.ApplyProfessional(Global.allUserData.getSys_response_data().getAccount_no(), recommCode, expertName, sex,
                identify, country, phone, email, files, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.cancelLoadDialog();
                        Log.e(TAG,"ApplyProfessional onFailure : " + e.toString());
                        activity.showBaseDialog(activity.getString(R.string.net_fail) +
                                        activity.getString(R.string.try_again), true,
                                activity.getString(R.string.confirm),null,
                                false, null,null, false, null, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The loading dialog closes before parsing, so it closes on every reply,
                        // including error codes and bad bodies.
                        activity.cancelLoadDialog();
                        try {
                            String data = response.body().string();
                            Log.e(TAG,"ApplyProfessional data : " + data);
                            Gson gs = new Gson();
                            AllUserData allUserData = gs.fromJson(data,AllUserData.class);
                            // On code 1 the returned user data replaces Global.allUserData for the
                            // rest of the app. The success dialog's button then closes this page
                            // and reloads the member fragment.
                            if (allUserData.getSys_response_message().getCode().equals("1")){
                                Global.allUserData = allUserData;
                                activity.showBaseDialog(activity.getString(R.string.apply_success), true,
                                        activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                activity.changeViewManager.closePage();
                                                activity.reLoadMemberFragment();
                                            }
                                        }, false, null,
                                        null, false, null, null);
                            }else {
                                // Any other code is shown to the user after the failure text.
                                activity.showBaseDialog(activity.getString(R.string.apply_failure) + " code : " +
                                        allUserData.getSys_response_message().getCode(), true,
                                        activity.getString(R.string.confirm), null,
                                        false, null, null, false, null, null);
                            }
                        }catch (Exception e){
                            Log.e(TAG,"ApplyProfessional Exception : " + e.toString());
                            // A body that cannot be parsed, or lacks sys_response_message, is
                            // reported as a network error.
                            activity.showBaseDialog(activity.getString(R.string.net_err) +
                                            activity.getString(R.string.try_again), true,
                                    activity.getString(R.string.confirm), null,
                                    false, null, null, false, null, null);
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_delivery_btn:
                applyToTeacher();
                break;
            case R.id.backImg:
                // The back arrow goes through the activity's back handling rather than calling
                // closePage directly.
                activity.onBackPressed();
                break;
            case R.id.example:
                activity.changeViewManager.changePage(new SamplePhotoFeedView(activity));
                break;
        }
    }


    /**
     * A null argument is ignored, so an earlier choice is kept. A null getCountryNameTw still
     * stores dataBean but leaves the label unchanged. post queues the label change on the view's
     * UI message queue.
     */
    public void setCountry(PhoneData.SysResponseDataBean dataBean) {
        if (dataBean == null)return;
        this.dataBean = dataBean;
        if (dataBean.getCountryNameTw() != null){
            viewBinding.country.post(new Runnable() {
                @Override
                public void run() {
                    viewBinding.country.setText(dataBean.getCountryNameTw());
                }
            });
        }
    }
}
