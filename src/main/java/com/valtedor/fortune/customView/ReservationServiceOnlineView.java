/*
 * Booking screen for an online service with one teacher. It shows the teacher's name and round
 * head image, and it lets the user pick a service item and a time slot through other pages, which
 * report back through setSelectServiceItemText and setReservationDateAndTime. It also collects
 * photos in a grid. Uploads run one at a time: setUploadImg or setUpManyImg starts the first one,
 * and every upload outcome ends in uploadCancel, which moves to the next path until the batch is
 * done. checkNext needs both an item and a time before it passes the choices and the adapter's
 * images to the confirmation page.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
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
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.ViewType;
import com.valtedor.fortune.Util.ConvertUtils;
import com.valtedor.fortune.databinding.ReservationServiceOnlineViewBinding;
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

public class ReservationServiceOnlineView extends RelativeLayout implements View.OnClickListener {
    private MainActivity activity;
    private final String TAG = ReservationServiceOnlineView.class.getSimpleName();
    private ArrayList<String> imgList;
    /**
     * imgSize is the number of paths in the current upload batch, and nowSize is the index of the
     * one being uploaded.
     */
    private int imgSize;
    private int nowSize;
    private ReservationServiceOnlineViewBinding viewBinding;
    private UploadImageAdapter adapter;
    private AllUserData teacherData;
    private final int MAX_PHOTO_NUM = 6; //要照片最多上傳6張
    /**
     * Zero in these fields means no time has been chosen yet; they are reset to zero whenever a
     * different service item is picked.
     */
    private int reservationYear = 0;
    private int reservationMonth = 0;
    private int reservationDay = 0;
    private int reservationStarHour = 0;
    private int reservationStarMin = 0;
    private int reservationEndHour = 0;
    private int reservationEndMin = 0;
    /**
     * Index into the teacher's service_product_items, or -1 until an item is chosen; it is set
     * together with selectServiceItemText.
     */
    private int catrgoryPosition = -1;

    public ReservationServiceOnlineView(Context context, AllUserData teacherData) {
        super(context);
        imgSize = 0;
        nowSize = 0;
        this.teacherData = teacherData;
        init(context);
    }

    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reservation_service_online_view, this, true);
        activity = (MainActivity) getContext();
        setTeacherInfo();
        initJoinPhotoList();
        setListener();
    }

    private void setListener() {
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.nextSendBtn.setOnClickListener(this);
        viewBinding.selectServiceItemBtn.setOnClickListener(this);
        viewBinding.selectTimeBtn.setOnClickListener(this);
        viewBinding.uploadFileExample.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                activity.changeViewManager.closePage();
                break;
            case R.id.next_send_btn:
                checkNext();
                break;
            case R.id.select_service_item_btn:
                activity.changeViewManager.changePage(new ServiceItemSelectView(activity, teacherData, true, true));
                break;
            case R.id.select_time_btn:
                // Non-empty item text is the guard because setSelectServiceItemText sets it
                // together with catrgoryPosition, so the index is valid here.
                if (viewBinding.selectServiceItemText.getText().length() > 0) {
                    // The selected item's service_time goes to the time picker page, which later
                    // calls setReservationDateAndTime.
                    int service_time = teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getService_time();
                    activity.changeViewManager.changePage(new ReservationServiceOnlineTimeView(activity, teacherData, service_time));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_select_category), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.uploadFileExample:
                if (viewBinding.selectServiceItemText.getText().length() > 0) {
                    if (teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getUploadfile_url() != null) {
                        List<String> imgList = new ArrayList<>();
                        // Null URLs are skipped, so the example page receives only real entries.
                        for (String item : teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getUploadfile_url()) {
                            if (item != null) {
                                imgList.add(item);
                            }
                        }
                        activity.changeViewManager.changePage(new UploadFileExampleView(activity, imgList));
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.examle_nothing), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_select_category), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void setTeacherInfo() {
        if (teacherData == null) {
            Log.e(TAG, "setTeacherInfo teacherData == null");
            return;
        }
        if (teacherData.getSys_response_data() == null) {
            Log.e(TAG, "setTeacherInfo teacherData.getSys_response_data() == null");
            return;
        }
        setTeacherName(teacherData.getSys_response_data().getName(), teacherData.getSys_response_data().getNick_name());
        setHeadImg(teacherData.getSys_response_data().getHead_image_url());
    }

    private void initJoinPhotoList() {
        viewBinding.joinPhotoList.setLayoutManager(new GridLayoutManager(activity, 4));
        // Position 0 of this adapter is the add tile created by setUploadImg(null), so
        // getItemCount() - 1 is the number of photos shown in the counter.
        adapter = new UploadImageAdapter(true);
        viewBinding.joinPhotoList.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(viewBinding.joinPhotoList.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener((view, position) -> {
            if (position == 0) {
                // Seven is the add tile plus MAX_PHOTO_NUM photos. Example: 4 photos gives a count
                // of 5, so 2 more may be picked; 6 photos gives 7 - 7 = 0 and the toast shows
                // "6/6".
                if (7 - adapter.getItemCount() <= 0) {
                    Toast.makeText(activity, activity.getString(R.string.upload_img_err) + " " + (adapter.getItemCount() - 1) + "/" + MAX_PHOTO_NUM, Toast.LENGTH_SHORT).show();
                } else {
                    activity.changeViewManager.changePage(new CaremaPhotoSelectView(activity, 7 - adapter.getItemCount(), ViewType.RESERVATION_SERVICE));
                }
            } else {
                // For photo tiles, a tap on the delete icon removes the photo and refreshes the
                // counter, and any other tap opens the image by its URL.
                if (view.getId() == R.id.deleteImg) {
                    adapter.remove(position);
                    viewBinding.uploadFileCountText.setText(String.valueOf(adapter.getItemCount() - 1) + "/" + String.valueOf(MAX_PHOTO_NUM));
                } else {
                    activity.changeViewManager.changePage(new ShowImgVideo(activity, false, adapter.getDataList().get(position).getUrl()));
                }
            }
        });
        // Seeds the add tile; it is added only when the adapter is empty, so repeated calls never
        // create a second one.
        setUploadImg(null);
    }

    /**
     * A null path only makes sure the add tile exists. A real path starts a one-image batch
     * without touching imgList, and because nowSize then reaches imgSize at once in uploadCancel,
     * imgList is never read.
     */
    public void setUploadImg(String imgPath) {
        if (imgPath == null) {
            if (adapter != null && adapter.getItemCount() == 0) {
                adapter.addItem(null);
            }
        } else {
            imgSize = 1;
            nowSize = 0;
            activity.showImageLoagDialog();
            uploadImg(imgPath);
        }
    }

    /**
     * Starts a batch from the first path; the list must be non-empty because element 0 is read
     * directly.
     */
    public void setUpManyImg(ArrayList<String> list) {
        imgList = list;
        imgSize = imgList.size();
        nowSize = 0;
        activity.showImageLoagDialog();
        uploadImg(imgList.get(nowSize));
    }

    /**
     * Runs after every upload outcome: success, failure, error code or exception. Example with 3
     * paths: after the first, nowSize becomes 1 and path 1 is sent; after the third, nowSize is 3,
     * so the loading dialog closes.
     */
    public void uploadCancel() {
        nowSize = nowSize + 1;
        if (nowSize >= imgSize) {
            activity.cancelLoadDialog();
        } else {
            uploadImg(imgList.get(nowSize));
        }
    }

    public void setHeadImg(String url) {
        // A null URL leaves the layout's existing image in place.
        if (url != null) {
            Glide.with(viewBinding.headImg)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .placeholder(R.drawable.profile_img_headshot))
                    .into(viewBinding.headImg);
        }
    }

    public void setTeacherName(String name, String nickName) {
        name = name == null ? "" : name;
        // Null parts become empty strings and the nick name is wrapped in parentheses, so "A" and
        // "B" display as "A(B)".
        nickName = nickName == null ? "" : "(" + nickName + ")";

        String finalName = name;
        String finalNickName = nickName;
        // The text is posted to the view's queue, so it is applied on the UI thread.
        viewBinding.nameText.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.nameText.setText(finalName + finalNickName);
            }
        });
    }

    private void uploadImg(String path) {
        File imgFile = null;
        if (path != null) {
            imgFile = new File(path);
        }
        // The file is uploaded under the logged-in member's account number from
        // Global.allUserData, not the teacher's.
        Execute.uploadMemberFile(Global.allUserData.getSys_response_data().getAccount_no(),imgFile, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "uploadImg onFailure : " + e.toString());
                uploadCancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // This runs on OkHttp's callback thread, so adapter and text changes are sent
                    // to the UI thread with runOnUiThread.
                    String data = response.body().string();
                    JSONObject objData = new JSONObject(data);
                    // Code "1" means success: sys_response_data is parsed as ImageData and
                    // appended after the add tile.
                    String code = objData.getJSONObject("sys_response_message").getString("code");
                    if (code.equals("1")) {
                        String jsonData = objData.getString("sys_response_data");
                        Gson gs = new Gson();
                        ImageData imgData = gs.fromJson(jsonData, ImageData.class);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addItem(imgData);
                                viewBinding.uploadFileCountText.setText(String.valueOf(adapter.getItemCount() - 1) + "/" + String.valueOf(MAX_PHOTO_NUM));
                            }
                        });
                        // The next upload starts at once, possibly before the runnable above has
                        // added this image.
                        uploadCancel();
                    } else if (code.equals("-9")) {
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.img_over), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        uploadCancel();
                    } else {
                        uploadCancel();
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "uploadImg Exception : " + ex.toString());
                    uploadCancel();
                }
            }
        });
    }

    public void setSelectServiceItemText(String text, int position) {
        // Choosing a different item clears the chosen time, because that slot was picked for the
        // previous item's service time; choosing the same item again keeps it.
        if (catrgoryPosition != position) {
            viewBinding.selectTimeText.setText("");
            reservationYear = 0;
            reservationMonth = 0;
            reservationDay = 0;
            reservationStarHour = 0;
            reservationStarMin = 0;
            reservationEndHour = 0;
            reservationEndMin = 0;
        }
        catrgoryPosition = position;
        viewBinding.selectServiceItemText.setText(text);
        // The description text is replaced only when the item has one; otherwise the previous text
        // stays.
        if (teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getUploadfile_desc() != null) {
            viewBinding.uploadfileDesc.setText(teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getUploadfile_desc());
        }
    }

    public void setReservationDateAndTime(int reservationYear, int reservationMonth, int reservationDay, int reservationStarHour, int reservationStarMin, int reservationEndHour, int reservationEndMin) {
        this.reservationYear = reservationYear;
        this.reservationMonth = reservationMonth;
        this.reservationDay = reservationDay;
        this.reservationStarHour = reservationStarHour;
        this.reservationStarMin = reservationStarMin;
        this.reservationEndHour = reservationEndHour;
        this.reservationEndMin = reservationEndMin;

        viewBinding.selectTimeText.post(new Runnable() {
            @Override
            public void run() {
                // Minutes are padded to two digits and hours are not, so 9 and 5 display as
                // "9:05".
                DecimalFormat formatter = new DecimalFormat("00");
                viewBinding.selectTimeText.setText(ReservationServiceOnlineView.this.reservationYear + activity.getString(R.string.year) + ReservationServiceOnlineView.this.reservationMonth + activity.getString(R.string.month) + ReservationServiceOnlineView.this.reservationDay + activity.getString(R.string.day) + " " + ReservationServiceOnlineView.this.reservationStarHour + ":" + formatter.format(ReservationServiceOnlineView.this.reservationStarMin) + "~" + ReservationServiceOnlineView.this.reservationEndHour + ":" + formatter.format(ReservationServiceOnlineView.this.reservationEndMin));
            }
        });

        viewBinding.selectTimeArrowImg.post(new Runnable() {
            @Override
            public void run() {
                // Once a time is shown, the arrow icon gets a 10dp right margin.
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewBinding.selectTimeArrowImg.getLayoutParams();
                mParams.setMargins(0, 0, ConvertUtils.dp2px(activity, 10), 0);
                viewBinding.selectTimeArrowImg.setLayoutParams(mParams);
            }
        });
    }

    public void checkNext() {
        // Both checks read the displayed texts, not catrgoryPosition or the reservation fields.
        if (viewBinding.selectServiceItemText.getText().length() <= 0) {
            activity.showBaseDialog(activity.getString(R.string.please_select_category), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            return;
        }
        if (viewBinding.selectTimeText.getText().length() <= 0) {
            activity.showBaseDialog(activity.getString(R.string.please_select_res_time), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            return;
        }
        ReservationServiceOnlineCheckView checkView = new ReservationServiceOnlineCheckView(activity, teacherData, catrgoryPosition);
        checkView.setReservationDateAndTime(reservationYear, reservationMonth, reservationDay, reservationStarHour, reservationStarMin, reservationEndHour, reservationEndMin);
        checkView.setUploadFileList(getPhotoList());
        activity.changeViewManager.changePage(checkView);
    }

    public List<ImageData> getPhotoList() {
        // Returns an empty list when no adapter is attached; otherwise it returns the adapter's
        // data list.
        if (viewBinding.joinPhotoList.getAdapter() == null) {
            return new ArrayList<>();
        }
        return ((UploadImageAdapter) viewBinding.joinPhotoList.getAdapter()).getDataList();
    }
}
