/*
 * Concrete binding for reservation_service_accept_appointment_view: one walk of the inflated tree
 * collects sixteen id-bearing views and the root RelativeLayout into an array, which the private
 * constructor reorders into the parent's field order. A single flag word records whether a rebind
 * is pending. With no variables or observables in the layout, a rebind only clears that word.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ReservationServiceAcceptAppointmentViewBindingImpl extends ReservationServiceAcceptAppointmentViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the array mapBindings fills; slot 0 is kept for the root, so ids
        // use slots 1 to 16. Several ids are snake_case, e.g. upload_file_layout in slot 11, and
        // still map to camelCase fields such as uploadFileLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.backImg, 3);
        sViewsWithIds.put(R.id.headImg, 4);
        sViewsWithIds.put(R.id.nameText, 5);
        sViewsWithIds.put(R.id.selectServiceItemText, 6);
        sViewsWithIds.put(R.id.select_service_item_time_text, 7);
        sViewsWithIds.put(R.id.select_service_item_money_value_text, 8);
        sViewsWithIds.put(R.id.selectDateText, 9);
        sViewsWithIds.put(R.id.selectTimeText, 10);
        sViewsWithIds.put(R.id.upload_file_layout, 11);
        sViewsWithIds.put(R.id.upload_file_count_text, 12);
        sViewsWithIds.put(R.id.watch, 13);
        sViewsWithIds.put(R.id.uploadFileMsg, 14);
        sViewsWithIds.put(R.id.uploadFileList, 15);
        sViewsWithIds.put(R.id.confirmRes, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReservationServiceAcceptAppointmentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: root slot 0 plus sixteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReservationServiceAcceptAppointmentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's sorted field order, not slot order. For example confirmRes
        // comes from slot 16 but is the second view argument, and
        // select_service_item_money_value_text in slot 8 becomes selectServiceItemMoneyValueText,
        // the seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root RelativeLayout's tag, after which setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field starts with all 64 bits set; this narrows it to bit 0 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that this write cannot interleave with executeBindings reading and
        // clearing the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables, so any id is reported as accepted and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock; no view is updated, because the layout
        // binds no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 in the constructor), so false is returned for
        // every change.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
