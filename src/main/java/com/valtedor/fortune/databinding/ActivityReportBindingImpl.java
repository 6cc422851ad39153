/*
 * Fills the view fields of ActivityReportBinding from the inflated report layout. The static id
 * table assigns slots 1 to 9, and mapBindings fills a 10-slot array from the view tree. The
 * constructor then casts each slot into its field. The layout has no variables, observables or
 * expressions, so binding work reduces to setting and clearing one dirty flag under a lock.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mainView has no entry here: as the root it is placed in slot 0, and it is the view whose
        // tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.peopleBtn, 3);
        sViewsWithIds.put(R.id.yearBtn, 4);
        sViewsWithIds.put(R.id.searchYear, 5);
        sViewsWithIds.put(R.id.monthBtn, 6);
        sViewsWithIds.put(R.id.searchMonth, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.webProgressBar, 9);
    }

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slot 0 plus the nine indices above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the slot given in the table. For example, webView is the ninth
        // argument but reads slot 8, and topBar reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Root tag handling happens in this order: the tag mapBindings used is cleared, setRootTag
        // attaches this binding to the root, and invalidateAll schedules the first binding pass.
        this.mainView.setTag(null);
        setRootTag(root);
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
        // The method is true from construction until executeBindings runs, and again after each
        // invalidateAll.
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
        // The switch has no cases, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock means a pass already under way is not reported as
            // pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
