/*
 * Menu page for two games: close pops this page, and each game button pushes a new page (IdTest or
 * PointTest) on top of it through the activity's changeViewManager.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.GameHomeBinding;

public class GameHome extends RelativeLayout implements View.OnClickListener {

    private GameHomeBinding binding;
    private MainActivity activity;

    public GameHome(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_home, this, true);
        // Only a MainActivity context works here, because the cast throws otherwise.
        activity = (MainActivity) context;
        // Makes the root clickable so background taps are consumed; the root matches no case in
        // onClick.
        setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.gameId.setOnClickListener(this);
        binding.gamePoint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close : activity.changeViewManager.closePage(); break;
            case R.id.gameId : activity.changeViewManager.changePage(new IdTest(activity)); break;
            case R.id.gamePoint : activity.changeViewManager.changePage(new PointTest(activity)); break;
        }
    }
}
