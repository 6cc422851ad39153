/*
 * Video picker built on MediaSelectActivity, with the start limit fixed at one video. Rows from
 * the media-store Video query become VideoBean entries holding the path, duration and size. Beans
 * go into the result intent as Parcelables and back out through CREATOR, and they match each other
 * only by path. The grid cell shows a thumbnail, the length as minutes:seconds and the size as
 * readable file size text.
 */
package com.valtedor.fortune.util.video;

import android.content.Intent;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.VideoSelectActivityBinding;
import com.valtedor.fortune.databinding.VideoSelectItemBinding;
import com.valtedor.fortune.util.MediaSelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Picks videos from the device's media store in a grid (each with its length and size); the floating button
 * returns the picked ones (with one allowed, tapping a video returns it at once).
 */
public final class VideoSelectActivity extends MediaSelectActivity<VideoSelectActivityBinding, VideoSelectItemBinding, VideoSelectActivity.VideoBean> {

    private static final String INTENT_KEY_OUT_VIDEO_LIST = "videoList";

    /**
     * Writes and reads the picked beans as a Parcelable list under one key; pathOf gives the base
     * class each entry's file path.
     */
    private static final EntryCodec<VideoBean> CODEC = new EntryCodec<VideoBean>() {
        @Override
        public Intent toResult(ArrayList<VideoBean> entries) {
            return new Intent().putParcelableArrayListExtra(INTENT_KEY_OUT_VIDEO_LIST, entries);
        }

        @Override
        public ArrayList<VideoBean> fromResult(Intent data) {
            return data.getParcelableArrayListExtra(INTENT_KEY_OUT_VIDEO_LIST);
        }

        @Override
        public String pathOf(VideoBean entry) {
            return entry.getVideoPath();
        }
    };

    public static void start(BaseActivity<?> activity, OnVideoSelectListener listener) {
        // Always opens with a limit of one.
        start(activity, VideoSelectActivity.class, 1, CODEC, listener);
    }

    public VideoSelectActivity() {
        // DURATION and SIZE must stay in this projection, because fromRow reads both columns by
        // name from each row.
        super(CODEC, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA,
                MediaStore.Video.Media.DURATION, MediaStore.MediaColumns.SIZE}, 2, R.string.video_select_error);
    }

    @Override
    protected RecyclerView listView() {
        return binding.rvVideoSelectList;
    }

    @Override
    protected View doneButton() {
        return binding.fabVideoSelectFloating;
    }

    @Override
    protected VideoSelectItemBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return VideoSelectItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(VideoSelectItemBinding item, VideoBean bean, boolean selected, View.OnClickListener onToggle) {
        // Glide loads a frame of the local video file as the thumbnail.
        Glide.with(item.ivVideoSelectImage).load(new File(bean.getVideoPath())).centerCrop().into(item.ivVideoSelectImage);
        item.ivVideoSelectCheck.setChecked(selected);
        long seconds = bean.getVideoDuration() / 1000;
        // The length is cut to whole seconds and shown as minutes:seconds, e.g. 125000 ms gives
        // 125 s and "02:05"; minutes are not wrapped into hours, so 3725 s shows "62:05".
        item.tvVideoSelectDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
        // Size is in bytes and formatted with the device's units and locale.
        item.tvVideoSelectSize.setText(Formatter.formatFileSize(item.getRoot().getContext(), bean.getVideoSize()));
        item.flVideoSelectCheck.setOnClickListener(onToggle);
    }

    @Override
    protected VideoBean fromRow(Cursor cursor, String path) {
        // Takes duration in milliseconds and size in bytes from the row, alongside the path the
        // base class already read.
        return new VideoBean(path, cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)),
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)));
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
            // Equality and hash use only the path, so the same file compares equal even if its
            // duration or size read differently.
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
            // Field order here must match the read order in createFromParcel: path, then duration,
            // then size.
            dest.writeString(videoPath);
            dest.writeLong(videoDuration);
            dest.writeLong(videoSize);
        }

        public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
            @Override
            public VideoBean createFromParcel(Parcel source) {
                // Arguments are evaluated left to right, so the two longs are read back as
                // duration then size, as written.
                return new VideoBean(source.readString(), source.readLong(), source.readLong());
            }

            @Override
            public VideoBean[] newArray(int size) {
                return new VideoBean[size];
            }
        };
    }

    /** Result of the picker: the picked videos. */
    public interface OnVideoSelectListener extends OnSelectListener<VideoBean> {
    }
}
