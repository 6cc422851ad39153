/*
 * Builds a list screen whose main RecyclerView carries an inflated header, and that header holds
 * two more RecyclerViews of its own. initData creates the main adapter, attaches the header view
 * to it and binds the header layout, then initHeader puts adapters on the header's two lists;
 * every adapter starts from an empty list.
 */
package com.valtedor.fortune.fragment.fragment4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment4.DatingHeader1Adapter;
import com.valtedor.fortune.adapter.fragment4.SelectFragmentAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.databinding.DatingfragmentHeaderBinding;
import com.valtedor.fortune.databinding.LayoutListBinding;

import java.util.ArrayList;

public class DatingFragment extends BaseFragment<LayoutListBinding> {
    private View headView;
    private DatingfragmentHeaderBinding datingfragmentHeaderBinding;
    private DatingHeader1Adapter datingHeader1Adapter,datingHeader1AdapterTop;
    private SelectFragmentAdapter selectFragmentAdapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutListBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        datingHeader1Adapter = new DatingHeader1Adapter(R.layout.item_header_dating1,new ArrayList<>());
        headView = View.inflate(mContext, R.layout.datingfragment_header, null);
        datingHeader1Adapter.addHeaderView(headView);
        // Binding the same headView that was added as the header gives access to its inner
        // recycler views; initHeader reads this field, so it must run after this line.
        datingfragmentHeaderBinding = DatingfragmentHeaderBinding.bind(headView);
        binding.recyclerView.setAdapter(datingHeader1Adapter);
        initHeader();
    }

    public void initHeader() {
        datingHeader1AdapterTop = new DatingHeader1Adapter(R.layout.item_header_dating1,new ArrayList<>());
        selectFragmentAdapter = new SelectFragmentAdapter(new ArrayList<>());

        datingfragmentHeaderBinding.recyclerView1.setAdapter(datingHeader1AdapterTop);
        datingfragmentHeaderBinding.recyclerView2.setAdapter(selectFragmentAdapter);
    }

    @Override
    protected void initListener() {

    }
}
