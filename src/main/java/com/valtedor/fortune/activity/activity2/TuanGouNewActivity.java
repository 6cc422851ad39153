/*
 * Binds the tuangounewactivity layout through BaseActivity and leaves both the data setup and the
 * listener hooks empty.
 */
package com.valtedor.fortune.activity.activity2;

import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.TuangounewactivityBinding;

public class TuanGouNewActivity extends BaseActivity<TuangounewactivityBinding> {
    @Override
    protected void initdata() {

    }

    @Override
    protected void setListener() {

    }
}
