/*
 * Hosts the LayoutTestLadaBinding layout with no data loading and no listeners; both hooks are
 * empty.
 */
package com.valtedor.fortune.activity;

import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutTestLadaBinding;

public class TestActivity extends BaseActivity<LayoutTestLadaBinding> {
    @Override
    protected void initdata() {

    }

    @Override
    protected void setListener() {

    }
}
