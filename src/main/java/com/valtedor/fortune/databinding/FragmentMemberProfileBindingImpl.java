/*
 * Concrete binding for fragment_member_profile that finds eight views by ID plus the root
 * RelativeLayout. It passes them to FragmentMemberProfileBinding and requests a first rebind.
 * Without variables or observed fields, its flag handling only records that a rebind is pending
 * and clears it, and no view is touched.
 */
package com.valtedor.fortune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class FragmentMemberProfileBindingImpl extends FragmentMemberProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 come from these IDs. Slot 0 is the root, so mapBindings below is asked for
        // 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expertInfoTopBar, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.editImg, 3);
        sViewsWithIds.put(R.id.infoEmail, 4);
        sViewsWithIds.put(R.id.infoName, 5);
        sViewsWithIds.put(R.id.infoSex, 6);
        sViewsWithIds.put(R.id.infoBirth, 7);
        sViewsWithIds.put(R.id.infoBirthTime, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMemberProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMemberProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the parent's alphabetical parameters. backImg is slot 2 but goes
        // first, and expertInfoTopBar is slot 1 but goes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.valtedor.fortune.customWidget.InfoTextView) bindings[7]
            , (com.valtedor.fortune.customWidget.InfoTextView) bindings[8]
            , (com.valtedor.fortune.customWidget.InfoTextView) bindings[4]
            , (com.valtedor.fortune.customWidget.InfoTextView) bindings[5]
            , (com.valtedor.fortune.customWidget.InfoTextView) bindings[6]
            );
        // After mapping, the root's tag is cleared and replaced by this binding through
        // setRootTag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside this monitor.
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
        // True for every id, with nothing stored, because there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear is atomic, so a rebind requested meanwhile sets the flag again. No view
        // updates follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
