package com.valtedor.fortune.util.image;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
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
import com.valtedor.fortune.databinding.ImageSelectActivityBinding;
import com.valtedor.fortune.databinding.ImageSelectItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Picks up to N images from the device's media store in a grid; the floating button returns the picked paths
 * (with one allowed, tapping an image returns it at once).
 */
public final class ImageSelectActivity extends BaseActivity<ImageSelectActivityBinding> {

    private static final String INTENT_KEY_IN_MAX_SELECT = "maxSelect";
    private static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";

    public static void start(BaseActivity<?> activity, OnPhotoSelectListener listener) {
        start(activity, 1, listener);
    }

    public static void start(BaseActivity<?> activity, int maxSelect, OnPhotoSelectListener listener) {
        if (maxSelect < 1) {
            throw new IllegalArgumentException("are you ok?");
        }
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
            if (list != null) {
                // a file may have gone meanwhile
                Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (!new File(iterator.next()).isFile()) {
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
    private final ArrayList<String> mAllImage = new ArrayList<>();
    private final ArrayList<String> mSelectImage = new ArrayList<>();
    private ImageAdapter mAdapter;

    @Override
    protected void initdata() {
        mMaxSelect = getIntent().getIntExtra(INTENT_KEY_IN_MAX_SELECT, 1);
        mAdapter = new ImageAdapter();
        binding.rvImageSelectList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImageSelectList.setAdapter(mAdapter);
        new Thread(() -> {
            List<String> images = queryImages();
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mAllImage.clear();
                mAllImage.addAll(images);
                mAdapter.notifyDataSetChanged();
                if (mAllImage.isEmpty()) {
                    ToastUtils.show(R.string.image_select_error);
                }
            });
        }).start();
    }

    @Override
    protected void setListener() {
        binding.fabImageSelectFloating.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.fabImageSelectFloating) {
            if (mSelectImage.isEmpty()) {
                ToastUtils.show(R.string.image_select_error);
                return;
            }
            finishWithResult();
        }
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, new ArrayList<>(mSelectImage)));
        finish();
    }

    @Override
    public void onBackPressed() {
        // BaseActivity only hands results that carry data to the caller's callback
        setResult(Activity.RESULT_CANCELED, new Intent());
        super.onBackPressed();
    }

    private void toggle(int position) {
        String path = mAllImage.get(position);
        if (mSelectImage.contains(path)) {
            mSelectImage.remove(path);
        } else if (mSelectImage.size() < mMaxSelect) {
            mSelectImage.add(path);
            if (mMaxSelect == 1) {
                finishWithResult();
                return;
            }
        } else {
            ToastUtils.show(getString(R.string.image_select_max_hint, mMaxSelect));
        }
        mAdapter.notifyItemChanged(position);
    }

    /** Paths of the device's images, newest first. */
    private List<String> queryImages() {
        List<String> images = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.MediaColumns.SIZE + ">0", null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    if (path != null && new File(path).isFile()) {
                        images.add(path);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return images;
    }

    private final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ImageSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String path = mAllImage.get(position);
            Glide.with(holder.item.ivImageSelectImage).load(new File(path)).centerCrop().into(holder.item.ivImageSelectImage);
            holder.item.ivImageSelectCheck.setChecked(mSelectImage.contains(path));
            View.OnClickListener listener = v -> {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) {
                    toggle(p);
                }
            };
            holder.itemView.setOnClickListener(listener);
            holder.item.flImageSelectCheck.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            return mAllImage.size();
        }

        final class ViewHolder extends RecyclerView.ViewHolder {
            final ImageSelectItemBinding item;

            ViewHolder(ImageSelectItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }

    /** Result of the picker. */
    public interface OnPhotoSelectListener {

        /** The picked image paths (at least one). */
        void onSelected(List<String> data);

        /** Nothing was picked. */
        default void onCancel() {
        }
    }
}
