/*
 * Drives a booking form for one teacher, in which the user picks a service category, a service
 * style and a time slot, attaches up to six photos and then moves on to a confirmation page.
 * Picker pages opened from the click handler report back through the public setters, which fill
 * the text fields and the stored reservation numbers. Photos go to the server one at a time: each
 * upload result, success or failure, calls uploadCancel, which starts the next path or closes the
 * loading dialog. checkNext reads those fields only after checking that each one is filled, then
 * passes them to the confirmation view.
 */
package com.valtedor.fortune.customView;

import android.Manifest;
import android.content.Context;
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
import com.valtedor.fortune.Adapter.JoinPhotoListAdapter;
import com.valtedor.fortune.Adapter.UploadImageAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.Parmeter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.ViewType;
import com.valtedor.fortune.Util.ConvertUtils;
import com.valtedor.fortune.databinding.ReservationServiceViewBinding;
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

public class ReservationServiceView extends RelativeLayout implements View.OnClickListener {

    private final String TAG = ReservationServiceView.class.getSimpleName();
    private ReservationServiceViewBinding viewBinding;

    private MainActivity activity;
    private AllUserData teacherData;
    private UploadImageAdapter adapter;

    private int imgSize = 0;
    private int nowSize = 0;
    private ArrayList<String> imgList;

    private int reservationYear = 0;
    private int reservationMonth = 0;
    private int reservationDay = 0;
    private int reservationStarHour = 0;
    private int reservationStarMin = 0;
    private int reservationEndHour = 0;
    private int reservationEndMin = 0;
    private int catrgoryPosition = -1;

    /**
     * Refuses to add once six photos are listed and shows a toast; below that it asks for storage
     * permission, whose result is handled by the activity.
     */
    private final JoinPhotoListAdapter.AddListener adapterAddListener = new JoinPhotoListAdapter.AddListener() {
        @Override
        public void addOnClick() {
            if (viewBinding.joinPhotoList.getAdapter() == null) {
                return;
            }
            List<String> dataList = ((JoinPhotoListAdapter) viewBinding.joinPhotoList.getAdapter()).getDataList();
            if (dataList == null) {
                return;
            }
            if (dataList.size() >= MAX_PHOTO_NUM) {
                Toast.makeText(activity, activity.getString(R.string.file_is_full), Toast.LENGTH_SHORT).show();
                return;
            }
            checkGalleryPermission();
        }
    };

    private final JoinPhotoListAdapter.DataChangeListener adapterDataChangeListener = new JoinPhotoListAdapter.DataChangeListener() {
        @Override
        public void onDataChange() {
            if (viewBinding.joinPhotoList.getAdapter() == null) {
                return;
            }
            List<String> dataList = ((JoinPhotoListAdapter) viewBinding.joinPhotoList.getAdapter()).getDataList();
            if (dataList == null) {
                return;
            }
            // The count label is only refreshed while at least one entry exists, so an emptied
            // list leaves the old text.
            if (dataList.size() > 0) {
                viewBinding.uploadFileCountText.setText(dataList.size() + "/" + MAX_PHOTO_NUM);
            }
        }
    };

    public ReservationServiceView(Context context) {
        super(context);
        init(context);
    }

    public ReservationServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReservationServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * teacherData is set before init runs, so setTeacherInfo can fill the header; the other
     * constructors leave it null and setTeacherInfo only logs.
     */
    public ReservationServiceView(Context context, AllUserData data) {
        super(context);
        teacherData = data;
        init(context);
    }

    /**
     * The binding is inflated and attached to this layout first, because every later step reads
     * views through viewBinding; the context must be a MainActivity or the cast throws.
     */
    private void init(Context context) {
        //使用databinding初始化畫面
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reservation_service_view, this, true);
        activity = (MainActivity) getContext();

        setTeacherInfo();

        initJoinPhotoList();

        setListener();
    }

    /**
     * Quits with a log line when the teacher or its response data is missing, leaving name and
     * avatar blank.
     */
    private void setTeacherInfo() {
        if (teacherData == null) {
            Log.e(TAG, "setTeacherInfo teacherData == null");
            return;
        }

        if (teacherData.getSys_response_data() == null) {
            Log.e(TAG, "setTeacherInfo teacherData.getSys_response_data() == null");
            return;
        }

        //設定老師名字
        setTeacherName(teacherData.getSys_response_data().getName(), teacherData.getSys_response_data().getNick_name());

        //設定老師頭貼
        setHeadImg(teacherData.getSys_response_data().getHead_image_url());
    }

    /**
     * Four photos per row; the adapter's first entry is the null item added by setUploadImg(null),
     * so the photo count shown is always the item count minus one.
     */
    private void initJoinPhotoList() {
        //初始化recyclerview
        viewBinding.joinPhotoList.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new UploadImageAdapter(true);
        viewBinding.joinPhotoList.setAdapter(adapter);
        //防止recyclerview刷新時改變圖片
        ((SimpleItemAnimator)(Objects.requireNonNull(viewBinding.joinPhotoList.getItemAnimator()))).setSupportsChangeAnimations(false);

        adapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the add slot. With two photos the item count is 3, so 7 - 3 = 4
                // more may be picked; with six photos it is 7, and 7 - 7 = 0 gives the error toast
                // with "6/6".
                if (position == 0) {
                    if ((7 - adapter.getItemCount()) <= 0) {
                        Toast.makeText(activity, activity.getString(R.string.upload_img_err) + " " + (adapter.getItemCount() - 1) + "/" + MAX_PHOTO_NUM, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    activity.changeViewManager.changePage(new CaremaPhotoSelectView(activity, (7 - adapter.getItemCount()), ViewType.RESERVATION_SERVICE));
                } else if (view.getId() == R.id.deleteImg) {
                    adapter.remove(position);
                    viewBinding.uploadFileCountText.setText((adapter.getItemCount() - 1) + "/" + MAX_PHOTO_NUM);
                } else {
                    activity.changeViewManager.changePage(new ShowImgVideo(activity, false, adapter.getDataList().get(position).getUrl()));
                }
            }
        });

        setUploadImg(null);
    }

    /**
     * A null url seeds the placeholder only when the list is still empty, so repeated calls never
     * add a second one; a real path starts a one-image batch.
     */
    public void setUploadImg(String imgUrl) {
        if (imgUrl == null) {
            if (adapter != null && adapter.getItemCount() == 0) {
                adapter.addItem(null);
            }
        } else {
            // With imgSize 1 and nowSize 0, the single callback's uploadCancel brings nowSize to 1
            // and closes the dialog without reading imgList.
            imgSize = 1;
            nowSize = 0;
            activity.showImageLoagDialog();
            uploadImg(imgUrl);
        }
    }

    /**
     * The list must hold at least one path, since the first is read at once; later paths are
     * uploaded one by one from uploadCancel, not in parallel.
     */
    public void setUpManyImg(ArrayList<String> paths) {
        imgList = paths;
        imgSize = imgList.size();
        nowSize = 0;
        activity.showImageLoagDialog();
        uploadImg(imgList.get(nowSize));
    }

    //上傳下一張圖片, 全部處理完畢後關閉讀取視窗
    public void uploadCancel() {
        nowSize++;
        if (nowSize >= imgSize) {
            activity.cancelLoadDialog();
        } else {
            uploadImg(imgList.get(nowSize));
        }
    }

    private final int MAX_PHOTO_NUM = 6;

    private void setListener() {
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.nextSendBtn.setOnClickListener(this);
        viewBinding.selectServiceItemBtn.setOnClickListener(this);
        viewBinding.selectServiceStyleBtn.setOnClickListener(this);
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
                //跳轉至預約確認view
                checkNext();
                break;
            case R.id.select_service_item_btn:
                activity.changeViewManager.changePage(new ServiceItemSelectView(activity, teacherData, true, false));
                break;
            // Style needs a chosen category because whether home service is offered depends on
            // that category's entry.
            case R.id.select_service_style_btn: {
                if (viewBinding.selectServiceItemText.getText().length() <= 0) {
                    Toast.makeText(activity, activity.getString(R.string.please_select_category), Toast.LENGTH_SHORT).show();
                    return;
                }

                boolean isHomeService = false;
                // Home service is offered only when both the teacher-level flag and the chosen
                // category's flag are "Y".
                if (teacherData.getSys_response_data().getIs_open_home_service().equals("Y") &&
                        teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getIsopen_tohome().equals("Y")) {
                    isHomeService = true;
                }

                //跳轉至選擇服務型式的畫面
                activity.changeViewManager.changePage(new ServiceStyleSelectView(activity, isHomeService));
            }
            break;
            case R.id.select_time_btn: {
                if (viewBinding.selectServiceItemText.getText().length() <= 0) {
                    Toast.makeText(activity, activity.getString(R.string.please_select_category), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The category's service time is handed to the calendar so it can size the
                // selectable slots.
                int timeSetting = teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getService_time();

                //跳轉至選擇預約日期的行事曆
                activity.changeViewManager.changePage(new ReservationServiceCalendarView(activity, teacherData, timeSetting));
            }
            break;
            case R.id.uploadFileExample: {
                if (viewBinding.selectServiceItemText.getText().length() <= 0) {
                    Toast.makeText(activity, activity.getString(R.string.please_select_category), Toast.LENGTH_SHORT).show();
                    return;
                }

                List<String> list = new ArrayList<>();

                // Null URLs are skipped; a null URL array shows the "nothing" toast, while an
                // array of only nulls still opens an empty example page.
                if (teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getUploadfile_url() != null) {
                    for (String data : teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getUploadfile_url()) {
                        if (data != null) {
                            list.add(data);
                        }
                    }

                    activity.changeViewManager.changePage(new UploadFileExampleView(activity, list));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.examle_nothing), Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                break;
        }
    }

    private void checkGalleryPermission() {
        String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.checkPermission(permissions, Parmeter.PERMISSION_REQUEST_SELECT_PHOTO);
    }

    /**
     * Ignores a null path or a list with no adapter; otherwise uploads the single file.
     */
    public void setJoinPhoto(String path) {
        if (path == null) {
            return;
        }
        if (viewBinding.joinPhotoList.getAdapter() == null) {
            return;
        }

        setUploadImg(path);
    }

    public List<ImageData> getPhotoList() {
        if (viewBinding.joinPhotoList.getAdapter() == null) {
            return new ArrayList<>();
        }

        return ((UploadImageAdapter) viewBinding.joinPhotoList.getAdapter()).getDataList();
    }

    /**
     * Choosing a different category clears the style, time text and all seven reservation numbers,
     * since the time length and home option come from the category. The start value of -1 means
     * the first choice always clears; picking the same category again keeps them.
     */
    public void setSelectServiceItemText(String text, int position) {
        if (catrgoryPosition != position) {
            viewBinding.selectTimeText.setText("");
            viewBinding.selectServiceStyleText.setText("");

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

        // The upload hint changes only when the new category has one, so an old hint stays
        // otherwise.
        if (teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getUploadfile_desc() != null) {
            viewBinding.uploadfileDesc.setText(teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getUploadfile_desc());
        }
    }

    /**
     * Posted to the view's queue so callers off the UI thread can use it; the home address block
     * is shown only when the text equals the home_service string.
     */
    public void setSelectServiceStyleText(String text) {
        final String show = text;
        viewBinding.selectServiceStyleText.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.selectServiceStyleText.setText(show);

                if (show.equals(activity.getString(R.string.home_service))) {
                    viewBinding.homeView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.homeView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The numbers are stored at once, so checkNext sees them right away, while the label is filled
     * later on the UI thread.
     */
    public void setReservationDateAndTime(int year, int month, int day, int starHour, int starMin, int endHour, int endMin) {
        reservationYear = year;
        reservationMonth = month;
        reservationDay = day;
        reservationStarHour = starHour;
        reservationStarMin = starMin;
        reservationEndHour = endHour;
        reservationEndMin = endMin;

        viewBinding.selectTimeText.post(new Runnable() {
            @Override
            public void run() {
                // Minutes are padded to two digits and hours are not: start 9:05 to end 10:30
                // shows "9:05~10:30".
                DecimalFormat df = new DecimalFormat("00");
                viewBinding.selectTimeText.setText(reservationYear + activity.getString(R.string.year) + reservationMonth + activity.getString(R.string.month) +  reservationDay + activity.getString(R.string.day) +" " + reservationStarHour + ":" + df.format(reservationStarMin) + "~" + reservationEndHour + ":" + df.format(reservationEndMin));
            }
        });

        viewBinding.selectTimeArrowImg.post(new Runnable() {
            @Override
            public void run() {
                // After a time is shown, the arrow gets a 10 dp right margin.
                LayoutParams lp = (LayoutParams) viewBinding.selectTimeArrowImg.getLayoutParams();
                lp.setMargins(0, 0, ConvertUtils.dp2px(activity, 10) ,0);
                viewBinding.selectTimeArrowImg.setLayoutParams(lp);
            }
        });
    }

    /**
     * A null url keeps whatever image is shown now; otherwise the image is loaded, cropped to a
     * circle, with the headshot drawable as placeholder.
     */
    public void setHeadImg(String url) {
        if (url != null) {
            Glide
                    .with(viewBinding.headImg)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot))
                    .into(viewBinding.headImg);
        }
    }

    /**
     * A null name becomes empty and a nickname is wrapped in brackets: name "A" with nickname "B"
     * shows "A(B)", a null nickname shows just "A".
     */
    public void setTeacherName(String name, String seudonym) {
        final String finalName;
        final String finalNickName;

        if (name == null) {
            finalName = "";
        } else {
            finalName = name;
        }

        if (seudonym != null) {
            finalNickName = "(" + seudonym + ")";
        } else {
            finalNickName = "";
        }

        viewBinding.nameText.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.nameText.setText(finalName + finalNickName);
            }
        });
    }

    /**
     * The first empty field among category, style and time shows its dialog and stops, so the
     * later checks run only when the earlier ones pass. An empty time text means
     * setReservationDateAndTime has not run since the last category change.
     */
    public void checkNext() {
        if (viewBinding.selectServiceItemText.getText().length() <= 0) {
            activity.showBaseDialog(activity.getString(R.string.please_select_category), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            return;
        }

        if (viewBinding.selectServiceStyleText.getText().length() <= 0) {
            activity.showBaseDialog(activity.getString(R.string.please_select_res_type), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            return;
        }

        if (viewBinding.selectTimeText.getText().length() <= 0) {
            activity.showBaseDialog(activity.getString(R.string.please_select_res_time), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            return;
        }

        ReservationServiceCheckView reservationServiceCheckView = new ReservationServiceCheckView(activity, teacherData, catrgoryPosition);
        reservationServiceCheckView.setReservationServiceStyle(viewBinding.selectServiceStyleText.getText().toString());
        reservationServiceCheckView.setReservationDateAndTime(reservationYear, reservationMonth, reservationDay, reservationStarHour, reservationStarMin, reservationEndHour, reservationEndMin);
        reservationServiceCheckView.setUploadFileList(getPhotoList());
        // The address block is always built from the four inputs, even when home service was not
        // chosen, as four labelled lines joined by newlines.
        reservationServiceCheckView.setHomeInfo(activity.getString(R.string.write_country) + viewBinding.editCountry.getText().toString() + "\n" +
                activity.getString(R.string.write_addr) + viewBinding.editAddr.getText().toString() + "\n" +
                activity.getString(R.string.write_name) + viewBinding.editName.getText().toString() + "\n" +
                activity.getString(R.string.write_phone) + viewBinding.editPhone.getText().toString());

        // updateView is called after all setters so the confirmation page draws the values just
        // passed in.
        reservationServiceCheckView.updateView();

        activity.changeViewManager.changePage(reservationServiceCheckView);
    }

    /**
     * A null path sends a null file. Results arrive on OkHttp's background thread, and every
     * branch ends in uploadCancel so a batch keeps moving even after errors.
     */
    private void uploadImg(String path) {
        File file = null;
        if (path != null)
            file = new File(path);

        Execute.uploadMemberFile(Global.allUserData.getSys_response_data().getAccount_no(), file, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "uploadImg onFailure : " + e.toString());
                uploadCancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body string can be read only once, so it is kept in data for both
                    // logging and parsing.
                    String data = response.body().string();
                    Log.e(TAG, "uploadMemberFile data : " + data);

                    JSONObject json = new JSONObject(data);
                    String code = json.getJSONObject("sys_response_message").getString("code");
                    // Code "1" means success: the nested sys_response_data is parsed into
                    // ImageData and appended.
                    if (code.equals("1")) {
                        String imgData = json.getString("sys_response_data");
                        ImageData imageData = new Gson().fromJson(imgData, ImageData.class);

                        // Adapter and label changes run on the UI thread because this callback
                        // does not.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addItem(imageData);
                                viewBinding.uploadFileCountText.setText((adapter.getItemCount() - 1) + "/" + MAX_PHOTO_NUM);
                            }
                        });


                        uploadCancel();
                    } else if (code.equals("-9")) {
                        activity.cancelLoadDialog();
                        // For code "-9" the dialog is closed and a message is shown, and
                        // uploadCancel still runs so the rest of the batch is tried.
                        activity.showBaseDialog(activity.getString(R.string.img_over), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        uploadCancel();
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

}
