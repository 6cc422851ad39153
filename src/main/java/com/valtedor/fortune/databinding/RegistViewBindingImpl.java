/*
 * Concrete binding for regist_view. A static table ties each view id to a slot, mapBindings walks
 * the inflated tree to fill a 23-slot array, and the private constructor casts the slots into the
 * superclass fields. No variables or observed fields exist, so the rebind cycle tracks a single
 * dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class RegistViewBindingImpl extends RegistViewBinding {

    /**
     * No included layouts are described, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Keys are view ids and values are slots in the bindings array, with slot 0 reserved for
        // the root, so the 22 ids fill slots 1 to 22. For example, R.id.getVeri maps to 10, and
        // bindings[10] is later cast to Button and passed as getVeri.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registTopBar, 1);
        sViewsWithIds.put(R.id.closeRegist, 2);
        sViewsWithIds.put(R.id.registTopTitle, 3);
        sViewsWithIds.put(R.id.checkPhoneView, 4);
        sViewsWithIds.put(R.id.inputPhoneView, 5);
        sViewsWithIds.put(R.id.phoneView, 6);
        sViewsWithIds.put(R.id.inputVeriView, 7);
        sViewsWithIds.put(R.id.registYourTitle, 8);
        sViewsWithIds.put(R.id.registVeriInput, 9);
        sViewsWithIds.put(R.id.getVeri, 10);
        sViewsWithIds.put(R.id.registSend, 11);
        sViewsWithIds.put(R.id.registView, 12);
        sViewsWithIds.put(R.id.registPhone, 13);
        sViewsWithIds.put(R.id.registPwd, 14);
        sViewsWithIds.put(R.id.checkPwd, 15);
        sViewsWithIds.put(R.id.registEmail, 16);
        sViewsWithIds.put(R.id.registName, 17);
        sViewsWithIds.put(R.id.registSex, 18);
        sViewsWithIds.put(R.id.registBirthday, 19);
        sViewsWithIds.put(R.id.registBirTime, 20);
        sViewsWithIds.put(R.id.registRecom, 21);
        sViewsWithIds.put(R.id.registConfirm, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RegistViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 must stay one more than the highest slot in sViewsWithIds. A new view id needs
        // both a put above and a larger count here, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RegistViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.valtedor.fortune.customWidget.EditPhoneView) bindings[6]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[20]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[19]
            , (android.widget.Button) bindings[22]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[16]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[17]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[13]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[14]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[21]
            , (android.widget.Button) bindings[11]
            , (com.valtedor.fortune.customWidget.CustomEditView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared once mapping is done, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind is requested only after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this replaces the initial all-ones value
                // with bit 1, the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here, so hasPendingBindings stays true
        // until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as invalidateAll and executeBindings keeps this check
            // consistent with their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and returns true whatever is passed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flag under one lock means an invalidateAll that arrives
            // afterwards sets it again instead of being erased; no view values are written after
            // the clear. The field starts with all bits set, but the constructor's invalidateAll
            // narrows it to 1.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
