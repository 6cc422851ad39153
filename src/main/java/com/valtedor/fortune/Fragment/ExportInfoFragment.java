/*
 * Fills the expert's profile rows once the hosting activity exists, then routes button clicks:
 * close goes back and the other three buttons each open a settings page through the activity's
 * page manager. onCreateView must run first, because initViews reads the binding and activity it
 * stores.
 */
package com.valtedor.fortune.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.ExpertInfo;
import com.valtedor.fortune.customView.ServiceInfoControlView;
import com.valtedor.fortune.customView.SetTimeView;
import com.valtedor.fortune.databinding.FragmentExprotInfoBinding;

/**
 * Shows the logged-in expert's profile from Global.allUserData and opens the time, service and
 * profile settings pages.
 */
public class ExportInfoFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and used by initViews and onClick afterwards.
     */
    private FragmentExprotInfoBinding infoBinding;
    private MainActivity activity;

    public static ExportInfoFragment newInstance() {
        return new ExportInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        infoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exprot_info, container, false);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity) getActivity();
        return infoBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so both fields are already set.
        initViews();
    }

    private void initViews() {
        // The login data in Global.allUserData must already be loaded, since every row reads from
        // it without a null check.
        infoBinding.infoEmail.setInfoText(Global.allUserData.getSys_response_data().getEmail());
        infoBinding.infoName.setInfoText(Global.allUserData.getSys_response_data().getName());
        infoBinding.infoNick.setInfoText(Global.allUserData.getSys_response_data().getNick_name());
        // Only "M" gives the man label. Any other value shows the woman label.
        infoBinding.infoSex.setInfoText(Global.allUserData.getSys_response_data().getSex().equals("M") ? activity.getString(R.string.sex_man) : activity.getString(R.string.sex_woman));
        // The birthday must be "year-month-day". For example, "1990-05-12" shows as 1990, year
        // label, 05, month label, 12, day label. Any other value is shown as it is.
        String birth[] = Global.allUserData.getSys_response_data().getBirthday().split("-");
        if (birth.length == 3) {
            infoBinding.infoBirth.setInfoText(birth[0] + activity.getString(R.string.year) + birth[1] + activity.getString(R.string.month) + birth[2] + activity.getString(R.string.day));
        } else {
            infoBinding.infoBirth.setInfoText(Global.allUserData.getSys_response_data().getBirthday());
        }
        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        infoBinding.closeExpertInfo.setOnClickListener(this);
        infoBinding.timeSetBtn.setOnClickListener(this);
        infoBinding.serviceSetBtn.setOnClickListener(this);
        infoBinding.infoSetBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeExpertInfo:
                // Closing is left to the activity's own back handling, so whatever the back stack
                // holds decides where the user lands.
                activity.onBackPressed();
                break;
            case R.id.timeSetBtn:
                // Each click builds a fresh view instance, so repeated taps open new pages rather
                // than reusing one.
                activity.changeViewManager.changePage(new SetTimeView(activity));
                break;
            case R.id.serviceSetBtn:
                activity.changeViewManager.changePage(new ServiceInfoControlView(activity));
                break;
            case R.id.infoSetBtn:
                activity.changeViewManager.changePage(new ExpertInfo(activity));
                break;
        }
    }
}
