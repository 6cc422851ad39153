/*
 * Hosts the file screen: the title depends on Global.isTeacher(), the notification icon opens
 * NotifyView, and the add button and uploadFile both delegate to the embedded customFileView. The
 * binding is created in onCreateView and mainActivity is assigned in onActivityCreated, so
 * getViewBinding and uploadFile return useful results only after the view has been created.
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
import com.valtedor.fortune.customView.NotifyView;
import com.valtedor.fortune.databinding.FragmentFileBinding;

import java.util.ArrayList;

public class FileFragment extends Fragment {

    private MainActivity mainActivity;
    private FragmentFileBinding viewBinding;

    public static FileFragment newInstance() {
        return new FileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_file, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is captured here, before the listeners that use it are attached.
        mainActivity = (MainActivity) getActivity();
        initViews();
        setListener();
    }

    private void initViews() {
        // 設定標題
        if (Global.isTeacher()) {
            viewBinding.textView.setText(getResources().getString(R.string.teacher_file));
        } else {
            viewBinding.textView.setText(getResources().getString(R.string.personal_file));
        }
        // 設定通知 icon 點擊事件
        viewBinding.noticeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.changeViewManager.changePage(new NotifyView(mainActivity));
            }
        });
    }

    private void setListener() {
        viewBinding.addFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding files is handled entirely by the embedded customFileView.
                viewBinding.customFileView.setAddFileClick();
            }
        });
    }

    public FragmentFileBinding getViewBinding() {
        return viewBinding;
    }

    public void uploadFile(ArrayList<String> imgs) {
        // Passes the chosen image paths straight to customFileView, which needs the binding to
        // exist already.
        viewBinding.customFileView.setUpManyImg(imgs);
    }
}
