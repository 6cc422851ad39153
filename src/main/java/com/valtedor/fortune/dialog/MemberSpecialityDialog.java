/*
 * Lets the user toggle any number of GetInfoApi.Bean options and returns the picks as two
 * comma-joined strings, labels and values, through onValueTimeOk.Ok. Selection state lives on each
 * bean's chose flag in the adapter's data, not in the dialog. setChose can preselect beans from a
 * comma-joined value string. It reads the adapter's data, so call it after construction.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.TableTextAdapter;
import com.valtedor.fortune.databinding.DialogMemberspecialityBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.view.SpacesItemDecoration;

import java.util.ArrayList;

public final class MemberSpecialityDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private final DialogMemberspecialityBinding binding;
        private final TableTextAdapter tableTextAdapter;
        private onValueTimeOk onValueTimeOk;


        public Builder(Activity context, ArrayList<GetInfoApi.Bean> memeberSpeciality) {
            super(context);
            setContentView(R.layout.dialog_memberspeciality);
            binding=DialogMemberspecialityBinding.bind(getContentView());
            tableTextAdapter = new TableTextAdapter(memeberSpeciality);
            // Converts 10 dp to pixels for the gap SpacesItemDecoration puts between items.
            binding.recyclerView.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(context,10)));
            binding.recyclerView.setAdapter(tableTextAdapter);
            // Each tap flips the chose flag of the tapped bean only; notifyDataSetChanged then
            // redraws every row so the new state shows.
            tableTextAdapter.setOnItemClickListener((adapter, view, position) -> {
                tableTextAdapter.getData().get(position).setChose(!tableTextAdapter.getData().get(position).isChose());
                tableTextAdapter.notifyDataSetChanged();
            });
            binding.btOk.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_ok:
                    // Without a listener, confirm just closes and collects nothing.
                    if (onValueTimeOk!=null){
                        StringBuffer memberSpeciality=new StringBuffer();
                        StringBuffer memberSpecialityCode=new StringBuffer();
                        for (int i = 0; i < tableTextAdapter.getData().size(); i++) {
                            if (tableTextAdapter.getData().get(i).isChose()){
                                // A comma goes before every selected item except the first. Picks
                                // A/1 and C/3 yield "A,C" and "1,3"; with nothing chosen, both
                                // strings are empty.
                                if (memberSpeciality.length()>0){
                                    memberSpeciality.append(",");
                                    memberSpecialityCode.append(",");
                                }
                                memberSpeciality.append(tableTextAdapter.getData().get(i).getDictLabel());
                                memberSpecialityCode.append(tableTextAdapter.getData().get(i).getDictValue());
                            }
                        }
                        onValueTimeOk.Ok(memberSpeciality.toString(),memberSpecialityCode.toString());
                    }
                    dismiss();
                    break;
                // This constructor registers only bt_ok, so this case runs only if btn_call
                // receives this listener some other way.
                case R.id.btn_call:
                    dismiss();
                    break;
            }
        }

        public void setOnValueTimeOk(onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }

        /**
         * Matches against dict values, not labels, and only sets flags to true, so beans already
         * chosen stay chosen. Input "2,5" flags every bean whose value is exactly "2" or "5"; " 5"
         * with a space would not match. Null or empty input changes nothing.
         */
        public void setChose(String memberSpeciality) {
            if (AtyUtils.isStringNotEmpty(memberSpeciality)){
                String[] split = memberSpeciality.split(",");
                for (int i = 0; i < split.length; i++) {
                        for (GetInfoApi.Bean bean:tableTextAdapter.getData()) {
                            if (split[i].equals(bean.getDictValue())){
                                bean.setChose(true);
                            }
                        }
                }
                tableTextAdapter.notifyDataSetChanged();
            }
        }
    }

}
