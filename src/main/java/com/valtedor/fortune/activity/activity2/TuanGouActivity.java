/*
 * Group-buy list screen. It shows the title bar and attaches an empty TuanGouAdapter with item
 * spacing to the list. Nothing in this class loads data into the adapter or reacts to refresh,
 * because setListener is empty.
 */
package com.valtedor.fortune.activity.activity2;

import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment2.TuanGouAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.hjq.widget.view.SpacesItemDecoration_T_B;

import java.util.ArrayList;

/**
 * modle: 团购
 */
public class TuanGouActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {

    private TuanGouAdapter tuanGouAdapter;

    @Override
    protected void initdata() {

        binding.titleBar.setVisibility(View.VISIBLE);
        binding.titleBar.setTitle(getString(R.string.groupbuying));

        tuanGouAdapter = new TuanGouAdapter(R.layout.item_tuan_gou, new ArrayList<>());

        binding.recyclerView.addItemDecoration(new SpacesItemDecoration_T_B(16));
        binding.recyclerView.setAdapter(tuanGouAdapter);
    }

    @Override
    protected void setListener() {

    }
}
