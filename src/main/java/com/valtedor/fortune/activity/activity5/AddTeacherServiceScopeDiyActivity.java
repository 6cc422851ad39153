/*
 * Form for adding or editing one of a teacher's service categories. In edit mode a model from the
 * "data" extra fills the name, price, description, open switch and selected category id. initdata
 * always requests the category list. When that list returns, it backs the service-type menu, and
 * the name matching an already known category id is written into the type row. Name and price rows
 * use input dialogs, and the type row uses a menu that updates consultCategoryId. Publishing posts
 * to editCategory (with the record's teacherCategoryId) or addCategory; on success it toasts,
 * posts an EventBus message and finishes.
 */
package com.valtedor.fortune.activity.activity5;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.databinding.LayoutAddteacherservicescopediyactivityBinding;
import com.valtedor.fortune.dialog.InputDialog;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;
import com.hjq.widget.layout.SettingBar;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddTeacherServiceScopeDiyActivity extends BaseActivity<LayoutAddteacherservicescopediyactivityBinding> {
    /**
     * Set only when editing; it selects the edit endpoint and supplies teacherCategoryId.
     */
    private ConsultCategoryModel categoryModel;
    /**
     * Category id sent on submit; it starts from the edited model and is replaced whenever a menu
     * item is chosen.
     */
    private String consultCategoryId;
    /**
     * Null until the list request succeeds; the type menu is built from this list and indexed by
     * position.
     */
    private List<ConsultCategoryModel> consultCategoryModels;

    @Override
    protected void initdata() {
        categoryModel = (ConsultCategoryModel) getIntent().getSerializableExtra("data");
        consultcategory();
        if (categoryModel != null) {
            // The type row is cleared because only the category id is taken from the model; its
            // display name is filled in when the list response finds a matching id.
            binding.serviceType.setRightText("");
            consultCategoryId = categoryModel.getConsultCategoryId();
            binding.serviceName.setRightText(categoryModel.getTeacherCategoryName());
            // String concatenation turns the price into text for the row.
            binding.serviceMoney.setRightText("" + categoryModel.getTeacherCategoryPrice());
            binding.serviceDescription.setText(categoryModel.getTeacherCategoryContent());
            // The switch is on only when the flag is exactly "Y", the same value written on
            // submit.
            binding.switch1.setChecked(categoryModel.getOpenFlag().equals("Y"));
        }

    }

    public void consultcategory() {
        ShowLoading();
        requestData("https://api.example/prod-api/api/consultcategory/list", new HashMap<>(), ApiType.GET);
    }


    @Override
    protected void setListener() {
        binding.serviceName.setOnClickListener(this);
        binding.serviceType.setOnClickListener(this);
        binding.tvFabu.setOnClickListener(this);
        binding.serviceMoney.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each check below is a separate if, so exactly the branch for the clicked view runs after
        // the base handling.
        super.onClick(v);
        if (v == binding.serviceName) {
            setHitInputString(binding.serviceName);
        }
        if (v == binding.serviceMoney) {
            // Only digits and the dot can be typed, so the price row holds plain numeric text.
            new InputDialog.Builder(this)
                    .setTitle(binding.serviceMoney.getLeftText())
                    .setKeyListener("0123456789.")
                    //输入框的提示文本
                    .setHint(binding.serviceMoney.getLeftText())
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            binding.serviceMoney.setRightText(content);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
        if (v == binding.serviceType) {
            new MenuDialog.Builder(this)
                    .setList(consultCategoryModels)
                    // 设置选择监听
                    .setListener(new MenuDialog.OnListener<ConsultCategoryModel>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, ConsultCategoryModel data) {
                            binding.serviceType.setRightText(data.getConsultCategoryName());
                            // The id is read from the same list that backs the menu, so the
                            // position and the shown name refer to the same entry.
                            consultCategoryId = consultCategoryModels.get(position).getConsultCategoryId();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
        if (binding.tvFabu == v) {
            Map<String, Object> map = new HashMap<>();
            map.put("teacherId", Global.getUserId());
            // In add mode this stays null until a service type is picked from the menu.
            map.put("consultCategoryId", consultCategoryId);
            map.put("teacherCategoryName", binding.serviceName.getRightText());
            map.put("teacherCategoryPrice", binding.serviceMoney.getRightText());
            map.put("teacherCategoryContent", AtyUtils.getText(binding.serviceDescription));
            // The switch state is encoded as "Y" or "N", matching how initdata reads openFlag
            // back.
            map.put("openFlag", binding.switch1.isChecked() ? "Y" : "N");
            if (categoryModel != null) {
                // Only the edit request carries teacherCategoryId, which identifies the record
                // being changed.
                map.put("teacherCategoryId", categoryModel.getTeacherCategoryId());
                requestData("https://api.example/prod-api/api/teacher/editCategory", map, ApiType.POST);
            } else
                requestData("https://api.example/prod-api/api/teacher/addCategory", map, ApiType.POST);
        }
    }

    /**
     * 弹出输入对话框
     */
    public void setHitInputString(SettingBar view) {
        // Confirming writes the entered text into the given row's right text; cancelling leaves
        // the row unchanged.
        new InputDialog.Builder(this)
                .setTitle(view.getLeftText())
                //输入框的提示文本
                .setHint(view.getLeftText())
                .setConfirm(getString(R.string.txt_confirm))
                .setCancel(getString(R.string.txt_cancel))
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        view.setRightText(content);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Request tags are the request URLs, so these cases must repeat those strings exactly.
        switch (mTAG) {
            case "https://api.example/prod-api/api/teacher/editCategory":
            case "https://api.example/prod-api/api/teacher/addCategory":
                ToastUtils.showShort(getString(R.string.http_success));
                // Instead of a result code, a MessageEvent with this fixed text is posted on the
                // default EventBus before the screen closes.
                EventBus.getDefault().post(new MessageEvent("刷新老师服务列表"));
                finish();
                break;
            case "https://api.example/prod-api/api/consultcategory/list":
                consultCategoryModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                // Example: editing a service whose consultCategoryId matches one returned entry
                // writes that entry's name into the type row. If nothing matches, the row stays as
                // cleared in initdata. The loop does not stop early, so the last match wins.
                if (AtyUtils.isStringNotEmpty(consultCategoryId)) {
                    for (ConsultCategoryModel categoryModel : consultCategoryModels) {
                        if (consultCategoryId.equals(categoryModel.getConsultCategoryId())) {
                            binding.serviceType.setRightText(categoryModel.getConsultCategoryName());
                        }
                    }
                }
                break;
        }
    }
}
