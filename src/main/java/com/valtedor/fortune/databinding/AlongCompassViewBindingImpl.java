/*
 * Resolves the along-compass layout's views into the fields of AlongCompassViewBinding. A static
 * table assigns twelve ids to slots 1 to 12, mapBindings fills a 13-slot array from the view tree,
 * and the constructor casts those slots into the superclass arguments. The root RelativeLayout in
 * slot 0 is kept only in a private field. No variables or expressions exist, so invalidateAll and
 * executeBindings only set and clear a pending flag under a lock.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class AlongCompassViewBindingImpl extends AlongCompassViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left free for the root view. Any new id needs slot 13, and the array size
        // passed to mapBindings must then become 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alongTopBar, 1);
        sViewsWithIds.put(R.id.closeAlong, 2);
        sViewsWithIds.put(R.id.cameraView, 3);
        sViewsWithIds.put(R.id.videoLineView, 4);
        sViewsWithIds.put(R.id.widgetView, 5);
        sViewsWithIds.put(R.id.videoTurn, 6);
        sViewsWithIds.put(R.id.videoType, 7);
        sViewsWithIds.put(R.id.videoLine, 8);
        sViewsWithIds.put(R.id.videoHand, 9);
        sViewsWithIds.put(R.id.videoOne, 10);
        sViewsWithIds.put(R.id.handText, 11);
        sViewsWithIds.put(R.id.videoCompress, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AlongCompassViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 13 is slot 0 plus the twelve indices in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AlongCompassViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, handText is the fourth
        // argument and reads slot 11, and videoLineView reads slot 4 as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The root has no public field here, so outside code reaches it through the binding's root
        // view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared, then setRootTag attaches this binding to the root, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 replaces the all-ones start value; only whether the value
                // is non-zero matters afterwards.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method stays true until executeBindings has run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flag together under the lock stops a pass from being
            // reported as pending after it has begun.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
