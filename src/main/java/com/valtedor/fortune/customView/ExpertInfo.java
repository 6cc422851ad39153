/*
 * Shows an expert's read-only profile as a full page: the introduction, specialty, URL and
 * Facebook texts come from the shared Global.allUserData response, and the stored introduction
 * media fill a four-column grid. Tapping a grid item opens ShowImgVideo for that entry. The close
 * button pops the page and the edit button pushes ExpertInfoEdit, both through the activity's
 * changeViewManager. After a successful save, ExpertInfoEdit calls setViews on this view if it is
 * the current page, so setViews rebuilds everything from the current global data.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtedor.fortune.Adapter.UploadImageVideoAdapter;
import com.valtedor.fortune.Data.ImageVideoData;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ExpertInfoBinding;

public class ExpertInfo extends RelativeLayout implements View.OnClickListener {

    private ExpertInfoBinding expertInfoBinding;

    private MainActivity activity;

    private UploadImageVideoAdapter adapter;


    public static ExpertInfo newInstance(Context context) {
        return new ExpertInfo(context);
    }

    public ExpertInfo(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        expertInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expert_info, this, true);
        // The context must be a MainActivity or this cast throws; every page change below goes
        // through its changeViewManager.
        activity = (MainActivity) context;

        // A listener on the root makes it clickable, so taps on empty areas are consumed here;
        // onClick matches neither case for the root's id.
        setOnClickListener(this);
        expertInfoBinding.closeExpertInfo.setOnClickListener(this);
        expertInfoBinding.fixExpertInfo.setOnClickListener(this);
        setViews();
    }

    public void setViews() {
        // Each text is set only when its value is non-null, so a null leaves the layout's or an
        // earlier call's text in place.
        if (Global.allUserData.getSys_response_data().getIntroduction() != null) {
            expertInfoBinding.expertInfo.setText(Global.allUserData.getSys_response_data().getIntroduction());
        }

        if (Global.allUserData.getSys_response_data().getIntroduction_spec() != null) {
            expertInfoBinding.expertSkill.setText(Global.allUserData.getSys_response_data().getIntroduction_spec());
        }

        if (Global.allUserData.getSys_response_data().getIntroduction_url() != null) {
            expertInfoBinding.expertUrl.setText(Global.allUserData.getSys_response_data().getIntroduction_url());
        }

        if (Global.allUserData.getSys_response_data().getIntroduction_facebook() != null) {
            expertInfoBinding.expertFb.setText(Global.allUserData.getSys_response_data().getIntroduction_facebook());
        }


        // A fresh adapter per call means a refresh after editing replaces the grid rather than
        // appending to the old items.
        adapter = new UploadImageVideoAdapter(false);
        expertInfoBinding.expertImgList.setLayoutManager(new GridLayoutManager(activity, 4));
        expertInfoBinding.expertImgList.setAdapter(adapter);

        if (Global.allUserData.getSys_response_data() != null && Global.allUserData.getSys_response_data().getIntroduction_images_url() != null) {
            // Filenames arrive as one comma-separated string and are paired by index with the URL
            // list, e.g. "a.jpg,b.mp4" with two URLs gives a.jpg for the first URL and b.mp4 for
            // the second.
            String[] name = Global.allUserData.getSys_response_data().getIntroduction_images().split(",");

            for (int i = 0; i < Global.allUserData.getSys_response_data().getIntroduction_images_url().size(); i++) {
                ImageVideoData.SysResponseDataBean sysResponseDataBean = new ImageVideoData.SysResponseDataBean();
                sysResponseDataBean.setFilename(name[i]);
                sysResponseDataBean.setUrlX(Global.allUserData.getSys_response_data().getIntroduction_images_url().get(i));
                ImageVideoData imageVideoData = new ImageVideoData();
                imageVideoData.setSys_response_data(sysResponseDataBean);
                // The name is lowercased first, so "A.JPG" counts as an image, while any name
                // without ".jpg", such as "a.png", is flagged as video.
                if (name[i].toLowerCase().contains(".jpg")) {
                    imageVideoData.setVideo(false);
                } else {
                    imageVideoData.setVideo(true);
                }
                adapter.addItem(imageVideoData);
            }
        }

        adapter.setOnItemClickListener(new UploadImageVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                activity.changeViewManager.changePage(new ShowImgVideo(activity, adapter.getList().get(position).isVideo(), adapter.getList().get(position).getSys_response_data().getUrlX()));
            }
        });

    }

    /**
     * Builds a separate local adapter with seven identical non-video entries for one fixed remote
     * image and attaches it to the grid; the adapter field and its click listener play no part
     * here.
     */
    public void setImgList(){

        UploadImageVideoAdapter adapter = new UploadImageVideoAdapter(false);

        for(int i=0 ; i<7 ; i++){
            ImageVideoData imageVideoData = new ImageVideoData();
            imageVideoData.setName("img");
            imageVideoData.setUrl("https://www.dcone.hk/media/catalog/product/cache/c687aa7517cf01e65c009f6943c2b1e9/l/i/line7_main_9743831_20181210185511_01_1200.jpg");
            imageVideoData.setVideo(false);
            adapter.addItem(imageVideoData);
        }

        expertInfoBinding.expertImgList.setLayoutManager(new GridLayoutManager(activity, 4));
        expertInfoBinding.expertImgList.setAdapter(adapter);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeExpertInfo:
                activity.changeViewManager.closePage();
                break;

            case R.id.fixExpertInfo:
                activity.changeViewManager.changePage(new ExpertInfoEdit(activity));
                break;
        }
    }

}
