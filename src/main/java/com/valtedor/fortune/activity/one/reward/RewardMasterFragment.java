/*
 * Inflates the shared list layout, and initData then attaches a RewardMasterAdapter that starts
 * with an empty list. The base class gets the binding from getViewBinding before initData uses
 * binding.recyclerView. initListener sets nothing.
 */
package com.valtedor.fortune.activity.one.reward;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.adapter.RewardMasterAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.databinding.LayoutListBinding;

import java.util.ArrayList;

public class RewardMasterFragment extends BaseFragment<LayoutListBinding> {

    private RewardMasterAdapter rewardMasterAdapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutListBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        rewardMasterAdapter = new RewardMasterAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(rewardMasterAdapter);
    }

    @Override
    protected void initListener() {
    }
}
