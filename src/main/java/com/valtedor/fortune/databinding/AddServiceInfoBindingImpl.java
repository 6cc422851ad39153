/*
 * Binds the add-service form's views into the fields of AddServiceInfoBinding. A static table
 * gives sixteen ids slots 1 to 16, mapBindings fills a 17-slot array from the view tree, and the
 * constructor casts each slot into the matching superclass argument. No variables or observables
 * exist, so the dirty flag only tracks whether a binding pass is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it under the lock.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class AddServiceInfoBindingImpl extends AddServiceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // addView is absent from this table because it is the root and occupies slot 0; adding an
        // id means using index 17 and raising the array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addServiceTopBar, 1);
        sViewsWithIds.put(R.id.closeAddService, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.deleteService, 4);
        sViewsWithIds.put(R.id.serCategory, 5);
        sViewsWithIds.put(R.id.serName, 6);
        sViewsWithIds.put(R.id.serTime, 7);
        sViewsWithIds.put(R.id.serNormal, 8);
        sViewsWithIds.put(R.id.serOnline, 9);
        sViewsWithIds.put(R.id.homeCheck, 10);
        sViewsWithIds.put(R.id.serHome, 11);
        sViewsWithIds.put(R.id.serInfo, 12);
        sViewsWithIds.put(R.id.uploadNum, 13);
        sViewsWithIds.put(R.id.upLoadImgList, 14);
        sViewsWithIds.put(R.id.cancel, 15);
        sViewsWithIds.put(R.id.save, 16);
    }

    public AddServiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 17 is slot 0 plus the sixteen indices in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddServiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the sorted superclass parameters, so slots appear out of order. For
        // example, cancel is the third argument and reads slot 15, and serHome reads slot 11
        // because that is where R.id.serHome was put.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.Button) bindings[16]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[5]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[11]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[12]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[6]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[8]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[9]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the root's tag and then calling setRootTag leaves the binding itself as what
        // the root view carries.
        this.addView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag becomes 1 whatever its previous value, so repeated calls keep exactly
                // one pass pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending pass is reported until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id is not examined, so every call returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the switch is empty and no change asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under one lock, so hasPendingBindings and
            // invalidateAll see a consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
