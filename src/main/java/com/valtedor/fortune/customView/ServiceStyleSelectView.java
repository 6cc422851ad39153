/*
 * Offers a picker of reservation styles; on a tap it closes itself and passes the chosen text to
 * the current page as a ReservationServiceView. The list always starts with the general
 * reservation label. The home service label is appended only when the page was created with
 * isOpenToHome true, so positions 0 and 1 map to those labels in that order. Cancel closes the
 * page without a choice.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.ServiceStyleSelectAdapter;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ServiceStyleSelectViewBinding;

import java.util.ArrayList;
import java.util.List;

public class ServiceStyleSelectView extends RelativeLayout {

    private MainActivity activity;
    private ServiceStyleSelectViewBinding viewBinding;
    /**
     * Read only by initList during init, so it affects the list only when it is set before init,
     * as the two-argument constructor does.
     */
    private boolean isOpenToHome = false;

    private final ServiceStyleSelectAdapter.OnItemClickListener listOnItemClickListener =
            new ServiceStyleSelectAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (viewBinding.list.getAdapter() == null) {
                return;
            }
            if (activity == null) {
                return;
            }
            // Closing first means the page read a few lines below is the one the view manager
            // reports as current after this picker is gone.
            activity.changeViewManager.closePage();
            List<String> dataList = ((ServiceStyleSelectAdapter)
                    viewBinding.list.getAdapter()).getDataList();
            if (dataList == null) {
                return;
            }
            String s = dataList.get(position);
            if (s == null) {
                return;
            }
            // The cast is made without a type check, and the page receives the chosen label text
            // itself, not its position.
            ReservationServiceView reservationServiceView =
                    (ReservationServiceView) activity.changeViewManager.getNowView();
            reservationServiceView.setSelectServiceStyleText(s);
        }
    };

    public ServiceStyleSelectView(Context context) {
        super(context);
        init(context);
    }

    public ServiceStyleSelectView(Context context, boolean isOpenToHome) {
        super(context);
        this.isOpenToHome = isOpenToHome;
        init(context);
    }

    /**
     * Constructors used from layouts leave isOpenToHome false, so only general reservation is
     * listed.
     */
    public ServiceStyleSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServiceStyleSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.service_style_select_view,
                this, true);
        activity = (MainActivity) getContext();
        initList();
        viewBinding.selectCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.changeViewManager.closePage();
            }
        });
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.list.setLayoutManager(linearLayoutManager);
        List<String> stringList = new ArrayList<>();
        // Labels come from string resources through the activity, so they follow the app's
        // resource configuration.
        stringList.add(this.activity.getString(R.string.general_reservation));
        if (isOpenToHome) {
            stringList.add(this.activity.getString(R.string.home_service));
        }
        ServiceStyleSelectAdapter adapter = new ServiceStyleSelectAdapter(stringList);
        adapter.setOnItemClickListener(listOnItemClickListener);
        viewBinding.list.setAdapter(adapter);
    }
}
