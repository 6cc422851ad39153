/*
 * Connects the views of the main screen layout to the fields of ActivityMainBinding. A static
 * table gives each view id a slot number, and mapBindings fills an array from the inflated tree
 * using that table. The private constructor then casts each slot into its superclass field. The
 * layout has no variables or observable fields, so the dirty flag only records whether a binding
 * pass is pending. The constructor calls invalidateAll, which sets the flag and requests a rebind,
 * and executeBindings later clears it under the same lock that hasPendingBindings reads.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the bindings array, not a count. The indices run from 1 to
        // 16 and leave slot 0 to the root layout, so the array size of 17 passed to mapBindings
        // must stay one above the largest index here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainFrame, 1);
        sViewsWithIds.put(R.id.notifyBar, 2);
        sViewsWithIds.put(R.id.notice_img, 3);
        sViewsWithIds.put(R.id.showNotifySize, 4);
        sViewsWithIds.put(R.id.tabGroup, 5);
        sViewsWithIds.put(R.id.tabSearch, 6);
        sViewsWithIds.put(R.id.tabOffer, 7);
        sViewsWithIds.put(R.id.tabNews, 8);
        sViewsWithIds.put(R.id.tabFile, 9);
        sViewsWithIds.put(R.id.tabControl, 10);
        sViewsWithIds.put(R.id.tabCompass, 11);
        sViewsWithIds.put(R.id.tabMember, 12);
        sViewsWithIds.put(R.id.reConfirmView, 13);
        sViewsWithIds.put(R.id.showSize, 14);
        sViewsWithIds.put(R.id.tabGroupTopLine, 15);
        sViewsWithIds.put(R.id.mainView, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes from walking the root's view tree once, so every later field read is a
        // plain reference with no findViewById lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so each cast must
        // name the slot its id received above. For example, the third argument reads bindings[3]
        // because notice_img was put at 3, and tabCompass reads slot 11. The leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.valtedor.fortune.customWidget.MyRadioButton) bindings[11]
            , (com.valtedor.fortune.customWidget.MyRadioButton) bindings[10]
            , (com.valtedor.fortune.customWidget.MyRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.valtedor.fortune.customWidget.MyRadioButton) bindings[12]
            , (com.valtedor.fortune.customWidget.MyRadioButton) bindings[8]
            , (com.valtedor.fortune.customWidget.MyRadioButton) bindings[7]
            , (com.valtedor.fortune.customWidget.MyRadioButton) bindings[6]
            );
        // Slot 0 holds the root RelativeLayout, which is a different view from mainView in slot 16
        // and has no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag that let mapBindings recognise the root is cleared first. setRootTag then stores
        // this binding on the root, so a later lookup of the binding from that view returns this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten with exactly bit 0, so after construction it is 1 rather
                // than the all-ones start value; only zero versus non-zero matters to the other
                // methods.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, whether the initial all-ones value or the 1 set by invalidateAll,
            // counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is never checked, so a call reports success whatever variable is passed, and the
        // value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a concurrent hasPendingBindings
            // sees false once this pass has claimed the work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
