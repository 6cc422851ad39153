/*
 * Shows the signed-in user's profile read-only from Global.allUserData and offers two actions:
 * back, through the activity, and edit, which pushes MemberProfileEditView. activity is assigned
 * in onActivityCreated before initViews runs, because the sex and birthday labels need it for
 * string lookups.
 */
package com.valtedor.fortune.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.Parmeter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.MemberProfileEditView;
import com.valtedor.fortune.databinding.FragmentMemberProfileBinding;

import java.util.ArrayList;

public class MemberProfileFragment extends Fragment {

    private FragmentMemberProfileBinding viewBinding;
    private MainActivity activity;

    public static MemberProfileFragment newInstance() {
        return new MemberProfileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_profile, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (MainActivity) getActivity();
        initViews();
        setListener();
    }

    /**
     * Reads Global.allUserData afresh on each call, so calling it again shows the current record.
     */
    public void initViews() {
        viewBinding.infoEmail.setInfoText(Global.allUserData.getSys_response_data().getEmail());
        viewBinding.infoName.setInfoText(Global.allUserData.getSys_response_data().getName());
        // Only "M" shows the male label. Any other value, including an empty one, shows the female
        // label.
        if (Global.allUserData.getSys_response_data().getSex().equals("M"))
            viewBinding.infoSex.setInfoText(activity.getString(R.string.sex_man));
        else
            viewBinding.infoSex.setInfoText(activity.getString(R.string.sex_woman));
        // Expects "yyyy-MM-dd". For example, "1990-05-12" shows as 1990 plus the year label, 05
        // plus the month label and 12 plus the day label. Any other value is shown as it is.
        String birth[] = Global.allUserData.getSys_response_data().getBirthday().split("-");
        if (birth.length == 3) {
            viewBinding.infoBirth.setInfoText(birth[0] + activity.getString(R.string.year) +
                    birth[1] + activity.getString(R.string.month) +
                    birth[2] + activity.getString(R.string.day));
        } else {
            viewBinding.infoBirth.setInfoText(Global.allUserData.getSys_response_data().getBirthday());
        }
        // Sets the birth time only when the hour string is non-empty and parses above 0. A null,
        // empty or "0" value leaves the row as the layout has it.
        if (Global.allUserData.getSys_response_data().getBirthday_hour() != null &&
                Global.allUserData.getSys_response_data().getBirthday_hour().length() > 0 &&
                Integer.parseInt(Global.allUserData.getSys_response_data().getBirthday_hour()) > 0) {
            ArrayList<String> birthList = Parmeter.birTimeList(activity);
            // The stored hour is 1-based. For example, "3" selects birthList.get(2), the third
            // entry of Parmeter.birTimeList.
            viewBinding.infoBirthTime.setInfoText(birthList.get(Integer.parseInt(
                    Global.allUserData.getSys_response_data().getBirthday_hour()) - 1));
        }
    }

    private void setListener() {
        viewBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        viewBinding.editImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.changeViewManager.changePage(new MemberProfileEditView(activity));
            }
        });
    }
}
