/*
 * Builds the check-view binding by mapping view ids to slots in an array that ViewDataBinding
 * fills while walking the view tree. It then passes each slot to the parent constructor, cast to
 * that view's type. No variables or observed fields are bound, so the rebind cycle that
 * invalidateAll starts only clears a dirty flag and changes no view. mDirtyFlags, locked on the
 * instance, is the one state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ReservationServiceCheckViewBindingImpl extends ReservationServiceCheckViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slot 0 is not listed because it holds the root
        // RelativeLayout. For example, R.id.completeBtn maps to 21, so mapBindings stores that
        // Button at bindings[21], which the constructor passes as completeBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.backImg, 3);
        sViewsWithIds.put(R.id.headImg, 4);
        sViewsWithIds.put(R.id.nameText, 5);
        sViewsWithIds.put(R.id.selectServiceItemText, 6);
        sViewsWithIds.put(R.id.select_service_item_time_text, 7);
        sViewsWithIds.put(R.id.select_service_item_money_value_text, 8);
        sViewsWithIds.put(R.id.selectServiceStyleLayout, 9);
        sViewsWithIds.put(R.id.select_service_style_text, 10);
        sViewsWithIds.put(R.id.selectDateText, 11);
        sViewsWithIds.put(R.id.selectTimeText, 12);
        sViewsWithIds.put(R.id.upload_file_layout, 13);
        sViewsWithIds.put(R.id.uploadFileMsg, 14);
        sViewsWithIds.put(R.id.uploadFileList, 15);
        sViewsWithIds.put(R.id.paymentMethodLayout, 16);
        sViewsWithIds.put(R.id.paymentMethodText, 17);
        sViewsWithIds.put(R.id.confirmDeliveryLayout, 18);
        sViewsWithIds.put(R.id.confirmDeliveryBtn, 19);
        sViewsWithIds.put(R.id.completeLayout, 20);
        sViewsWithIds.put(R.id.completeBtn, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Asks for 22 slots: the 21 ids above plus slot 0.
     */
    public ReservationServiceCheckViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout, or building the binding throws
     * ClassCastException. The literal 0 is the count of observed fields.
     */
    private ReservationServiceCheckViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // The tag on slot 0 is cleared, and setRootTag stores this binding on root so
        // DataBindingUtil can return it for that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1, then requestRebind schedules executeBindings.
     */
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

    /**
     * Accepts any id and value without storing either, so nothing is marked dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the same lock as invalidateAll, so a write made during a
     * rebind is not lost. The value read is unused because there are no expressions to evaluate.
     */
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
