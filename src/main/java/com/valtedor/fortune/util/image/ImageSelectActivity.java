/*
 * Image picker built on MediaSelectActivity: this class supplies the media-store Images query, the
 * grid views, how each row becomes an entry and how entries travel in the result intent. Each
 * entry is a plain file path string. start checks the limit and passes the codec, so the result is
 * decoded with the same key it was encoded with.
 */
package com.valtedor.fortune.util.image;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.ImageSelectActivityBinding;
import com.valtedor.fortune.databinding.ImageSelectItemBinding;
import com.valtedor.fortune.util.MediaSelectActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks up to N images from the device's media store in a grid; the floating button returns the picked paths
 * (with one allowed, tapping an image returns it at once).
 */
public final class ImageSelectActivity extends MediaSelectActivity<ImageSelectActivityBinding, ImageSelectItemBinding, String> {

    private static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";

    /**
     * Packs the picked paths into the result intent and reads them back under the same key; an
     * entry is its own path.
     */
    private static final EntryCodec<String> CODEC = new EntryCodec<String>() {
        @Override
        public Intent toResult(ArrayList<String> entries) {
            return new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, entries);
        }

        @Override
        public ArrayList<String> fromResult(Intent data) {
            return data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
        }

        @Override
        public String pathOf(String entry) {
            return entry;
        }
    };

    public static void start(BaseActivity<?> activity, OnPhotoSelectListener listener) {
        start(activity, 1, listener);
    }

    public static void start(BaseActivity<?> activity, int maxSelect, OnPhotoSelectListener listener) {
        // A limit below 1 would leave nothing pickable, so it is refused with an exception before
        // the screen opens.
        if (maxSelect < 1) {
            throw new IllegalArgumentException("are you ok?");
        }
        start(activity, ImageSelectActivity.class, maxSelect, CODEC, listener);
    }

    public ImageSelectActivity() {
        // Queries external images for their file path and size columns.
        super(CODEC, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE}, 3, R.string.image_select_error);
    }

    @Override
    protected RecyclerView listView() {
        return binding.rvImageSelectList;
    }

    @Override
    protected View doneButton() {
        return binding.fabImageSelectFloating;
    }

    @Override
    protected ImageSelectItemBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return ImageSelectItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(ImageSelectItemBinding item, String path, boolean selected, View.OnClickListener onToggle) {
        // Thumbnails are loaded from the local file with Glide, cropped to the cell.
        Glide.with(item.ivImageSelectImage).load(new File(path)).centerCrop().into(item.ivImageSelectImage);
        item.ivImageSelectCheck.setChecked(selected);
        // Only the check area toggles the selection, through the click listener handed in by the
        // base class.
        item.flImageSelectCheck.setOnClickListener(onToggle);
    }

    @Override
    protected String fromRow(Cursor cursor, String path) {
        // The path read from the row is used as is, so no other column is needed for an entry.
        return path;
    }

    @Override
    protected void onSelectFull(int maxSelect) {
        // Shown when the user tries to pick more than maxSelect images; the string takes the limit
        // as its argument.
        ToastUtils.show(getString(R.string.image_select_max_hint, maxSelect));
    }

    /** Result of the picker: the picked image paths. */
    public interface OnPhotoSelectListener extends OnSelectListener<String> {
    }
}
