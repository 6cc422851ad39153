/*
 * Shows the user's saved addresses in a RecyclerView and, depending on the intent's "type" extra,
 * either opens one for editing or hands it back to the caller. The list is fetched in onResume, so
 * it reloads after AddAdress finishes an add or edit. Each row has a delete button that asks for
 * confirmation in a MessageDialog and then calls the remove endpoint; a successful remove triggers
 * another fetch. Each row also has an edit icon that opens AddAdress with that row's model.
 * Responses are told apart by the URL passed as the request tag.
 */
package com.valtedor.fortune.activity.address;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.AdressModel;
import com.valtedor.fortune.databinding.LayoutAdresslistBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdressList extends BaseActivity<LayoutAdresslistBinding> {

    private Myadapter myadapter;
    /**
     * The initializer is overwritten in initdata, where a missing extra gives 0, the edit mode.
     */
    private int type=1;
    /**
     * Set only by a list response. Item clicks index into it, so it has to match what the adapter
     * shows.
     */
    private List<AdressModel>addressModels;
    private RecyclerView recycler;

    @Override
    protected void onResume() {
        super.onResume();
        getAddressList();
    }
    @Override
    protected void initdata() {
        type=getIntent().getIntExtra("type",0);
        recycler = findViewById(R.id.recycler);
        myadapter = new Myadapter(R.layout.item_address, new ArrayList<>());
        recycler.setAdapter(myadapter);
        findViewById(R.id.add_adress).setOnClickListener(view -> {
            ActivityUtils.startActivity(AddAdress.class);
        });
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemClickListener((adapter, view, i) -> {
            // With type 0 a tap opens the editor. Any other value returns the address under key
            // "data" with result code 1024 and closes the list.
            if (type==0){
                Intent intent=new Intent(mContext, AddAdress.class);
                intent.putExtra("item",addressModels.get(i));
                ActivityUtils.startActivity(intent);
            }else {
                Intent intent = new Intent();
                intent.putExtra("data", addressModels.get(i));
                setResult(1024, intent);
                finish();
            }
        });
    }

    class Myadapter extends BaseQuickAdapter<AdressModel, BaseViewHolder> {

        public Myadapter(int layoutResId, List<AdressModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AdressModel item) {
            // The moren view's state depends on whether this address's default flag is "Y".
            helper.setGone(R.id.moren,item.getIsDefault().equals("Y"));
            helper.setText(R.id.tv_detail_address, item.getReceiverProvince()+item.getReceiverCity()+item.getReceiverDistrict())
                    .setText(R.id.tv_name, item.getReceiverName())
                    .setText(R.id.tv_phone, item.getReceiverPhone())
                    .setText(R.id.tv_houes_address, item.getReceiverAddress());
            ImageView ivChange = helper.getView(R.id.iv_change);
            ImageView tvDelete = helper.getView(R.id.tv_delete);
            // Listeners are set again on every bind and capture this row's item, so a recycled row
            // acts on the address it now shows.
            tvDelete.setOnClickListener(view -> {
                new MessageDialog.Builder(mContext)
                        .setMessage(R.string.delete_qustion)
                        .setCancel(R.string.txt_cancel)
                        .setConfirm(R.string.txt_confirm)
                        .setListener(dialog -> {
                            Map<String, Object>map=new HashMap<>();
                            map.put("addressId",item.getAddressId());
                            // The remove request carries only the addressId, without the header
                            // map entries the list request uses.
                            requestData("https://api.fortune.example/prod-api/api/address/remove", map, ApiType.GET);
                        })
                        .show();
            });
            ivChange.setOnClickListener(view -> {
                Intent intent=new Intent(mContext, AddAdress.class);
                intent.putExtra("item",item);
                ActivityUtils.startActivity(intent);
            });
        }
    }


    public void getAddressList() {
        Map<String, Object>map=NetUrl.getHeaderMap();
        // An empty isDefault value is sent along with the header entries.
        map.put("isDefault","");
        requestData("https://api.fortune.example/prod-api/api/address/list", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        if ("https://api.fortune.example/prod-api/api/address/list".equals(mTAG)){
            // A response of ten characters or fewer leaves both the adapter and addressModels
            // unchanged.
            if (AtyUtils.isStringNotEmpty(data)&& data.length()>10){
                addressModels = JsonUtils.parseJson(data, AdressModel.class);
                myadapter.setNewData(addressModels);
            }
        }else if("https://api.fortune.example/prod-api/api/address/remove".equals(mTAG)||"https://api.fortune.example/prod-api/api/address/edit".equals(mTAG)){
            getAddressList();
        }
    }
}
