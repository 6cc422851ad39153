/*
 * Shows a list of bookings from a ResListData response as data-bound rows. Each row has an avatar,
 * a title, the other party's name, the service time, the order time, and a status icon with a
 * label. onBindViewHolder reads the row's entry from getSys_response_data() and formats the start
 * and end times. It then fills the name and avatar from one of two account objects, chosen by
 * Global.isTeacher(). Finally a status branch sets the icon and label and may overwrite some of
 * the texts already set. Each row root carries its position as a tag, and the adapter itself is
 * the click listener that forwards that position to the OnItemClickListener set by the caller.
 */
package com.valtedor.fortune.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ResListViewBinding;

/**
 * Serves as both the adapter and the single click listener shared by every row root, so no per-row
 * listener objects are made.
 */
public class ResListAdapter extends RecyclerView.Adapter<ResListAdapter.ViewHolder> implements View.OnClickListener{
    /**
     * Response whose getSys_response_data() list supplies both the row count and every row's
     * contents; it is set only in the constructor.
     */
    private ResListData list;
    /**
     * Receives row taps; while it is null, taps are ignored.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * Lets a caller map a clicked position back to its booking entry in the same list the rows are
     * drawn from.
     */
    public ResListData getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The cast relies on onBindViewHolder having stored the row's Integer position as its tag,
        // so the value is the position as of the row's last bind.
        if(onItemClickListener != null){
            onItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    public ResListAdapter(ResListData list){
        this.list = list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ResListViewBinding resListBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.res_list_view,viewGroup,false);
        // Registered once per created holder; recycled holders keep this listener and only their
        // tag changes on each bind.
        resListBinding.getRoot().setOnClickListener(this);
        return new ViewHolder(resListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Stores the adapter position for onClick to read back.
        viewHolder.itemView.setTag(i);
        // Both times must be a date and a clock time separated by a space, with the date made of
        // three '/'-separated fields; otherwise the splits and indexing below throw.
        String startTime = list.getSys_response_data().get(i).getService_start_time();
        String endTime = list.getSys_response_data().get(i).getService_end_time();
        String[] sTime = startTime.split(" ");
        String[] eTime = endTime.split(" ");
        String[] useDate = sTime[0].split("/");
        // Cuts each clock part at its last colon, dropping the final field: "14:30:00" becomes
        // "14:30", but "14:30" would become "14".
        String sTimer = sTime[1].substring(0,sTime[1].lastIndexOf(":"));
        String eTimer = eTime[1].substring(0,eTime[1].lastIndexOf(":"));

        // Joins the three date fields with the localized year, month and day unit strings, then
        // appends a space and start~end, so clock parts 14:30 and 16:00 end the text with "
        // 14:30~16:00".
        String useTime = useDate[0] + viewHolder.itemView.getContext().
                getString(R.string.year) + useDate[1] + viewHolder.itemView.getContext().
                getString(R.string.month) + useDate[2] + viewHolder.itemView.getContext().
                getString(R.string.day) + " " + sTimer + "~" + eTimer;


        // Teachers see the user_account_info side. Everyone else sees professional_account_info.
        // In the teacher branch, a missing image URL or name leaves img or the name
        // empty.
        if(Global.isTeacher()) {
            // Resetting the URL and the name first matters because holders are recycled; a
            // previous booking's name would otherwise stay visible.
            String img = "";
            viewHolder.resListBinding.name.setText("");
            if(list.getSys_response_data().get(i).getUser_account_info() != null){
                if(list.getSys_response_data().get(i).getUser_account_info().getHead_image_url() != null)
                    img = list.getSys_response_data().get(i).getUser_account_info().getHead_image_url();
                if(list.getSys_response_data().get(i).getUser_account_info().getName() != null){
                    viewHolder.resListBinding.name.setText(list.getSys_response_data().get(i).getUser_account_info().getName());
                }
            }
            // CircleCrop crops the avatar to a circle, and the headshot placeholder shows while
            // the image loads.
            Glide.with(viewHolder.itemView.getContext()).load(img)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .placeholder(R.drawable.profile_img_headshot)).into(viewHolder.resListBinding.headImg);
            // Title, use time and order time are set whether or not user_account_info is present.
            viewHolder.resListBinding.title.setText(list.getSys_response_data().get(i).getProd_name());
            viewHolder.resListBinding.useTime.setText(useTime);
            // The order time is the localized order_time prefix followed by getOrder_date()
            // exactly as received.
            viewHolder.resListBinding.resTime.setText(viewHolder.itemView.getContext().getString(R.string.order_time)
                    + list.getSys_response_data().get(i).getOrder_date());
        }else {
            // When professional_account_info is null, title, name, avatar and times are cleared
            // for this row.
            if(list.getSys_response_data().get(i).getProfessional_account_info() != null){
                // The same circular-avatar request as the teacher branch, but with the URL taken
                // from the professional account.
                Glide.with(viewHolder.itemView.getContext()).load(list.getSys_response_data().get(i).getProfessional_account_info().getHead_image_url())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .placeholder(R.drawable.profile_img_headshot)).into(viewHolder.resListBinding.headImg);
                viewHolder.resListBinding.title.setText(list.getSys_response_data().get(i).getProd_name());
                viewHolder.resListBinding.name.setText(list.getSys_response_data().get(i).getProfessional_account_info().getName());
                viewHolder.resListBinding.useTime.setText(useTime);
                viewHolder.resListBinding.resTime.setText(viewHolder.itemView.getContext().getString(R.string.order_time)
                        + list.getSys_response_data().get(i).getOrder_date());
            }else {
                // A new request for an empty string replaces any earlier request on this view, so
                // a recycled row does not keep an old avatar.
                Glide.with(viewHolder.itemView.getContext()).load("")
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .placeholder(R.drawable.profile_img_headshot)).into(viewHolder.resListBinding.headImg);
                viewHolder.resListBinding.title.setText("");
                viewHolder.resListBinding.name.setText("");
                viewHolder.resListBinding.useTime.setText("");
                viewHolder.resListBinding.resTime.setText("");
            }
        }

        // This must run after the role branch. PAY and PAY_HOUR overwrite the useTime and resTime
        // texts set there. A null or unlisted status leaves the state icon and text empty.
        Glide.with(viewHolder.resListBinding.stateImg).clear(viewHolder.resListBinding.stateImg);
        viewHolder.resListBinding.state.setText("");
        // Statuses are matched exactly and case-sensitively with equals. Each known value picks
        // one icon, one label and one label color.
        if(list.getSys_response_data().get(i).getService_status_app() != null){
            if(list.getSys_response_data().get(i).getService_status_app().equals("PAY")){
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_payment).into(viewHolder.resListBinding.stateImg);
                viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_already_pay));
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#3ec879"));

                // Only "TOHOME" selects the home-visit labels; every other service type gets the
                // video-call labels.
                if(list.getSys_response_data().get(i).getService_type().equals("TOHOME")){
                    // Adds a prefix to the use time and replaces the order-time line with a fixed
                    // prompt, so paid rows no longer show the order date set by the role branch.
                    viewHolder.resListBinding.useTime.setText(viewHolder.itemView.getContext().getString(R.string.at_home_time) + useTime);
                            viewHolder.resListBinding.resTime.setText(viewHolder.itemView.getContext().getString(R.string.home_at_time));
                }else {
                    viewHolder.resListBinding.useTime.setText(viewHolder.itemView.getContext().getString(R.string.video_time) + useTime);
                            viewHolder.resListBinding.resTime.setText(viewHolder.itemView.getContext().getString(R.string.click_at_time));
                }
                // Only PAY recolors resTime; PAY_HOUR below sets the same texts but leaves that
                // color unchanged.
                viewHolder.resListBinding.resTime.setTextColor(Color.parseColor("#FF7a29"));
            }else if(list.getSys_response_data().get(i).getService_status_app().equals("WAIT_PAY")){
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_waitpay).into(viewHolder.resListBinding.stateImg);
                // Both roles get the same icon and color; only the label wording depends on the
                // role.
                if(Global.isTeacher()){
                    viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_wait_cus_pay));
                }else {
                    viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_wait_pay));
                }
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#ff4a37"));
            }else if(list.getSys_response_data().get(i).getService_status_app().equals("WAIT_U")){
                // WAIT_U, WAIT_P and WAIT share the reply icon and the red label color and differ
                // only in their label text.
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_reply).into(viewHolder.resListBinding.stateImg);
                viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_wait_custom));
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#ff4a37"));
            }else if(list.getSys_response_data().get(i).getService_status_app().equals("WAIT_P")){
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_reply).into(viewHolder.resListBinding.stateImg);
                viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_wait_expert));
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#ff4a37"));
            }else if(list.getSys_response_data().get(i).getService_status_app().equals("WAIT")){
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_reply).into(viewHolder.resListBinding.stateImg);
                viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_click_response));
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#ff4a37"));
            }else if(list.getSys_response_data().get(i).getService_status_app().equals("WAIT_TIMEOUT")){
                // WAIT_TIMEOUT uses the no-reply icon with the same red label color as the waiting
                // states.
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_noreply).into(viewHolder.resListBinding.stateImg);
                viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_wait_timeout));
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#ff4a37"));
            }else if(list.getSys_response_data().get(i).getService_status_app().equals("FINISH")){
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_complete).into(viewHolder.resListBinding.stateImg);
                viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_finish));
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#3ec879"));
            }else if(list.getSys_response_data().get(i).getService_status_app().equals("PAY_TIMEOUT")){
                // PAY_TIMEOUT is the only status with the light orange label color.
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_nopay).into(viewHolder.resListBinding.stateImg);
                viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_over_pay));
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#fcb881"));
            }else if(list.getSys_response_data().get(i).getService_status_app().equals("REJECT")){
                // REJECT and CANCEL share the cancel icon and the dark grey color and differ only
                // in their label.
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_cancel).into(viewHolder.resListBinding.stateImg);
                viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_reject));
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#494949"));
            }else if(list.getSys_response_data().get(i).getService_status_app().equals("CANCEL")){
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_cancel).into(viewHolder.resListBinding.stateImg);
                viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_cancel));
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#494949"));
            }else if(list.getSys_response_data().get(i).getService_status_app().equals("PAY_HOUR")){
                // PAY_HOUR combines a role-dependent label, as in WAIT_PAY, with the same use-time
                // and order-time rewrite as PAY.
                Glide.with(viewHolder.resListBinding.stateImg).load(R.drawable.reserve_icon_self).into(viewHolder.resListBinding.stateImg);
                viewHolder.resListBinding.state.setTextColor(Color.parseColor("#20a3ff"));
                if(Global.isTeacher()){
                    viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_self_pay));
                }else {
                    viewHolder.resListBinding.state.setText(viewHolder.resListBinding.state.getContext().getString(R.string.res_expert_pay));
                }
                if(list.getSys_response_data().get(i).getService_type().equals("TOHOME")){
                    viewHolder.resListBinding.useTime.setText(viewHolder.itemView.getContext().getString(R.string.at_home_time) + useTime);
                            viewHolder.resListBinding.resTime.setText(viewHolder.itemView.getContext().getString(R.string.home_at_time));
                }else {
                    viewHolder.resListBinding.useTime.setText(viewHolder.itemView.getContext().getString(R.string.video_time) + useTime);
                            viewHolder.resListBinding.resTime.setText(viewHolder.itemView.getContext().getString(R.string.click_at_time));
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the response list's size, so that list must be non-null while the
        // adapter is attached.
        return list.getSys_response_data().size();
    }

    /**
     * Keeps the generated binding so bind code reaches the row's views through its fields instead
     * of findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private final ResListViewBinding resListBinding;

        public ViewHolder(ResListViewBinding resListBinding) {
            super(resListBinding.getRoot());
            this.resListBinding = resListBinding;
        }
    }

    /**
     * Callback for row taps; the int is the position stored in the tapped row's tag.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
