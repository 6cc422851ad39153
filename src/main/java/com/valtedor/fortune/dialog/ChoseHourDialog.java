/*
 * Builds a single-wheel picker whose entries start as the string array resource day_time, loaded
 * in the constructor. Confirm passes the selected entry and its position to the listener, if one
 * is set, and then closes; cancel only closes. initYers is separate and runs only when called: it
 * requests the dictionary type member_birthday_time through EasyHttp, bound to the given
 * BaseActivity. On a non-empty reply it appends each dictValue to arry_time and rebuilds the
 * wheel.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArrayWheelAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutDialoghourBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.Arrays;

public final class ChoseHourDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {
        /**
         * Shared by the wheel, the confirm handler and initYers; the index handed to the listener
         * is a position in this list.
         */
        private final ArrayList<String> arry_time;
        private onValueTimeOk onValueTimeOk;

        private final LayoutDialoghourBinding binding;
        /**
         * Passed to EasyHttp and HttpCallback in initYers as the host of the request and its
         * callback.
         */
        private final BaseActivity baseActivity;

        public Builder(Activity activity, BaseActivity baseActivity, ArrayList<GetInfoApi.Bean> arraydata) {
            super(activity);

            this.baseActivity = baseActivity;
            setContentView(R.layout.layout_dialoghour);
            binding = LayoutDialoghourBinding.bind(getContentView());
            arry_time = new ArrayList<>();
            binding.btnCall.setOnClickListener(this);
            binding.btOk.setOnClickListener(this);
            // The wheel is filled from resources, so the dialog works with no network call at all.
            arry_time.addAll(Arrays.asList(getResources().getStringArray(R.array.day_time)));
            binding.wheelViewTime.setAdapter(new ArrayWheelAdapter(arry_time));
            binding.wheelViewTime.setCurrentItem(0);
        }

        public void setTitleBar(String title) {
            binding.titleBar.setTitle(title);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_call:
                    dismiss();
                    break;
                case R.id.bt_ok:
                    // Unlike the other pickers, a missing listener is tolerated and the dialog
                    // simply closes. The second argument is the integer position rather than an
                    // empty string.
                    if (onValueTimeOk != null) {
                        int index = binding.wheelViewTime.getCurrentItem();
                        onValueTimeOk.Ok(arry_time.get(index), index);
                    }
                    dismiss();
                    break;
                default:
                    break;
            }


        }

        public void setOnValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }

        public void initYers() {
            GetInfoApi getInfoApi = new GetInfoApi();
            getInfoApi.setDictType("member_birthday_time");
            EasyHttp.get(baseActivity).api(getInfoApi)
                    .request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(baseActivity) {
                        @Override
                        public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                            super.onSucceed(result);
                            // Only a non-empty reply changes the wheel: a new adapter is bound
                            // over the enlarged list, and the selection returns to the first
                            // entry.
                            ArrayList<GetInfoApi.Bean> data = result.getData();
                            if (!data.isEmpty()) {
                                for (GetInfoApi.Bean bean : data) {
                                    arry_time.add(bean.getDictValue());
                                }
                                binding.wheelViewTime.setAdapter(new ArrayWheelAdapter(arry_time));
                                binding.wheelViewTime.setCurrentItem(0);
                            }
                        }
                    });
        }

    }

}
