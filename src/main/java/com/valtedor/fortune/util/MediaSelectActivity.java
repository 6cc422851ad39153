package com.valtedor.fortune.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.valtedor.fortune.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The shared part of the media pickers (ImageSelectActivity, VideoSelectActivity): a grid of the device's
 * media-store entries, newest first, of which up to N are picked; the floating button returns the picked
 * ones (with one allowed, tapping an entry returns it at once).
 *
 * @param <B> binding of the screen; it must stay the first type argument, as BaseActivity reads it from
 *            the generic superclass to inflate the layout
 * @param <I> binding of one grid cell
 * @param <E> one entry, as the caller gets it back
 */
public abstract class MediaSelectActivity<B extends ViewBinding, I extends ViewBinding, E> extends BaseActivity<B> {

    private static final String INTENT_KEY_IN_MAX_SELECT = "maxSelect";

    /**
     * Opens the picker for up to maxSelect entries. The listener gets the picked entries whose file still
     * exists, or onCancel when there are none.
     */
    protected static <E> void start(BaseActivity<?> activity, Class<? extends MediaSelectActivity<?, ?, E>> picker,
                                    int maxSelect, EntryCodec<E> codec, OnSelectListener<E> listener) {
        Intent intent = new Intent(activity, picker);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            ArrayList<E> list = data == null ? null : codec.fromResult(data);
            if (list != null) {
                // a file may have gone meanwhile
                Iterator<E> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (!new File(codec.pathOf(iterator.next())).isFile()) {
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

    private final EntryCodec<E> mCodec;
    private final Uri mContentUri;
    private final String[] mProjection;
    private final int mSpanCount;
    private final int mEmptyText;

    private int mMaxSelect = 1;
    private final ArrayList<E> mAllEntries = new ArrayList<>();
    private final ArrayList<E> mSelectEntries = new ArrayList<>();
    private EntryAdapter mAdapter;

    /**
     * @param codec      how the entries travel back (as in {@link #start})
     * @param contentUri the media-store table to list
     * @param projection its columns that {@link #fromRow} reads
     * @param spanCount  entries per grid row
     * @param emptyText  shown when there is nothing to list, or nothing picked on confirm
     */
    protected MediaSelectActivity(EntryCodec<E> codec, Uri contentUri, String[] projection, int spanCount,
                                  @StringRes int emptyText) {
        mCodec = codec;
        mContentUri = contentUri;
        mProjection = projection;
        mSpanCount = spanCount;
        mEmptyText = emptyText;
    }

    /** The grid of entries. */
    protected abstract RecyclerView listView();

    /** The floating button that returns the picked entries. */
    protected abstract View doneButton();

    protected abstract I inflateItem(LayoutInflater inflater, ViewGroup parent);

    /** Shows one entry in its cell; a tap on the cell toggles it, and so must one on the views given onToggle. */
    protected abstract void bindItem(I item, E entry, boolean selected, View.OnClickListener onToggle);

    /** The entry of the cursor's current row, whose file at path exists. */
    protected abstract E fromRow(Cursor cursor, String path);

    /** Tapped an unpicked entry while maxSelect are already picked. */
    protected void onSelectFull(int maxSelect) {
    }

    @Override
    protected void initdata() {
        mMaxSelect = getIntent().getIntExtra(INTENT_KEY_IN_MAX_SELECT, 1);
        mAdapter = new EntryAdapter();
        listView().setLayoutManager(new GridLayoutManager(this, mSpanCount));
        listView().setAdapter(mAdapter);
        new Thread(() -> {
            List<E> entries = queryEntries();
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mAllEntries.clear();
                mAllEntries.addAll(entries);
                mAdapter.notifyDataSetChanged();
                if (mAllEntries.isEmpty()) {
                    ToastUtils.show(mEmptyText);
                }
            });
        }).start();
    }

    @Override
    protected void setListener() {
        doneButton().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == doneButton()) {
            if (mSelectEntries.isEmpty()) {
                ToastUtils.show(mEmptyText);
                return;
            }
            finishWithResult();
        }
    }

    private void finishWithResult() {
        setResult(RESULT_OK, mCodec.toResult(new ArrayList<>(mSelectEntries)));
        finish();
    }

    @Override
    public void onBackPressed() {
        // BaseActivity only hands results that carry data to the caller's callback
        setResult(Activity.RESULT_CANCELED, new Intent());
        super.onBackPressed();
    }

    private void toggle(int position) {
        E entry = mAllEntries.get(position);
        if (mSelectEntries.contains(entry)) {
            mSelectEntries.remove(entry);
        } else if (mSelectEntries.size() < mMaxSelect) {
            mSelectEntries.add(entry);
            if (mMaxSelect == 1) {
                finishWithResult();
                return;
            }
        } else {
            onSelectFull(mMaxSelect);
        }
        mAdapter.notifyItemChanged(position);
    }

    /** The entries of the content table whose file exists, newest first. */
    private List<E> queryEntries() {
        List<E> entries = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(mContentUri, mProjection,
                MediaStore.MediaColumns.SIZE + ">0", null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    if (path != null && new File(path).isFile()) {
                        entries.add(fromRow(cursor, path));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entries;
    }

    private final class EntryAdapter extends RecyclerView.Adapter<ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(inflateItem(LayoutInflater.from(parent.getContext()), parent));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            E entry = mAllEntries.get(position);
            View.OnClickListener listener = v -> {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) {
                    toggle(p);
                }
            };
            bindItem(holder.item, entry, mSelectEntries.contains(entry), listener);
            holder.itemView.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            return mAllEntries.size();
        }
    }

    private final class ItemHolder extends RecyclerView.ViewHolder {
        final I item;

        ItemHolder(I item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    /** How a picker's entries travel back in the result intent, and which file each one is. */
    protected interface EntryCodec<E> {

        Intent toResult(ArrayList<E> entries);

        ArrayList<E> fromResult(Intent data);

        String pathOf(E entry);
    }

    /** Result of a picker. */
    public interface OnSelectListener<E> {

        /** The picked entries (at least one). */
        void onSelected(List<E> data);

        /** Nothing was picked. */
        default void onCancel() {
        }
    }
}
