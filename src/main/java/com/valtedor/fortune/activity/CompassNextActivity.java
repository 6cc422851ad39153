/*
 * Shows the detailed compass for the type passed in the intent, placing one of three compass
 * fragments in the container. A SensorListenerManager is created in setListener and registered
 * while the screen is resumed. It is unregistered on pause and on destroy. Fragments can hand it a
 * callback through setSensorListenerManager.
 */
package com.valtedor.fortune.activity;

import androidx.fragment.app.FragmentTransaction;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutCompassNextBinding;
import com.valtedor.fortune.fragment.luopan.AlongCompassFragment;
import com.valtedor.fortune.fragment.luopan.EleCompassFragment;
import com.valtedor.fortune.fragment.luopan.TranViewCompassFragment;
import com.valtedor.fortune.manager.SensorListenerManager;

/**
 * 专门用来进行展示详细罗盘的处理，这里有单独的sensor进行管控
 */
public class CompassNextActivity extends BaseActivity<LayoutCompassNextBinding> {

    public SensorListenerManager sensorListenerManager;
    private  int type;

    @Override
    protected void initdata() {
        // The type defaults to 1 when the extra is missing. Values outside 1 to 3 place no
        // fragment. The fragment's tag is the type as text.
        type = getIntent().getIntExtra("type", 1);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (type) {
            case 1:
                ft.replace(R.id.fragment_container, new AlongCompassFragment(this), String.valueOf(type));
                break;
            case 2:
                ft.replace(R.id.fragment_container, new TranViewCompassFragment(this), String.valueOf(type));
                break;
            case 3:
                ft.replace(R.id.fragment_container, new EleCompassFragment(this), String.valueOf(type));
                break;
        }
        // Allows the commit even after state has been saved. The trade-off is that the transaction
        // can be lost if that state is later restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void setListener() {
        //初始化传感器
        sensorListenerManager = new SensorListenerManager(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册
        sensorListenerManager.registListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause stops sensor callbacks while the screen is not in front. The null
        // check covers the case where the manager was never created.
        if (sensorListenerManager!=null)sensorListenerManager.upnRegistListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁
        if (sensorListenerManager!=null)sensorListenerManager.upnRegistListener();
    }

    /**
     * Passes a sensor callback on to the manager. This only works after setListener has created
     * it.
     */
    public void setSensorListenerManager(SensorListenerManager.OnSensorChange onSensorChange)
    {
        sensorListenerManager.setOnSensorChange(onSensorChange);
    }


}
