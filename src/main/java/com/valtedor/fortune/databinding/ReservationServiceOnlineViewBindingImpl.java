/*
 * Concrete binding for reservation_service_online_view that locates each child view by id and runs
 * an empty rebind cycle. The static table sViewsWithIds maps view ids to slots of the array that
 * mapBindings fills from the inflated tree; the private constructor casts each slot and hands it
 * to the abstract parent's constructor. The binding has no variables or observed fields:
 * setVariable ignores its argument and onFieldChange reports no change. invalidateAll,
 * hasPendingBindings and executeBindings share only mDirtyFlags, each reading or writing it while
 * synchronized on the instance.
 */
package com.valtedor.fortune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ReservationServiceOnlineViewBindingImpl extends ReservationServiceOnlineViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the layout root, so
     * the numbers run 1 to 16 and mapBindings below asks for 17 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.headImg, 4);
        sViewsWithIds.put(R.id.nameText, 5);
        sViewsWithIds.put(R.id.select_service_item_btn, 6);
        sViewsWithIds.put(R.id.selectServiceItemText, 7);
        sViewsWithIds.put(R.id.select_time_btn, 8);
        sViewsWithIds.put(R.id.selectTimeText, 9);
        sViewsWithIds.put(R.id.select_time_arrow_img, 10);
        sViewsWithIds.put(R.id.upload_file_layout, 11);
        sViewsWithIds.put(R.id.upload_file_count_text, 12);
        sViewsWithIds.put(R.id.uploadFileExample, 13);
        sViewsWithIds.put(R.id.uploadfileDesc, 14);
        sViewsWithIds.put(R.id.join_photo_list, 15);
        sViewsWithIds.put(R.id.next_send_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReservationServiceOnlineViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order: backImg comes
     * first but is read from bindings[3], because R.id.back_img was put at 3 above, and
     * selectTimeBtn is read from bindings[8]. A cast that does not match the widget in the layout
     * throws ClassCastException here. The 0 local field count matches onFieldChange observing
     * nothing.
     */
    private ReservationServiceOnlineViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the layout root; its tag is cleared and setRootTag then records this
        // binding on root, so the root view can be traced back to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a flag set and schedules a rebind at once, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
