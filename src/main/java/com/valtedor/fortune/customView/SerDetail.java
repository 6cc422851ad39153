/*
 * Read-only detail page for one service item. It shows the catalog name, service name, duration,
 * three prices, a description and a three-column grid of uploaded images. Tapping an image opens
 * ShowImgVideo with its URL. The fix button opens AddServiceInfo with the same bean. Close returns
 * to the previous page and asks ServiceInfoControlView to rebuild its list. setData only replaces
 * the stored bean; the screen changes only when setList runs again.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtedor.fortune.Adapter.UploadImageAdapter;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Data.ServiceInfoListData;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.SerDetailBinding;

import java.text.DecimalFormat;

public class SerDetail extends RelativeLayout implements View.OnClickListener {
    private MainActivity activity ;
    /**
     * The bean displayed by setList; it and its prod_catalog must be non-null, or setList throws.
     */
    private ServiceInfoListData.SysResponseDataBean data ;
    private SerDetailBinding serDetailBinding;
    public SerDetail(Context context, ServiceInfoListData.SysResponseDataBean data) {
        super(context);
        this.data = data ;
        initViews(context);
    }

    private void initViews(Context context) {
        serDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.ser_detail,this,true);
        // The root is made clickable so that taps on empty space do not reach the page underneath.
        setOnClickListener(this);
        activity = (MainActivity) context ;
        serDetailBinding.closeSerDetail.setOnClickListener(this);
        serDetailBinding.fixService.setOnClickListener(this);
        serDetailBinding.serCategory.setTextColor("#A8A8A8");
        serDetailBinding.serName.setTextColor("#A8A8A8");
        serDetailBinding.serInfo.setTextColor("#A8A8A8");

        setList();
    }
    public void setData(ServiceInfoListData.SysResponseDataBean data){
        this.data = data ;
    }
    public void setList() {
        // Clears any previous adapter so a repeated setList does not keep old images.
        serDetailBinding.upLoadImgList.setAdapter(null);
        // Groups digits with separators and keeps at most two decimals; in an English locale,
        // 1234567.891 becomes "1,234,567.89" and 1500 becomes "1,500".
        DecimalFormat df = new DecimalFormat("###,###,###,###,###.##");
        serDetailBinding.serCategory.setText(data.getProd_catalog().getCatalog_name());
        serDetailBinding.serName.setText(data.getProd_name());
        // The duration is shown as the raw value followed by the localized minute text.
        serDetailBinding.serTime.setText(data.getService_time() + activity.getString(R.string.minute));
        serDetailBinding.serNormal.setText(df.format(data.getPrice_booking()));
        serDetailBinding.serOnline.setText(df.format(data.getPrice_online()));
        serDetailBinding.serHome.setText(df.format(data.getPrice_tohome()));
        serDetailBinding.serInfo.setText(data.getUploadfile_desc());

        final UploadImageAdapter adapter = new UploadImageAdapter(false);
        // With no URL list, the method returns before a layout manager or adapter is set, so the
        // grid stays empty while the text fields are already filled.
        if (data.getUploadfile_url() == null) {
            return;
        }
        for (int i = 0; i < data.getUploadfile_url().size(); i++) {
            ImageData imageData = new ImageData();
            imageData.setUrl(data.getUploadfile_url().get(i));
            adapter.addItem(imageData);
        }
        serDetailBinding.upLoadImgList.setLayoutManager(new GridLayoutManager(activity, 3));
        serDetailBinding.upLoadImgList.setAdapter(adapter);
        adapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int pos) {
                // The URL is read back from the adapter's own list at the tapped position.
                activity.changeViewManager.changePage(new ShowImgVideo(activity, false, adapter.getDataList().get(pos).getUrl()));
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.closeSerDetail:
                activity.changeViewManager.closePage();
                ((ServiceInfoControlView)activity.changeViewManager.getNowView()).setListView();
                break;
            case R.id.fixService:
                activity.changeViewManager.changePage(new AddServiceInfo(activity,false,data));
                break;
        }
    }

}
