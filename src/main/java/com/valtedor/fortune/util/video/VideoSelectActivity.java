package com.valtedor.fortune.util.video;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.VideoSelectActivityBinding;
import com.valtedor.fortune.databinding.VideoSelectItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Picks videos from the device's media store in a grid (each with its length and size); the floating button
 * returns the picked ones (with one allowed, tapping a video returns it at once).
 */
public final class VideoSelectActivity extends BaseActivity<VideoSelectActivityBinding> {

    private static final String INTENT_KEY_IN_MAX_SELECT = "maxSelect";
    private static final String INTENT_KEY_OUT_VIDEO_LIST = "videoList";

    public static void start(BaseActivity<?> activity, OnVideoSelectListener listener) {
        Intent intent = new Intent(activity, VideoSelectActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, 1);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            ArrayList<VideoBean> list = data == null ? null : data.getParcelableArrayListExtra(INTENT_KEY_OUT_VIDEO_LIST);
            if (list != null) {
                Iterator<VideoBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (!new File(iterator.next().getVideoPath()).isFile()) {
                        iterator.remove();
                    }
                }
            }
            if (resultCode == RESULT_OK && list != null && !list.isEmpty()) {
                listener.onSelected(list);
            } else {
                listener.onCancel();
            }
        });
    }

    private int mMaxSelect = 1;
    private final ArrayList<VideoBean> mAllVideo = new ArrayList<>();
    private final ArrayList<VideoBean> mSelectVideo = new ArrayList<>();
    private VideoAdapter mAdapter;

    @Override
    protected void initdata() {
        mMaxSelect = getIntent().getIntExtra(INTENT_KEY_IN_MAX_SELECT, 1);
        mAdapter = new VideoAdapter();
        binding.rvVideoSelectList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvVideoSelectList.setAdapter(mAdapter);
        new Thread(() -> {
            List<VideoBean> videos = queryVideos();
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mAllVideo.clear();
                mAllVideo.addAll(videos);
                mAdapter.notifyDataSetChanged();
                if (mAllVideo.isEmpty()) {
                    ToastUtils.show(R.string.video_select_error);
                }
            });
        }).start();
    }

    @Override
    protected void setListener() {
        binding.fabVideoSelectFloating.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.fabVideoSelectFloating) {
            if (mSelectVideo.isEmpty()) {
                ToastUtils.show(R.string.video_select_error);
                return;
            }
            finishWithResult();
        }
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(INTENT_KEY_OUT_VIDEO_LIST, new ArrayList<>(mSelectVideo)));
        finish();
    }

    @Override
    public void onBackPressed() {
        // BaseActivity only hands results that carry data to the caller's callback
        setResult(Activity.RESULT_CANCELED, new Intent());
        super.onBackPressed();
    }

    private void toggle(int position) {
        VideoBean bean = mAllVideo.get(position);
        if (mSelectVideo.contains(bean)) {
            mSelectVideo.remove(bean);
        } else if (mSelectVideo.size() < mMaxSelect) {
            mSelectVideo.add(bean);
            if (mMaxSelect == 1) {
                finishWithResult();
                return;
            }
        }
        mAdapter.notifyItemChanged(position);
    }

    /** The device's videos, newest first. */
    private List<VideoBean> queryVideos() {
        List<VideoBean> videos = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION, MediaStore.MediaColumns.SIZE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.MediaColumns.SIZE + ">0", null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                int durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    if (path != null && new File(path).isFile()) {
                        videos.add(new VideoBean(path, cursor.getLong(durationIndex), cursor.getLong(sizeIndex)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videos;
    }

    private final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(VideoSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            VideoBean bean = mAllVideo.get(position);
            Glide.with(holder.item.ivVideoSelectImage).load(new File(bean.getVideoPath())).centerCrop().into(holder.item.ivVideoSelectImage);
            holder.item.ivVideoSelectCheck.setChecked(mSelectVideo.contains(bean));
            long seconds = bean.getVideoDuration() / 1000;
            holder.item.tvVideoSelectDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            holder.item.tvVideoSelectSize.setText(Formatter.formatFileSize(holder.itemView.getContext(), bean.getVideoSize()));
            View.OnClickListener listener = v -> {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) {
                    toggle(p);
                }
            };
            holder.itemView.setOnClickListener(listener);
            holder.item.flVideoSelectCheck.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            return mAllVideo.size();
        }

        final class ViewHolder extends RecyclerView.ViewHolder {
            final VideoSelectItemBinding item;

            ViewHolder(VideoSelectItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }

    /** One picked video: its file path, length in milliseconds and size in bytes. */
    public static final class VideoBean implements Parcelable {

        private final String videoPath;
        private final long videoDuration;
        private final long videoSize;

        public VideoBean(String path, long duration, long size) {
            videoPath = path;
            videoDuration = duration;
            videoSize = size;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public long getVideoDuration() {
            return videoDuration;
        }

        public long getVideoSize() {
            return videoSize;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VideoBean && videoPath.equals(((VideoBean) o).videoPath);
        }

        @Override
        public int hashCode() {
            return videoPath.hashCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoPath);
            dest.writeLong(videoDuration);
            dest.writeLong(videoSize);
        }

        public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
            @Override
            public VideoBean createFromParcel(Parcel source) {
                return new VideoBean(source.readString(), source.readLong(), source.readLong());
            }

            @Override
            public VideoBean[] newArray(int size) {
                return new VideoBean[size];
            }
        };
    }

    /** Result of the picker. */
    public interface OnVideoSelectListener {

        /** The picked videos (at least one). */
        void onSelected(List<VideoBean> data);

        /** Nothing was picked. */
        default void onCancel() {
        }
    }
}
