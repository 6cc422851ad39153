/*
 * Shows the signed-in account's push notifications in a vertical list and reacts when one is
 * tapped. Building the view inflates the layout, sets up the list and immediately requests the
 * messages. The response is parsed into GetPushMessageData and handed to a new NoticeListAdapter.
 * Tapping a row marks an unread message as read, both locally and on the server, then opens either
 * a booking detail page or the news screen. Every network call reads the account number from
 * Global.allUserData, and dialogs and page changes go through the hosting MainActivity.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.NoticeListAdapter;
import com.valtedor.fortune.Data.GetPushMessageData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Util.RecyclerViewUtils;
import com.valtedor.fortune.databinding.NotifyViewBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NotifyView extends RelativeLayout {
    private final String TAG = NotifyView.class.getSimpleName();
    /**
     * Cast from the context in init, so the view must be created with a MainActivity context or
     * construction throws ClassCastException.
     */
    private MainActivity activity;
    private NotifyViewBinding viewBinding;

    public NotifyView(Context context) {
        super(context);
        init(context);
    }

    public NotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor funnels here. The binding must exist before initViews because the list
     * setup and the click listeners reach their views through it.
     */
    private void init(Context context){
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notify_view, this, true);
        activity = ((MainActivity) getContext());
        initViews();
        setListener();
    }

    private void initViews(){
        initNoticeList();
    }

    private void initNoticeList(){
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.noticeList.setLayoutManager(manager);
        Drawable drawable = activity.getDrawable(R.drawable.notice_list_space);
        // Without the drawable no divider decoration is added and rows sit flush against each
        // other.
        if (drawable != null) {// 分隔线
            DividerItemDecoration dividerItemDecoration = RecyclerViewUtils.getDividerItemDecoration(viewBinding.noticeList.getContext(), manager, drawable);
            viewBinding.noticeList.addItemDecoration(dividerItemDecoration);
        }

        // Fetching starts as soon as the list is configured, so constructing the view is enough to
        // trigger the request.
        loadGetPushMessage();
    }

    /**
     * Posting to the list's message queue makes the adapter swap happen on the UI thread whatever
     * thread calls this, so the HTTP callback can call it directly. Each call builds a new
     * adapter, which replaces the previous list wholesale.
     */
    public void setNoticeList(GetPushMessageData data){
        viewBinding.noticeList.post(new Runnable() {
            @Override
            public void run() {
                NoticeListAdapter adapter = new NoticeListAdapter(data);
                adapter.setOnItemClickListener(onItemClickListener);
                viewBinding.noticeList.setAdapter(adapter);
            }
        });
    }

    private void setListener(){
        viewBinding.backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    public void loadGetPushMessage(){
        // Returns silently, with no loading dialog and no error shown, when there is no user data
        // or no account number.
        if(Global.allUserData==null || Global.allUserData.getSys_response_data()==null || Global.allUserData.getSys_response_data().getAccount_no()==null) {
            return;
        }
        // The loading dialog opened here is closed at the start of both callbacks, so it goes away
        // on success, on failure and on parse errors alike.
        activity.showLoadDialog();
        Execute.GetPushMessage(Global.allUserData.getSys_response_data().getAccount_no(), "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.e(TAG,"loadGetPushMessage onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),true,
                        activity.getString(R.string.confirm),null,false,null,null,false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG,"loadGetPushMessage onResponse data : " + data);
                    GetPushMessageData pushMessageData = new Gson().fromJson(data, GetPushMessageData.class);
                    // Response code "1" fills the list. Codes other than "1" and "-1" show the
                    // generic network error dialog. So does any exception while reading or
                    // parsing, such as a missing message object.
                    if (pushMessageData.getSys_response_message().getCode().equals("1")) {//成功
                       setNoticeList(pushMessageData);
                    } else if (pushMessageData.getSys_response_message().getCode().equals("-1")) {//帐号失效

                    } else {

                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),true,
                                activity.getString(R.string.confirm),null,false,null,null,false, null, null);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG,"uploadFile Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),true,
                            activity.getString(R.string.confirm),null,false,null,null,false, null, null);
                }

            }
        });
    }

    /**
     * Rows are identified only by position, so the handler looks everything up again from the
     * adapter currently attached to the list. It bails out with a log line at the first missing
     * piece.
     */
    private final NoticeListAdapter.OnItemClickListener onItemClickListener = new NoticeListAdapter.OnItemClickListener() {
        @Override
        public void OnItemClick(int position) {
            Log.i(TAG, "onItemClickListener position =" + position);
            NoticeListAdapter adapter = (NoticeListAdapter) viewBinding.noticeList.getAdapter();
            if(adapter == null){
                Log.e(TAG,"onItemClickListener adapter == null");
                return;
            }
            GetPushMessageData pushMessageData = adapter.getData();
            if(pushMessageData == null) {
                Log.e(TAG,"onItemClickListener pushMessageData == null");
                return;
            }
            if(pushMessageData.getSys_response_data() == null){
                Log.e(TAG,"onItemClickListener pushMessageData.getSys_response_data() == null");
                return;
            }
            // A position past the end of the message list, e.g. 5 in a list of 5, is rejected here
            // instead of raising IndexOutOfBoundsException.
            if(position >= pushMessageData.getSys_response_data().size()){
                Log.e(TAG,"onItemClickListener position >= pushMessageData.getSys_response_data().size()");
                return;
            }
            GetPushMessageData.SysResponseDataBean data = pushMessageData.getSys_response_data().get(position);
            if(data == null){
                Log.e(TAG,"onItemClickListener data == null");
                return;
            }
            if(data.getMessage_no() == null){
                Log.e(TAG,"onItemClickListener data.getMessage_no() == null");
                return;
            }
            // Only an explicit "0" counts as unread. The flag is flipped on the shared data object
            // first, so notifyItemChanged redraws the row as read. The server is told afterwards,
            // without waiting for its answer.
            if(data.getUmsg_isread() != null && data.getUmsg_isread().equals("0")) {//未读更新为已读
                data.setUmsg_isread("1");
                adapter.notifyItemChanged(position);
                loadReadPushMessage(data.getMessage_no());
            }

            // The order number takes precedence: a message carrying both an order number and a
            // news number opens the booking, never the news screen. Empty strings count as absent.
            if(data.getOrder_no() != null && data.getOrder_no().length() > 0){//通知打开订单
                getBooking(data.getOrder_no());
            }else if(data.getNews_no() != null && data.getNews_no().length() > 0){//通知打开简讯
                // The notification flag and the news number are stored in Global before the page
                // is closed and goNews is called.
                Global.isNotify = true;
                Global.notifyNo = data.getNews_no();
                activity.changeViewManager.closePage();
                activity.goNews();
            }
        }
    };

    /**
     * Reports a message as read, and the outcome is only logged. A failed call leaves the
     * server-side flag unchanged while the list already shows the row as read. It reads
     * Global.allUserData without the null checks of loadGetPushMessage, so it expects the account
     * data that was present when the list was loaded.
     */
    private void loadReadPushMessage(String message_no){

        Execute.ReadPushMessage(Global.allUserData.getSys_response_data().getAccount_no(), message_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.e(TAG,"loadReadPushMessage Exception =" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG,"loadReadPushMessage onResponse data : " + data);
                } catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG,"loadReadPushMessage Exception : " + e.toString());
                }
            }
        });
    }

    /**
     * Looks up one booking by its order number and, if exactly one is found, swaps the top page
     * for that booking's detail view.
     */
    private void getBooking( final String order_no){
        activity.showLoadDialog();
        Execute.getBooking(Global.allUserData.getSys_response_data().getAccount_no(), "", order_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.cancelLoadDialog();
                Log.e(TAG,"getBooking onFailure : " + e.toString());
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),true,
                        activity.getString(R.string.confirm),null,false,null,null,false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG,"getBooking data : " + data);
                    ResListData resList  = new Gson().fromJson(data,ResListData.class);
                    if(resList.getSys_response_message().getCode().equals("1")){//成功
                        if(resList.getSys_response_data() == null) {
                            Log.e(TAG, "getBooking resList.getSys_response_data() == null");
                            return;
                        }
                        // Exactly one booking must come back. Zero or several entries end the call
                        // with only a log line, and by then the loading dialog is already closed.
                        if(resList.getSys_response_data().size() != 1){
                            Log.e(TAG, "getBooking resList.getSys_response_data().size() != 1");
                            return;
                        }
                        // Page changes touch views, so they run on the UI thread. The offer tab is
                        // toggled and the notice count refreshed before the top page is closed and
                        // the detail page for the single booking is pushed.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.mainBinding.tabOffer.toggle();
                                activity.getNoticeCount();
                                activity.changeViewManager.closePage(); //关掉最上层的view
                                activity.changeViewManager.changePage(new ResDetail(activity, resList.getSys_response_data().get(0)));
                            }
                        });
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),true,
                                activity.getString(R.string.confirm),null,false,null,null,false, null, null);
                    }

                } catch (Exception e){
                    Log.e(TAG,"getBooking Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),true,
                            activity.getString(R.string.confirm),null,false,null,null,false, null, null);
                }

            }
        });
    }
}
