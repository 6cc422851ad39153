/*
 * Concrete binding for export_hour_view: a static table gives each of thirteen view ids an array
 * slot, and mapBindings fills a fourteen-slot array from the view tree. The private constructor
 * then hands the slots to the abstract parent in its parameter order. The root RelativeLayout sits
 * in slot 0 and is kept in its own field. With no variables or observed fields, the rebind pass
 * only reads and clears the dirty flag that invalidateAll sets.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ExportHourViewBindingImpl extends ExportHourViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order; for example, hourTopBar is 1, sendSaveType is 11 and
        // saveRecordList is 13.
        sViewsWithIds.put(R.id.hourTopBar, 1);
        sViewsWithIds.put(R.id.closeExpertHour, 2);
        sViewsWithIds.put(R.id.hourGroup, 3);
        sViewsWithIds.put(R.id.saveType, 4);
        sViewsWithIds.put(R.id.saveRecord, 5);
        sViewsWithIds.put(R.id.leftLine, 6);
        sViewsWithIds.put(R.id.rightLine, 7);
        sViewsWithIds.put(R.id.saveTypeView, 8);
        sViewsWithIds.put(R.id.haveTime, 9);
        sViewsWithIds.put(R.id.saveTypeList, 10);
        sViewsWithIds.put(R.id.sendSaveType, 11);
        sViewsWithIds.put(R.id.saveRecordView, 12);
        sViewsWithIds.put(R.id.saveRecordList, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ExportHourViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must cover the highest slot in sViewsWithIds, 13, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ExportHourViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into parameter order; for example, haveTime is the second parameter
        // but slot 9, and hourTopBar is the fourth but slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then records this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as no variable needs its own bit.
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
        // Returns true for any variableId without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the same lock that invalidateAll holds, so no concurrent
            // invalidation is lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
