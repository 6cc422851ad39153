/*
 * Builds the online time-view binding from a 14-slot array that ViewDataBinding fills using the
 * id-to-slot table below. Each slot is cast and passed to the parent constructor. No variables or
 * observed fields are bound, so the only state is mDirtyFlags, locked on the instance.
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ReservationServiceOnlineTimeViewBindingImpl extends ReservationServiceOnlineTimeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers do not follow the constructor's argument order. For example,
        // R.id.startHourGroup maps to 9, and bindings[9] is the twelfth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.detailTitle1, 3);
        sViewsWithIds.put(R.id.stTime, 4);
        sViewsWithIds.put(R.id.detailTitle2, 5);
        sViewsWithIds.put(R.id.endTime, 6);
        sViewsWithIds.put(R.id.detailView3, 7);
        sViewsWithIds.put(R.id.endHourScroll, 8);
        sViewsWithIds.put(R.id.startHourGroup, 9);
        sViewsWithIds.put(R.id.detailView4, 10);
        sViewsWithIds.put(R.id.endMinScroll, 11);
        sViewsWithIds.put(R.id.startMinGroup, 12);
        sViewsWithIds.put(R.id.nextSendBtn, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReservationServiceOnlineTimeViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: ids 1 to 13 plus slot 0 for the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the layout's view types, or the binding fails with ClassCastException when
     * built.
     */
    private ReservationServiceOnlineTimeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit, then requestRebind schedules executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; the value read is unused because nothing is
        // bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
