/*
 * A form view for creating or editing one of the signed-in member's service listings: category,
 * name, duration, three prices, a home-service flag, a description and up to six images. The
 * constructor inflates the layout and, when given an existing record, prefills every field and the
 * image grid. Images are uploaded one at a time; imgSize and nowSize form a sequential queue that
 * uploadCancel advances after each upload succeeds or fails. loadCategory stores the catalog in
 * categroyList, and saveService uses its per-minute minimum to check each price before posting.
 * After a successful save or delete, reloadInfo refreshes Global.allUserData, closes pages and
 * refreshes the view left on top.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valtedor.fortune.Adapter.UploadImageAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.CategroyData;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Data.ServiceInfoListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.ViewType;
import com.valtedor.fortune.databinding.AddServiceInfoBinding;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class AddServiceInfo extends RelativeLayout implements View.OnClickListener , SetTimeDialog.OnTimeSelectListener {
    private final String TAG = "AddServiceInfo";
    private MainActivity activity;
    private AddServiceInfoBinding addBinding;
    /**
     * Only changes the title and the success message; whether the server adds or updates is
     * decided by prod_no taken from data.
     */
    private boolean isAdd = true;
    /**
     * The record being edited, or null for a new service; replaced by the server's first returned
     * record after a successful save.
     */
    private ServiceInfoListData.SysResponseDataBean data;
    private ArrayList<String> categoryStringList;
    private UploadImageAdapter adapter;
    /**
     * Counts the leading "add" tile, so at most MAX_IMAGE_NUM-1 = 6 real images; the counter text
     * always subtracts one from both sides.
     */
    private static int MAX_IMAGE_NUM =7;
    /**
     * imgSize is how many uploads are queued, nowSize the index of the one in flight; uploadCancel
     * compares them to decide when the batch is done.
     */
    private int imgSize = 0,nowSize = 0;
    private CategroyData categroyList;
    /**
     * Minimum price per minute for the chosen category; 0 disables the price check in saveService.
     */
    private double price = 0;
    /**
     * Paths queued by setUpManyImg; single-path uploads leave this untouched and rely on imgSize
     * being 1.
     */
    private ArrayList<String> imgList;


    public AddServiceInfo(Context context, boolean isAdd,ServiceInfoListData.SysResponseDataBean data ) {
        super(context);
        this.isAdd = isAdd;
        this.data = data;
        initViews(context);
    }
    private void initViews(Context context){
        // Inflates into this layout with attachToRoot true, so the binding's views become children
        // of this RelativeLayout.
        addBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_service_info,this,true);
        activity = (MainActivity) context;
        // Registering on the root makes it clickable, so taps on the form background are consumed
        // here and match no case in onClick instead of reaching the page underneath.
        this.setOnClickListener(this);
        addBinding.cancel.setOnClickListener(this);
        addBinding.closeAddService.setOnClickListener(this);
        addBinding.deleteService.setOnClickListener(this);
        addBinding.save.setOnClickListener(this);
        if(!isAdd){
            addBinding.title.setText(activity.getString(R.string.fix_service_info));
        }
        addBinding.serCategory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCategory();
            }
        });
        addBinding.serTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // SetTimeDialog reports back through the OnTimeSelectListener methods at the end
                // of this class.
                activity.changeViewManager.changePage(new SetTimeDialog(activity,AddServiceInfo.this));
            }
        });


        adapter = new UploadImageAdapter(true);
        addBinding.upLoadImgList.setLayoutManager(new GridLayoutManager(activity,3));
        addBinding.upLoadImgList.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(addBinding.upLoadImgList.getItemAnimator())).setSupportsChangeAnimations(false);

        adapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is always the null "add" tile inserted by setUploadImg(null), so it
                // opens the picker rather than an image.
                if(position == 0){
                    // Remaining slots are MAX_IMAGE_NUM minus item count; e.g. tile plus 3 images
                    // gives 7-4 = 3 more allowed, and 7 items gives 0 and shows "6/6".
                    if(MAX_IMAGE_NUM - adapter.getItemCount() >0){
                        activity.changeViewManager.changePage(new CaremaPhotoSelectView(activity, MAX_IMAGE_NUM- adapter.getItemCount(), ViewType.ADD_SERVICE_INFO));
                    }else{
                        Toast.makeText(activity, activity.getString(R.string.upload_img_err) + " " +(adapter.getItemCount()-1)+ "/" +(MAX_IMAGE_NUM-1), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // The same item callback serves both the delete button and the image body,
                    // told apart by the clicked view's id.
                    if(view.getId() == R.id.deleteImg){
                        adapter.remove(position);
                        addBinding.uploadNum.setText((adapter.getItemCount() - 1)+"/" + (MAX_IMAGE_NUM-1));
                    }else{
                        activity.changeViewManager.changePage(new ShowImgVideo(activity,false,  adapter.getDataList().get(position).getUrl()));
                    }
                }

            }
        });
        // Inserts the add tile first, before any prefilled images, so real images start at
        // position 1.
        setUploadImg(null);


        // Shows the home-service checkbox only when the member's global profile has that option
        // set to "Y".
        if(Global.allUserData.getSys_response_data().getIs_open_home_service().equals("Y")){
            addBinding.homeCheck.setVisibility(VISIBLE);
        }else{
            addBinding.homeCheck.setVisibility(GONE);
        }


        if(data != null){
            // Seeds the price minimum from the existing record's catalog so editing enforces the
            // check even if the category is never reselected.
            price = data.getProd_catalog().getCatalog_price_min();
            Log.e(TAG, "checkPrice : " +price );
            addBinding.serCategory.setText(data.getProd_catalog().getCatalog_name());
            addBinding.serName.setText(this.data.getProd_name());
            // Appends the localized minute word; saveService strips the same string back out
            // before parsing.
            addBinding.serTime.setText(this.data.getService_time() + activity.getString(R.string.minute));
            addBinding.serNormal.setText(String.valueOf(this.data.getPrice_booking()));
            addBinding.serOnline.setText(String.valueOf(this.data.getPrice_online()));
            addBinding.serHome.setText(String.valueOf(this.data.getPrice_tohome()));
            if(this.data.getIsopen_tohome().equals("Y")){
                addBinding.homeCheck.setChecked(true);
            }else{
                addBinding.homeCheck.setChecked(false);
            }
            addBinding.serInfo.setText(String.valueOf(this.data.getUploadfile_desc()));
            // Without URLs there are no images to restore, so setup ends here.
            if( this.data.getUploadfile_url() == null) return;
            // File names are paired with URLs by index; if the comma list is shorter, the missing
            // names become "" and will be sent as empty entries when saving.
            String fileNames[] = this.data.getUploadfiles().split(",");
            for (int i = 0; i < this.data.getUploadfile_url().size(); i++) {
                ImageData imageData = new ImageData();
                imageData.setUrl(this.data.getUploadfile_url().get(i));
                imageData.setFilename( i <fileNames.length? fileNames[i] : "" );
                adapter.addItem(imageData);
                addBinding.uploadNum.setText((adapter.getItemCount() - 1)+"/" + (MAX_IMAGE_NUM-1));

            }

        }

    }

    /**
     * A null path only ensures the add tile exists in an empty adapter; a real path starts a
     * one-item upload batch.
     */
    public void setUploadImg(String path) {
        if(path == null){
            if(adapter != null && adapter.getItemCount() == 0){
                adapter.addItem(null);
            }
        }else{
            // With imgSize 1, the first uploadCancel call reaches the end and closes the dialog
            // without ever reading imgList.
            imgSize = 1;
            nowSize = 0;
            activity.showImageLoagDialog();
            uploadImg(path);
        }
    }
    /**
     * Starts a batch with the first path; each later path is sent only after the previous upload's
     * callback calls uploadCancel, so uploads never overlap. Expects a non-empty list.
     */
    public void setUpManyImg(ArrayList<String> imgList){
        this.imgList = imgList;
        imgSize = imgList.size();
        nowSize = 0;
        activity.showImageLoagDialog();
        uploadImg(this.imgList.get(nowSize));
    }
    /**
     * Moves to the next queued path or, once nowSize reaches imgSize, dismisses the loading
     * dialog; e.g. 3 paths dismiss it on the third call.
     */
    public void uploadCancel(){
        nowSize++;
        if(nowSize >= imgSize){
            activity.cancelLoadDialog();
        }else{
            uploadImg(imgList.get(nowSize));
        }
    }



    /**
     * A null path sends a null File to uploadMemberFile. Both callbacks run off the main thread.
     */
    private void uploadImg(String path){
        File file = null;
        if(path != null) {
            file = new File(path);
        }
        Execute.uploadMemberFile(Global.allUserData.getSys_response_data().getAccount_no(),file, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "loginByAccount onFailure : " +e.toString() );
                uploadCancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    String data = response.body().string();
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getJSONObject("sys_response_message").getString("code");
                    // Code "1" means stored: the returned file record, with its url and filename,
                    // becomes a grid item.
                    if(code.equals("1")){
                        String dataStr = jsonObject.getString("sys_response_data");
                        final ImageData imageData = new Gson().fromJson(dataStr,ImageData.class);
                        // Adapter and text changes must happen on the UI thread; the next upload
                        // starts immediately without waiting for this runnable.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addItem(imageData);
                                addBinding.uploadNum.setText((adapter.getItemCount() - 1)+"/" + (MAX_IMAGE_NUM-1));
                            }
                        });
                        uploadCancel();
                    }else if(code.equals("-9")){
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.img_over),true,activity.getString(R.string.confirm),null,false,null,null,false,null,null);
                    }else{
                        uploadCancel();
                    }
                }catch (Exception e){
                    Log.e(TAG, "loginByAccount Exception : " +e.toString() );
                    uploadCancel();
                }
            }
        });
    }

    /**
     * size is an index into categroyList, so the catalog from loadCategory must already be loaded;
     * it also updates the minimum price used by saveService.
     */
    public void setCategroy(String category,int size) {
        addBinding.serCategory.setText(category);
        price = categroyList.getSys_response_data().get(size).getCatalog_price_min();
    }



    /**
     * Fetches the catalog each time the category field is tapped, caches it in categroyList for
     * setCategroy and saveService, then opens the picker with the names in catalog order.
     */
    private void loadCategory() {
        Execute.getCatalog(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are only logged; the picker simply does not open.
                Log.e(TAG, "getCatalog onFailure : " +e.toString() );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    String data = response.body().string();
                    Log.e(TAG, "getCatalog data : " + data);
                    Gson gson = new Gson();
                    categroyList = gson.fromJson(data,CategroyData.class);
                    categoryStringList = new ArrayList<>();
                    for (int i = 0; i < categroyList.getSys_response_data().size(); i++) {
                        categoryStringList.add(categroyList.getSys_response_data().get(i).getCatalog_name());
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.changeViewManager.changePage(new ServiceItemSelectView(activity,categoryStringList));
                        }
                    });
                }catch (Exception e){
                    Log.e(TAG, "getCatalog Exception : " + e.toString());
                }
            }
        });

    }

    private void saveService(){
        String category = addBinding.serCategory.getText();
        String name = addBinding.serName.getText();
        // The stored text carries the minute suffix; stripping it leaves the number that is sent
        // and used in the price check.
        String time = addBinding.serTime.getText().replace(activity.getString(R.string.minute),"");
        String normal = addBinding.serNormal.getText();
        String online = addBinding.serOnline.getText();
        String home = addBinding.serHome.getText();
        String info = addBinding.serInfo.getText();
        String files = "";
        // Starts at 1 to skip the add tile; e.g. items [tile, a.jpg, b.jpg] give "a.jpg,b.jpg"
        // with no trailing comma.
        for (int i = 1; i <adapter.getDataList().size(); i++) {
            files += adapter.getDataList().get(i).getFilename();
            if(i <(adapter.getDataList().size() -1)){
                files += ",";
            }
        }
        // Every field except the description is required; any empty one falls through to the
        // add_service_err dialog.
        if(category.length() > 0 && name.length() > 0 && time.length() > 0 && normal.length() > 0 && online.length() > 0 && home.length() > 0){

            //判斷金額最低標準
            Log.e(TAG, "checkPrice " +price );
            // The minimum is price per minute times minutes; e.g. price 10 and time 30 give 300,
            // so a normal price of 250 is rejected with that figure shown. Prices are checked in
            // the order normal, online, home and only the first failure is reported.
            if(price > 0) {
                try {
                    double checkNormal = Double.parseDouble(normal);
                    double checkOnline = Double.parseDouble(online);
                    double checkhome = Double.parseDouble(home);
                    double checkTime = Double.parseDouble(time);
                    double checkPrice = price * checkTime;
                    if (checkNormal < checkPrice) {
                        activity.showBaseDialog(activity.getString(R.string.service_normail_money) + activity.getString(R.string.money_min_err) + " " + checkPrice + activity.getString(R.string.dollar) + " (" + price + activity.getString(R.string.dollar) + "/" + activity.getString(R.string.minute) + ")", true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        return;
                    }
                    else if (checkOnline < checkPrice) {
                        activity.showBaseDialog(activity.getString(R.string.service_online_money) + activity.getString(R.string.money_min_err) + " " + checkPrice + activity.getString(R.string.dollar) + " (" + price + activity.getString(R.string.dollar) + "/" + activity.getString(R.string.minute) + ")", true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        return;
                    }
                    else if (checkhome < checkPrice) {
                        activity.showBaseDialog(activity.getString(R.string.service_home_money) + activity.getString(R.string.money_min_err) + " " + checkPrice + activity.getString(R.string.dollar) + " (" + price + activity.getString(R.string.dollar) + "/" + activity.getString(R.string.minute) + ")", true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        return;
                    }
                } catch (Exception e) {
                    activity.showBaseDialog(activity.getString(R.string.money_err), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    return;
                }
            }

            String category_no = "";
            // When the catalog was loaded, the number comes from matching the displayed name, the
            // last match wins and no match leaves it empty; otherwise an edited record keeps its
            // own catalog number.
            if(categroyList != null && categroyList.getSys_response_data() != null && categroyList.getSys_response_data().size() > 0){
                for (int i = 0; i < categroyList.getSys_response_data().size(); i++) {
                    if(category.equals(categroyList.getSys_response_data().get(i).getCatalog_name())){
                        category_no =  categroyList.getSys_response_data().get(i).getCatalog_no();
                    }
                }
            }else if(data != null){
                category_no = data.getCatalog_no();
            }

            String isHome = "N";
            if(addBinding.homeCheck.isChecked()){
                isHome = "Y";
            }else{
                isHome = "N";
            }
            // An empty prod_no asks the server to add; an existing record's number makes it an
            // update.
            String prod_no = "";
            if(data != null){
                prod_no = data.getProd_no();
            }

            Log.e(TAG, "addData : " +
                    "\ncatrgory : " + category +
                    "\ncategory_no : " + category_no +
                    "\nname : " + name +
                    "\ntime : " + time +
                    "\nbook : " + normal +
                    "\nonline : " + online +
                    "\nhome : " + home +
                    "\nisHome : " + isHome +
                    "\ninfo : " + info +
                    "\nfile : " + files +
                    "\nprod_no : " + prod_no
            );

            // The loading dialog is closed at the start of both callbacks before any result dialog
            // is shown.
            activity.showLoadDialog();
            Execute.addOrUpdateMemService(prod_no,Global.allUserData.getSys_response_data().getAccount_no(), category_no,name,time,normal,online,home,isHome,info,files, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "addOrUpdateMemService onFailure : " +e.toString() );
                    activity.cancelLoadDialog();
                    activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),true,activity.getString(R.string.confirm),null,false,null,null,false,null,null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    activity.cancelLoadDialog();
                    try{
                        String data = response.body().string();
                        Log.e(TAG, "addOrUpdateMemService data : " +data );
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject sys_response_message = jsonObject.getJSONObject("sys_response_message");
                        String code = sys_response_message.getString("code");
                        // Parsed before the code check so the success button can adopt the
                        // server's returned record.
                        final ServiceInfoListData listData = new Gson().fromJson(data,ServiceInfoListData.class);
                        if(code.equals("1")){
                            String success = activity.getString(R.string.add_service_success);
                            if(!isAdd){
                                success = activity.getString(R.string.fix_service_success);
                            }

                            activity.showBaseDialog(success, true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Replacing data before reloadInfo lets a SerDetail page
                                    // underneath receive the saved values.
                                    AddServiceInfo.this.data = listData.getSys_response_data().get(0);
                                    reloadInfo(1);
                                }
                            },false,null,null,false,null,null);

                        }else{
                            activity.showBaseDialog(activity.getString(R.string.add_err), true, activity.getString(R.string.confirm), null,false,null,null,false,null,null);
                        }
                    }catch (Exception e){
                        Log.e(TAG, "addOrUpdateMemService Exception : " + e.toString());
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null,false,null,null,false,null,null);
                    }
                }
            });
        }else{
            activity.showBaseDialog(activity.getString(R.string.add_service_err),true,activity.getString(R.string.confirm),null,false,null,null,false,null,null);
        }
    }
    private void delete(){
        // Nothing to delete for a new, unsaved service.
        if(data == null) return;
        String prod_no = data.getProd_no();
        Execute.deleteMemService(Global.allUserData.getSys_response_data().getAccount_no(), prod_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "deleteMemService onFailure : " +e.toString() );
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),true,activity.getString(R.string.confirm),null,false,null,null,false,null,null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    String data = response.body().string();
                    Log.e(TAG, "deleteMemService data : " + data );
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject sys_response_message = jsonObject.getJSONObject("sys_response_message");
                    String code = sys_response_message.getString("code");
                    if(code.equals("1")){
                        // The profile is reloaded only after the user confirms the success dialog.
                        activity.showBaseDialog(activity.getString(R.string.del_success), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                reloadInfo(2);
                            }
                        },false,null,null,false,null,null);
                    }else{
                        activity.showBaseDialog(activity.getString(R.string.del_err), true, activity.getString(R.string.confirm), null,false,null,null,false,null,null);
                    }
                }catch (Exception e){
                    Log.e(TAG, "deleteMemService Exception : " +e.toString() );
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null,false,null,null,false,null,null);
                }
            }
        });
    }

    /**
     * type 1 follows a save, any other value a delete; navigation happens only if the server
     * answers with code "1", otherwise the page stays open and errors are only logged.
     */
    private void reloadInfo(final int type){
        Execute.GetMemberInfo(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GetMemberInfo onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "GetMemberInfo data : " + data);
                    Gson gson = new Gson();
                    final AllUserData userData = gson.fromJson(data, AllUserData.class);
                    if (userData.getSys_response_message().getCode().equals("1")) {
                        // Replaces the app-wide profile so other views read the updated service
                        // list.
                        Global.allUserData = userData;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // After a save this page closes and the view now on top is
                                // refreshed: a list view reloads, a detail view gets the saved
                                // record and reloads its list.
                                if(type == 1){
                                    activity.changeViewManager.closePage();
                                    if(activity.changeViewManager.getNowView() instanceof ServiceInfoControlView){
                                        ((ServiceInfoControlView) activity.changeViewManager.getNowView()).setListView();
                                    }else if(activity.changeViewManager.getNowView() instanceof SerDetail){
                                        ((SerDetail) activity.changeViewManager.getNowView()).setData(AddServiceInfo.this.data);
                                        ((SerDetail) activity.changeViewManager.getNowView()).setList();
                                    }
                                }else{
                                    // The delete path calls closePage(2) and then refreshes only a
                                    // ServiceInfoControlView left on top.
                                    activity.changeViewManager.closePage(2);
                                    if(activity.changeViewManager.getNowView() instanceof ServiceInfoControlView){
                                        ((ServiceInfoControlView) activity.changeViewManager.getNowView()).setListView();
                                    }
                                }
                            }
                        });

                    }

                } catch (Exception e) {
                    Log.e(TAG, "GetMemberInfo Exception : " + e.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.save:
                saveService();
                break;
            case R.id.cancel:
            case R.id.closeAddService:
                // Cancel and close discard edits; the list view underneath is refreshed even
                // though nothing was saved.
                activity.changeViewManager.closePage();
                if(activity.changeViewManager.getNowView() instanceof ServiceInfoControlView){
                    ((ServiceInfoControlView) activity.changeViewManager.getNowView()).setListView();
                }
                break;
            case R.id.deleteService:
                // Deletion needs a confirmation dialog with a cancel button; delete() runs only
                // from its confirm button.
                activity.showBaseDialog(activity.getString(R.string.check_del), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete();
                    }
                },true,activity.getString(R.string.cancel), null,false,null,null);
                break;

        }
    }

    @Override
    public void onTime30(String time30) {
        // The chosen duration text is shown as given; saveService later strips the minute word
        // from it, so all three callbacks expect text in that form.
        addBinding.serTime.setText(time30);
    }

    @Override
    public void onTime60(String time60) {
        addBinding.serTime.setText(time60);
    }

    @Override
    public void onTime90(String time90) {
        addBinding.serTime.setText(time90);
    }

}
