/*
 * Lists teachers in a RecyclerView inside a dialog. Tapping a child view in a row opens a chat
 * with that teacher through ContactUtils, and the close text dismisses the dialog.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.DialogListTeacherAdapter;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.DialogTeacherlistBinding;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.ContactUtils;

import java.util.ArrayList;

public final class TeacerListDialog {

  public static final class Builder extends BaseDialog.Builder<Builder> {

    private DialogTeacherlistBinding binding;
    private DialogListTeacherAdapter adapter;

    public Builder(Activity context) {
      super(context);
      setContentView(R.layout.dialog_teacherlist);
      binding = DialogTeacherlistBinding.bind(getContentView());
      // The adapter starts empty; rows arrive through setTeacher.
      adapter = new DialogListTeacherAdapter(new ArrayList<>());

      findViewById(R.id.tv_dimis).setOnClickListener(this);
      binding.recycler.setAdapter(adapter);

      adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapters, @NonNull View view,
            int position) {
          // The member id is turned into a string by concatenation and passed with 1, the member
          // name and an empty string; the dialog itself is not dismissed.
          ContactUtils.startChatActivity(adapter.getItem(position).getMemberId()+"",1,adapter.getItem(position).getMemberName(),"");

        }
      });
    }

    public void setTeacher(ArrayList<TeacherModel> list) {
      // Replaces any current rows with the given list.
      adapter.setNewData(list);
    }

    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.tv_dimis:
          dismiss();
          break;

      }
    }

  }
}
