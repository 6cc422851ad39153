/*
 * Hosts SquareChildFragment for a search screen: the fragment goes into the container at startup,
 * loads its first list one second later, and each search tap passes the typed teacher name to its
 * reFresh.
 */
package com.valtedor.fortune.activity.suce;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutSeachersquareactivityBinding;
import com.valtedor.fortune.fragment.fragment4.SquareChildFragment;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public class SeacherSquareActivity extends BaseActivity<LayoutSeachersquareactivityBinding> {
    private  SquareChildFragment squareChildFragment;
    @Override
    protected void initdata() {
        squareChildFragment=SquareChildFragment.newInstance("");
        addFragment(squareChildFragment,R.id.repalceView);
        // The delay gives the asynchronous replace transaction time to attach the fragment before
        // its list request runs.
        binding.btSearch.postDelayed(()->{ squareChildFragment.subcorticalList();},1000);

    }
    @Override
    protected void setListener() {
        binding.btSearch.setOnClickListener(v -> {
            if (squareChildFragment!=null){
                squareChildFragment.reFresh(AtyUtils.getText(binding.evTeachername));
            }
        });
    }
    /**
     * 添加Fragment
     *
     * @param fragment
     */
    private void addFragment(Fragment fragment,int repalceView) {
        if (fragment != null) {
            // The fragment is tagged with its class simple name. commitAllowingStateLoss does not
            // throw if the activity state was already saved.
            getSupportFragmentManager().beginTransaction().replace(repalceView, fragment, fragment.getClass().getSimpleName()).
                    commitAllowingStateLoss();
        }
    }
}
