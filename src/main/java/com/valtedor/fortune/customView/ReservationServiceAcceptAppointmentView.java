/*
 * Shows a booking that a professional is accepting, lets them attach up to six uploaded images,
 * and then sends the booking's new status together with the image filenames. `init` inflates the
 * layout, wires the clicks, starts the service lookup and calls `setView` to fill in the booking
 * fields. The public `setUploadImg` and `setUpManyImg` start an upload chain in which `uploadImg`
 * and `uploadCancel` share `imgList`, `imgSize` and `nowSize` to send one file at a time.
 * Confirming calls `changeBookingStatus`. Once the user dismisses the success dialog, `getBooking`
 * fetches the list again and `updateResDetail` pushes the matching booking into the `ResDetail`
 * page that is then current.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Adapter.UploadImageAdapter;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Data.ServiceInfoListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.ViewType;
import com.valtedor.fortune.databinding.ReservationServiceAcceptAppointmentViewBinding;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ReservationServiceAcceptAppointmentView extends RelativeLayout implements View.OnClickListener {

    private final String TAG = ReservationServiceAcceptAppointmentView.class.getSimpleName();

    private ReservationServiceAcceptAppointmentViewBinding viewBinding;
    private MainActivity activity;

    private UploadImageAdapter adapter;
    /**
     * Limit on uploaded photos. The adapter also holds an add entry at position 0, so the code
     * takes one away from the item count whenever it needs the number of photos.
     */
    private final int MAX_PHOTO_NUM = 6;
    private ArrayList<String> imgList;
    /**
     * Number of paths in the current upload chain; `uploadCancel` ends the chain when `nowSize`
     * reaches this value.
     */
    private int imgSize = 0;
    /**
     * Index of the path now being uploaded, advanced by `uploadCancel` after each file.
     */
    private int nowSize = 0;
    private ServiceInfoListData serviceData;
    private ResListData.SysResponseDataBean dataBean;
    /**
     * Status value sent by `changeBookingStatus` when the confirm button is pressed.
     */
    private final String AGREE = "WAIT_PAY";

    /**
     * `dataBean` is assigned before `init`, because `init` reads it to decide whether to load the
     * service and fill the fields.
     */
    public ReservationServiceAcceptAppointmentView(Context context, ResListData.SysResponseDataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        init(context);
    }


    /**
     * The attrs constructors leave `dataBean` null, so only the upload grid gets set up. Pressing
     * confirm needs `dataBean`, and `changeBookingStatus` reads its order number.
     */
    public ReservationServiceAcceptAppointmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReservationServiceAcceptAppointmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.reservation_service_accept_appointment_view, this, true);

        // The cast throws ClassCastException unless the view is created with a `MainActivity`
        // context. Every dialog, page change and thread switch below goes through this field.
        activity = (MainActivity) getContext();
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.confirmRes.setOnClickListener(this);
        viewBinding.watch.setOnClickListener(this);
        // The service lookup runs in the background while setView fills in the fields at once.
        // Without booking data (attrs constructors) there is nothing to look up.
        if (dataBean != null) loadTeacher(dataBean.getProfessional_account_no(), dataBean.getProd_no());
        setView();
    }

    /**
     * Fetches the service details for this professional and product. Both callbacks dismiss the
     * load dialog. Only a response code of "1" stores `serviceData`; on any other code, a failure
     * or an exception it stays null, and the watch button then shows its "nothing" toast.
     */
    private void loadTeacher(String teacherNo, String prodNO) {
        activity.showLoadDialog();
        Execute.getMemService(teacherNo, prodNO, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.cancelLoadDialog();
                Log.e(TAG, "getMemService onFailure : " + e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "getMemService data : " + data);
                    ServiceInfoListData listData = new Gson().fromJson(data, ServiceInfoListData.class);
                    if (listData.getSys_response_message().getCode().equals("1")) {
                        serviceData = listData;
                        // OkHttp callbacks run off the main thread, so the text change is posted
                        // to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty or missing list leaves the upload hint as it is.
                                if (listData.getSys_response_data() != null && listData.getSys_response_data().size() > 0)
                                    viewBinding.uploadFileMsg.setText(listData.getSys_response_data().get(0).getUploadfile_desc());
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getMemService Exception : " + e.toString());
                }


            }
        });
    }

    /**
     * The upload grid is built before the null check, so a view without booking data still gets
     * its add entry.
     */
    public void setView() {
        initUploadFileList();
        if (dataBean == null) return;
        setHeadImg(dataBean.getProfessional_account_info().getHead_image_url());
        setTeacherName(dataBean.getProfessional_account_info().getName(), dataBean.getProfessional_account_info().getNick_name());
        setReservationServiceItem(dataBean.getProd_name());
        setSelectServiceItemTime(dataBean.getService_time());
        setMoney(dataBean.getService_price());


        // Start and end times are expected as a date, a space, then a time. If the start is "D T1"
        // and the end is "D T2", the date shows D and the time shows "T1~T2". The time line is
        // only set when both values contain a space.
        if (dataBean.getService_start_time() != null) {
            if (dataBean.getService_start_time().contains(" ")) {
                setSelectDateText(dataBean.getService_start_time().split(" ")[0]);

                if (dataBean.getService_end_time() != null) {
                    if (dataBean.getService_end_time().contains(" ")) {
                        setSelectTimeText(dataBean.getService_start_time().split(" ")[1], dataBean.getService_end_time().split(" ")[1]);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Opens a page of example images taken from the first service entry's upload URLs,
        // dropping null URLs. If the data is missing at any level (no response, no list, an empty
        // list or no URL list), it shows the same toast instead.
        switch (v.getId()) {
            case R.id.watch:
                if (serviceData != null) {
                    if (serviceData.getSys_response_data() != null) {
                        if (serviceData.getSys_response_data().size() > 0) {
                            if (serviceData.getSys_response_data().get(0).getUploadfile_url() != null) {
                                List<String> imgList = new ArrayList<>();
                                for (String img : serviceData.getSys_response_data().get(0).getUploadfile_url()) {
                                    if (img != null) {
                                        imgList.add(img);
                                    }
                                }
                                activity.changeViewManager.changePage(new UploadFileExampleView(activity, imgList));
                            } else {
                                Toast.makeText(activity, activity.getString(R.string.examle_nothing), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.examle_nothing), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.examle_nothing), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.examle_nothing), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.confirmRes:
                // Joins the filenames of uploaded images with commas and skips the null add entry.
                // For the items [null, A, B]: i=0 is skipped; i=1 appends "A" and then "," because
                // 1 < 2; i=2 appends "B" with no comma. The result is "A,B".
                StringBuilder imgName = new StringBuilder();

                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    ImageData data = adapter.getDataList().get(i);
                    if (data != null) {
                        if (data.getUrl() != null && data.getFilename() != null) {
                            imgName.append(data.getFilename());
                            if (i < adapter.getDataList().size() - 1) {
                                imgName.append(",");
                            }
                        }
                    }
                }
                changeBookingStatus(AGREE, imgName.toString());

                break;
            case R.id.backImg:
                activity.onBackPressed();
                break;
        }

    }

    /**
     * Each call makes a new adapter, so calling `setView` again drops any images already uploaded.
     * The grid has four columns, and change animations are turned off so that items updating in
     * place do not cross-fade. `requireNonNull` throws if the list has no item animator.
     */
    private void initUploadFileList() {
        viewBinding.uploadFileList.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new UploadImageAdapter(true);
        viewBinding.uploadFileList.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(viewBinding.uploadFileList.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Position 0 opens the picker and passes how many more photos are allowed. With 3
                // items (the add entry plus 2 photos) that is 6+1-3 = 4. With 7 items it is 0, so
                // a toast shows "6/6" instead.
                if (position == 0) {
                    if (MAX_PHOTO_NUM + 1 - adapter.getItemCount() > 0) {
                        activity.changeViewManager.changePage(new CaremaPhotoSelectView(activity, MAX_PHOTO_NUM + 1 - adapter.getItemCount(), ViewType.RESERVATION_SERVICE));

                    } else {
                        Toast.makeText(activity, activity.getString(R.string.upload_img_err) + " " + (adapter.getItemCount() - 1) + "/" + MAX_PHOTO_NUM, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // At any other position, the delete icon removes the image and refreshes the
                    // count, and a tap anywhere else opens that image's URL in a viewer page.
                    if (view.getId() == R.id.deleteImg) {
                        adapter.remove(position);
                        viewBinding.uploadFileCountText.setText(adapter.getItemCount() - 1 + "/" + MAX_PHOTO_NUM);
                    } else {
                        activity.changeViewManager.changePage(new ShowImgVideo(activity, false, adapter.getDataList().get(position).getUrl()));
                    }

                }
            }
        });
        setUploadImg(null);
    }

    /**
     * A null argument adds the placeholder only when the adapter is empty, so repeated null calls
     * do not stack add entries. A path starts a chain of one file; with `imgSize` at 1, the first
     * `uploadCancel` ends it without reading `imgList`.
     */
    public void setUploadImg(String upload) {
        if (upload == null) {
            if (adapter != null && adapter.getItemCount() == 0) {
                adapter.addItem(null);
            }
        } else {
            imgSize = 1;
            nowSize = 0;
            activity.showImageLoagDialog();
            uploadImg(upload);
        }
    }

    /**
     * Expects a non-empty list, since `get(0)` throws on an empty one. The list is kept in
     * `imgList` so `uploadCancel` can fetch the next path.
     */
    public void setUpManyImg(ArrayList<String> imgs) {
        imgList = imgs;
        imgSize = imgList.size();
        nowSize = 0;
        activity.showImageLoagDialog();
        uploadImg(imgList.get(nowSize));
    }

    /**
     * Moves on to the next path, or dismisses the dialog when the chain is done. With three paths,
     * `nowSize` goes 0→1 (upload the second), 1→2 (upload the third), then 2→3, which is ≥ 3, so
     * the chain stops.
     */
    public void uploadCancel() {
        nowSize++;
        if (nowSize >= imgSize) {
            activity.cancelLoadDialog();
        } else {
            uploadImg(imgList.get(nowSize));
        }
    }

    /**
     * Uploads one file under the signed-in account; a null path sends a null file. Every outcome
     * except code "-9" calls `uploadCancel`, so the chain continues past failed files. On success,
     * `uploadCancel` runs right after the adapter update is posted, not after the update has run.
     */
    private void uploadImg(String upload) {
        File upfile = null;
        if (upload != null) {
            upfile = new File(upload);
        }
        Execute.uploadMemberFile(Global.allUserData.getSys_response_data().getAccount_no(), upfile, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "uploadImg onFailure : " + e.toString());
                uploadCancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    JSONObject obj = new JSONObject(data);
                    String code = obj.getJSONObject("sys_response_message").getString("code");
                    if (code.equals("1")) {
                        String imgData = obj.getString("sys_response_data");
                        final ImageData imageData = new Gson().fromJson(imgData, ImageData.class);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addItem(imageData);
                                viewBinding.uploadFileCountText.setText(adapter.getItemCount() - 1 + "/" + MAX_PHOTO_NUM);
                            }
                        });

                        uploadCancel();
                    } else if (code.equals("-9")) {
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.img_over),
                                true, activity.getString(R.string.confirm),
                                null, false,
                                null, null
                                , false, null,
                                null);
                    } else {
                        uploadCancel();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "uploadImg Exception : " + e.toString());
                    uploadCancel();
                }

            }
        });
    }

    /**
     * Loads the avatar circle-cropped, with a placeholder shown while it loads; a null URL leaves
     * the image view unchanged.
     */
    public void setHeadImg(String url) {
        if (url != null) {
            Glide.with(viewBinding.headImg).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot)).into(viewBinding.headImg);
        }
    }

    /**
     * The nickname is added in parentheses, so "A" and "B" show as "A(B)". A null nickname shows
     * just "A", and a null name shows just "(B)". The text is set through `post` so it lands on
     * the UI thread.
     */
    public void setTeacherName(String name, String englishName) {
        if (name == null) {
            name = "";
        }
        if (englishName != null) {
            englishName = "(" + englishName + ")";
        } else {
            englishName = "";
        }
        final String finalEnglishName = englishName;
        final String finalName = name;
        viewBinding.nameText.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.nameText.setText(finalName + finalEnglishName);
            }
        });
    }

    public void setReservationServiceItem(final String text) {
        if (text == null) return;
        viewBinding.selectServiceItemText.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.selectServiceItemText.setText(text);
            }
        });


    }

    public void setSelectServiceItemTime(int time) {
        viewBinding.selectServiceItemTimeText.setText(String.valueOf(time));
    }

    /**
     * Groups thousands and keeps up to two decimals with no trailing zeros, using the default
     * locale's separators. For example, 1234567.5 shows as "1,234,567.5" and 1200.0 as "1,200".
     */
    public void setMoney(double money) {
        DecimalFormat formatter = new DecimalFormat("###,###,###,###.##");
        String moneyText = formatter.format(money);
        viewBinding.selectServiceItemMoneyValueText.setText(moneyText);
    }

    /**
     * Expects "y/m/d" and places the localized year, month and day labels after each part. A value
     * with fewer than three parts makes the posted runnable throw ArrayIndexOutOfBoundsException.
     */
    public void setSelectDateText(final String text) {
        if (text == null) return;
        viewBinding.selectDateText.post(new Runnable() {
            @Override
            public void run() {
                String[] s = text.split("/");
                viewBinding.selectDateText.setText(s[0] + activity.getString(R.string.year) + s[1] + activity.getString(R.string.month) + s[2] + activity.getString(R.string.day));

            }
        });


    }

    /**
     * Skips the update only when both values are null; if just one is null, the text shows "null"
     * on that side, as in "T1~null".
     */
    public void setSelectTimeText(final String startTime, final String endTime) {
        if (startTime == null && endTime == null)
            return;

        viewBinding.selectTimeText.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.selectTimeText.setText(startTime + "~" + endTime);

            }
        });
    }

    /**
     * Sends the signed-in account, this booking's order number, the status, an empty fourth
     * argument and the comma-joined filenames. On success the load dialog is not dismissed here;
     * it stays up until `getBooking`'s callback dismisses it after the user presses confirm.
     */
    private void changeBookingStatus(String status, String filename) {
        activity.showLoadDialog();
        Execute.UpdateStatus(Global.allUserData.getSys_response_data().getAccount_no(),
                dataBean.getOrder_no(), status, "", filename, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "UpdateStatus onFailure : " + e.toString());
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),
                                true, activity.getString(R.string.confirm),
                                null, false,
                                null, null
                                , false, null,
                                null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String data = response.body().string();
                            Log.e(TAG, "UpdateStatus data : " + data);
                            JSONObject obj = new JSONObject(data);
                            String code = obj.getJSONObject("sys_response_message").getString("code");
                            if (code.equals("1")) {
                                activity.showBaseDialog(activity.getString(R.string.confirm_teach_info),
                                        true, activity.getString(R.string.confirm),

                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The order matters: the page is closed first, so
                                                // `updateResDetail` later finds the page below it as
                                                // the current view. The list fragment is reset for
                                                // "P", and then the booking is fetched again.
                                                activity.changeViewManager.closePage();
                                                activity.reSetResListFragment("P");
                                                getBooking("P");

                                            }
                                        }, false,
                                        null, null
                                        , false, null,
                                        null);
                            } else {
                                activity.cancelLoadDialog();
                                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                                        true, activity.getString(R.string.confirm),
                                        null, false,
                                        null, null
                                        , false, null,
                                        null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "UpdateStatus Exception : " + e.toString());
                            activity.cancelLoadDialog();
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                                    true, activity.getString(R.string.confirm),
                                    null, false,
                                    null, null
                                    , false, null,
                                    null);
                        }
                    }
                });
    }

    /**
     * Fetches the bookings of the given type and hands the first one with the same order number to
     * `updateResDetail`. If none matches, nothing is updated. Error responses and exceptions show
     * a retry dialog.
     */
    private void getBooking(String type) {

        Execute.getBooking(Global.allUserData.getSys_response_data().getAccount_no(), type, "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "getBooking onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),
                        true, activity.getString(R.string.confirm),
                        null, false,
                        null, null
                        , false, null,
                        null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "getBooking data : " + data);
                    ResListData resListData = new Gson().fromJson(data, ResListData.class);
                    if (resListData.getSys_response_message().getCode().equals("1")) {


                        for (ResListData.SysResponseDataBean bean : resListData.getSys_response_data()) {

                            if (bean.getOrder_no().equals(dataBean.getOrder_no())) {
                                updateResDetail(bean);
                                break;
                            }
                        }


                    } else {
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                                true, activity.getString(R.string.confirm),
                                null, false,
                                null, null
                                , false, null,
                                null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "getBooking Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                            true, activity.getString(R.string.confirm),
                            null, false,
                            null, null
                            , false, null,
                            null);
                }

            }
        });
    }

    /**
     * Runs on the UI thread and casts the current page to `ResDetail`, which throws
     * ClassCastException if another page is on top. It then passes in the fresh booking and
     * rebuilds that page's views.
     */
    public void updateResDetail(ResListData.SysResponseDataBean bean) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ResDetail resDetail = (ResDetail) activity.changeViewManager.getNowView();
                resDetail.setDataBean(bean);
                resDetail.initViews();
            }
        });
    }

}
