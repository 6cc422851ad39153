/*
 * Renders square posts, each with its question, poster nickname, category tag, time and a nested
 * list of consult orders shown through a new SquareListChildAdapter per bind. The value passed to
 * setUiSize decides whether all child orders appear or only the first. Taps on the title or a
 * child row open SquareNewActivity, and taps on a child avatar open the teacher's page. Reward and
 * like taps reach the onValueTimeOk callback with codes "1" and "2" after a login check.
 */
package com.valtedor.fortune.adapter.fragment4;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.suce.SquareNewActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.bean.ConsultOrders;
import com.valtedor.fortune.bean.SquareModel;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.valtedor.fortune.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class SquareListAdapter extends BaseQuickAdapter<SquareModel, BaseViewHolder> {
    private com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk;
    /**
     * Read during convert, and setUiSize does not refresh, so a change applies only to rows bound
     * afterwards.
     */
    private int size=0;//ui大小

    public SquareListAdapter(int layoutResId, List<SquareModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareModel item) {
        helper.setText(R.id.tv_title, item.getSuceWenti());
        helper.setText(R.id.tv_phone, item.getMemberNickName());
        helper.setText(R.id.consultCategoryName, "#" + item.getConsultCategoryName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.getView(R.id.tv_title).setOnClickListener(v -> {
            // The launch is skipped when SquareNewActivity is already in the activity stack, which
            // keeps repeated taps from stacking copies.
            if (ActivityUtils.isActivityExistsInStack(SquareNewActivity.class)) {
                return;
            }
            ActivityUtils.startActivity(new Intent(mContext, SquareNewActivity.class)
                    .putExtra("consultOrderId", item.getConsultOrderId())
                    .putExtra("consultParentOrderId", item.getConsultParentOrderId()));
        });
        // size 不为 0 时只显示第一条子数据
        List<ConsultOrders> consultOrdersList=new ArrayList<>();
        // For a post holding 3 orders, size 0 copies all 3 into the child list and size 1 copies
        // only the first. A null or empty list leaves the child list empty.
        if(item.getConsultOrders()!=null&&!item.getConsultOrders().isEmpty()){
            if(size==0){
                for (ConsultOrders consultOrders : item.getConsultOrders()) {
                    consultOrdersList.add(consultOrders);
                }
            }else {
                consultOrdersList.add(item.getConsultOrders().get(0));
            }
        }


        final SquareListChildAdapter adapter = new SquareListChildAdapter(consultOrdersList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (ActivityUtils.isActivityExistsInStack(SquareNewActivity.class)) {
                return;
            }
            ActivityUtils.startActivity(new Intent(mContext, SquareNewActivity.class)
                    .putExtra("consultOrderId", adapter.getData().get(position).getConsultOrderId())
                    .putExtra("consultParentOrderId", item.getConsultParentOrderId()));
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_user_logo: {
                    ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", adapter.getData().get(position).getTeacherId()));
                }
                break;
                case R.id.ll_fubi: {
                    // When the login check fails, the callback is skipped and the tap does nothing
                    // further here.
                    if (!MyApp.getInstance().loginStata()) {
                        return;
                    }
                    if (null != onValueTimeOk) {
                        // Code "1" marks the ll_fubi tap and "2" marks the tv_dianzan tap, each
                        // passed with the tapped child order.
                        onValueTimeOk.Ok("1", adapter.getData().get(position));
                    }
                }
                break;
                case R.id.tv_dianzan: {
                    if (!MyApp.getInstance().loginStata()) {
                        return;
                    }
                    if (null != onValueTimeOk) {
                        onValueTimeOk.Ok("2", adapter.getData().get(position));
                    }
                }
                break;
            }
        });
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Setting a fresh adapter on each bind replaces any child list left over from a recycled
        // row.
        recyclerView.setAdapter(adapter);


    }


    public void setOnValueTimeOk(onValueTimeOk onValueTime) {
        // The callback is read when a tap happens, so it can be set after rows are bound.
        this.onValueTimeOk = onValueTime;

    }

    //设置布局大小
    public void setUiSize(int size) {
        this.size = size;
    }
}
