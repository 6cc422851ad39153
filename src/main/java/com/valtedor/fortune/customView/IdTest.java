/*
 * Input page for the ID game: confirm checks that both text fields are non-blank, then pushes an
 * IdTestFinish page with them; otherwise it shows an error dialog.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.IdTestBinding;

public class IdTest extends RelativeLayout implements View.OnClickListener {

    private IdTestBinding binding;
    private MainActivity activity;

    public IdTest(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.id_test, this, true);
        activity = (MainActivity) context;
        setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close : activity.changeViewManager.closePage(); break;
            case R.id.confirm : {
                String id = binding.id.getText().toString();
                String num = binding.num.getText().toString();

                // Trimming only decides validity, and the raw text is passed on. For example, "
                // " is rejected, but " 12" is accepted and sent as " 12".
                if (id.trim().length() > 0 && num.trim().length() > 0) {
                    activity.changeViewManager.changePage(new IdTestFinish(activity, id, num));
                } else {
                    activity.showBaseDialog(activity.getString(R.string.point_err), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }
                break;
            }
        }
    }
}
