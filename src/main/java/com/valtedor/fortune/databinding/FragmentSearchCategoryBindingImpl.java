/*
 * Maps the fragment_search_category view tree onto the fields declared by
 * FragmentSearchCategoryBinding. A static table pairs each view id with a slot in an array.
 * mapBindings fills that array from the inflated tree, and the private constructor casts each slot
 * into the parent constructor by position. There are no layout variables or observed fields, so
 * the dirty-flag methods only track whether a rebind is still pending.
 */
package com.valtedor.fortune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtedor.fortune.R;

public class FragmentSearchCategoryBindingImpl extends FragmentSearchCategoryBinding  {

    /**
     * No included layouts, so only sViewsWithIds drives the mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids start at 1; 19 ids plus the root give the
        // 20 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.expert_list is stored as 18 here, so bindings[18] is cast to
        // RecyclerView and becomes expertList.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.noticeImg, 2);
        sViewsWithIds.put(R.id.showSize, 3);
        sViewsWithIds.put(R.id.searchImg, 4);
        sViewsWithIds.put(R.id.searchIcon, 5);
        sViewsWithIds.put(R.id.favoritesImg, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.bannerPage, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.dot_tag_layout, 10);
        sViewsWithIds.put(R.id.categoryPage, 11);
        sViewsWithIds.put(R.id.tabGroup, 12);
        sViewsWithIds.put(R.id.proPage, 13);
        sViewsWithIds.put(R.id.bestExpert, 14);
        sViewsWithIds.put(R.id.expert_choice_list, 15);
        sViewsWithIds.put(R.id.game, 16);
        sViewsWithIds.put(R.id.expertListTitle, 17);
        sViewsWithIds.put(R.id.expert_list, 18);
        sViewsWithIds.put(R.id.expertOnlineBtn, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point used when the library builds this binding for an inflated or existing root view.
     */
    public FragmentSearchCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 20 must cover the highest index in sViewsWithIds plus the root, or
        // mapBindings has nowhere to store those views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; a view whose
        // type differs from its cast here throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.valtedor.fortune.customWidget.ExpertOnlineBtn) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.valtedor.fortune.customWidget.MyViewPager) bindings[9]
            );
        // Slot 0 is the root RelativeLayout of the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that marked this root for mapping, since the binding no longer
        // needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from the view return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists because the layout has no variables, so a full invalidation
                // is just 0x1.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings on its next rebind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so nothing is stored whatever id is given.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock keeps an invalidateAll on another thread
            // from being lost between the two steps; after this, hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
