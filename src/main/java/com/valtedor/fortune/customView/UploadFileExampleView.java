/*
 * Shows example upload files as a three-column grid of thumbnails. Tapping an item opens a
 * ShowImgVideo page for its path, in video mode if the path contains ".mp4". setFileList swaps the
 * list on the grid's message queue and rebuilds the adapter and layout manager each time. It also
 * stores the list that the item listener reads, so positions stay in step with what is shown. The
 * back image triggers the activity's back handling.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtedor.fortune.Adapter.UploadFileExampleListAdapter;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.UploadFileExampleViewBinding;

import java.util.List;

public class UploadFileExampleView extends RelativeLayout implements View.OnClickListener {

    //views
    private UploadFileExampleViewBinding viewBinding;

    //params
    private MainActivity activity;
    private List<String> imgPathList;
    /**
     * pos indexes imgPathList, which is the list the current adapter was built from. The check is
     * case-sensitive and matches anywhere in the path, so "clip.MP4" opens as an image.
     */
    private final UploadFileExampleListAdapter.OnItemClickListener fileListItemClickListener = new UploadFileExampleListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            String imgVideoPath = imgPathList.get(pos);
            boolean isVideo = false;
            if (imgVideoPath.contains(".mp4")) {
                isVideo = true;
            }
            activity.changeViewManager.changePage(new ShowImgVideo(activity, isVideo, imgVideoPath));
        }
    };

    public UploadFileExampleView(Context context, List<String> dataList) {
        super(context);
        this.imgPathList = dataList;
        init(context);
    }

    private void init(Context context){
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.upload_file_example_view, this, true);
        activity = (MainActivity) getContext();

        viewBinding.backImg.setOnClickListener(this);
        initViews();
    }

    private void initViews() {
        setFileList(imgPathList);
    }

    //--------------setFileList start--------------//
    public void setFileList(List<String> fileList) {
        // Posting defers the work until the grid's handler runs it on the UI thread, and the
        // constructor also relies on this through initViews.
        viewBinding.fileList.post(new Runnable() {
            @Override
            public void run() {
                // The field is replaced inside the runnable so that the click listener and the
                // adapter always hold the same list.
                imgPathList = fileList;
                if (fileList == null) {
                    // A null list removes the adapter and clears the grid.
                    viewBinding.fileList.setAdapter(null);
                } else {
                    UploadFileExampleListAdapter uploadFileExampleListAdapter = new UploadFileExampleListAdapter(fileList);
                    // A fresh three-column layout manager is set on every call, before the adapter
                    // is attached.
                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
                    viewBinding.fileList.setLayoutManager(layoutManager);
                    viewBinding.fileList.setAdapter(uploadFileExampleListAdapter);
                    uploadFileExampleListAdapter.setOnItemClickListener(fileListItemClickListener);
                }
            }
        });
    }

    //--------------setFileList end--------------//

    //--------------setOnClick start--------------//
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only backImg acts here; grid item taps go through fileListItemClickListener instead.
        if (id == R.id.backImg) {
            activity.onBackPressed();
        }
    }
    //--------------setOnClick end--------------//


}
