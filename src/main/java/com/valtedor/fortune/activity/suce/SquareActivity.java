/*
 * Hosts a SquareFragment in the repalceView container and calls its setAllGong 300 ms later.
 * Tapping the search icon opens SeacherSquareActivity.
 */
package com.valtedor.fortune.activity.suce;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutSquareactivityBinding;
import com.valtedor.fortune.fragment.fragment4.SquareFragment;
import com.valtedor.fortune.util.ActivityUtils;

public class SquareActivity extends BaseActivity<LayoutSquareactivityBinding> {
    @Override
    protected void setListener() {


    }

    @Override
    protected void initdata() {
        SquareFragment squareFragment = new SquareFragment();
        addFragment(squareFragment, R.id.repalceView);
        // commitAllowingStateLoss does not run the transaction at once, so setAllGong is posted
        // 300 ms later on the container's queue instead of being called straight after the
        // replace.
        binding.repalceView.postDelayed(() -> squareFragment.setAllGong()
                ,300);
        binding.ivSercher.setOnClickListener(v ->{
            ActivityUtils.startActivity(SeacherSquareActivity.class);
        });
    }

    /**
     * Uses replace, so any fragment already in viewID is removed first. The new one is tagged with
     * its simple class name, and a null fragment is ignored.
     */
    private void addFragment(Fragment fragment, int viewID) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(viewID, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }
}
