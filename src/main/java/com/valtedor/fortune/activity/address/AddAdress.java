/*
 * Lets the user create a new shipping address, or edit one passed in the intent extra "item", and
 * then posts it to the add or edit endpoint. The region is held in three fields, mProvince, mCity
 * and mArea. They are filled from the edited item, from the AddressDialog selection, or from a map
 * event delivered on the main thread. The name, phone and detail address are read straight from
 * the text fields when saving. Choosing the international option in the dialog opens
 * MapGoogleViewActivity, and its answer comes back later through onEventMainThread, not as an
 * activity result. A successful request closes the screen.
 */
package com.valtedor.fortune.activity.address;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.activity.MapGoogleViewActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.AdressModel;
import com.valtedor.fortune.bean.CityModel;
import com.valtedor.fortune.databinding.LayoutAddadressBinding;
import com.valtedor.fortune.dialog.AddressDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddAdress extends BaseActivity<LayoutAddadressBinding> {
    /**
     * Non-null only in edit mode; its addressId is sent with the save so the edit endpoint updates
     * that record instead of adding a new one.
     */
    private AdressModel item;
    /**
     * The three region parts start empty so a new address can be saved without opening the dialog.
     * They are sent as separate fields and shown joined with no separator.
     */
    private String mProvince="";
    private String mCity="";
    private String mArea="";

    @Override
    protected void initdata() {
        item = (AdressModel) getIntent().getSerializableExtra("item");
        if (item!=null){
            mProvince=item.getReceiverProvince();
            mCity=item.getReceiverCity();
            mArea=item.getReceiverDistrict();
            binding.province.setText(mProvince+mCity+mArea);
            binding.evShdz.setText(item.getReceiverAddress());
            binding.evShouhr.setText(item.getReceiverName());
            binding.evShdh.setText(item.getReceiverPhone());
            // The switch is on only when the flag is exactly "Y".
            binding.switchAgent.setChecked(item.getIsDefault().equals("Y"));
        }
    }

    @Override
    protected void setListener() {
        binding.addAdress.setOnClickListener(this);
        binding.province.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.addAdress) {
            addAdress();
        }
        // A separate if rather than else-if; a view matches at most one branch. The dialog is
        // preset with the current province and city so it opens on the last choice.
        if (v == binding.province) {
            new AddressDialog.Builder(this)
                    .setProvince(mProvince)
                    .setCity(mCity)
                    .setListener(new AddressDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, String province, String city, String area) {
                            String s = province + city + area;
                            mProvince=province;
                            mCity=city;
                            mArea=area;
                            binding.province.setText(s);
                        }

                        @Override
                        public void onGuoJi(BaseDialog dialog) {
                            // The map screen is started with type 1 inside the callback passed to
                            // DingWei.
                            DingWei(() -> {
                                ActivityUtils.startActivity(new Intent(mContext, MapGoogleViewActivity.class).putExtra("type",1));
                            });
                        }

                    })
                    .show();
        }
    }
    public void addAdress(){
        // Each check stops at the first field for which isStringNotEmpty returns false, so only one
        // hint shows at a time.
        if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evShouhr))){
            ToastUtils.show("请填写联系人");
            return;
        }
        if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evShdh))){
            ToastUtils.show("请填写联系人电话");
            return;
        }
        if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evShdz))){
            ToastUtils.show("请填写详细地址");
            return;
        }
        // Loading is shown only after all three field checks pass.
        ShowLoading();
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("receiverName",AtyUtils.getText(binding.evShouhr));
        map.put("receiverPhone",AtyUtils.getText(binding.evShdh));
        map.put("receiverProvince",mProvince);
        map.put("receiverCity",mCity);
        map.put("receiverDistrict",mArea);
        map.put("receiverAddress",AtyUtils.getText(binding.evShdz));
        // The switch maps back to the same "Y"/"N" flag that initdata reads.
        map.put("isDefault",binding.switchAgent.isChecked()?"Y":"N");
        if (item!=null){
            map.put("addressId",item.getAddressId());
            requestData("https://api.fortune.example/prod-api/api/address/edit",map, ApiType.POST);
        }else {
            requestData("https://api.fortune.example/prod-api/api/address/add",map, ApiType.POST);
        }
    }
    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Only add or edit requests are sent from this screen, so any success closes it.
        // AdressList, the caller, fetches its list again in onResume.
        finish();
    }
    /**
     * 收到地图页返回的地图选择信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null && AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            // A map result replaces the whole region: country and province are joined into
            // mProvince, and city and area are cleared. A later save therefore sends an empty city
            // and district.
            if (messageEvent.getMessage().equals("地图信息")) {
                CityModel cityModel=(CityModel) messageEvent.getObject();
                String s = cityModel.getCountryName() + cityModel.getProvince();
                mProvince=cityModel.getCountryName()+cityModel.getProvince();
                mCity="";
                mArea="";
                binding.province.setText(s);
            }
        }
    }
}
