/*
 * Maps the fragment_search_introduction view tree onto the thirty fields of
 * FragmentSearchIntroductionBinding. The static table gives each view id a slot, mapBindings fills
 * a 31-entry array from the inflated tree, and the private constructor casts the slots into the
 * parent constructor by position. Without variables or observed fields, the dirty-flag methods
 * only mark a rebind as pending and clear it.
 */
package com.valtedor.fortune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtedor.fortune.R;

public class FragmentSearchIntroductionBindingImpl extends FragmentSearchIntroductionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so sViewsWithIds alone decides the slots.
        sIncludes = null;
        // Ids use slots 1 to 30 and slot 0 is the root, which is why mapBindings is asked for 31
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.dot_tag_layout, 3);
        sViewsWithIds.put(R.id.headImg, 4);
        sViewsWithIds.put(R.id.nameText, 5);
        sViewsWithIds.put(R.id.onlineTag, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.rating_text_value, 8);
        sViewsWithIds.put(R.id.services_num_value_text, 9);
        sViewsWithIds.put(R.id.view_num_value_text, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.backImg, 12);
        sViewsWithIds.put(R.id.floatingActionButton, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.services_list, 16);
        sViewsWithIds.put(R.id.fbBtn, 17);
        sViewsWithIds.put(R.id.webBtn, 18);
        sViewsWithIds.put(R.id.expertIntroductionText, 19);
        sViewsWithIds.put(R.id.specialText, 20);
        sViewsWithIds.put(R.id.reviewValueText, 21);
        sViewsWithIds.put(R.id.reviewValueNum, 22);
        sViewsWithIds.put(R.id.showMoreTextBtn, 23);
        sViewsWithIds.put(R.id.reviewList, 24);
        // For example, R.id.scroll_to_top_btn maps to 25, so bindings[25] is cast to
        // AppCompatButton and becomes scrollToTopBtn.
        sViewsWithIds.put(R.id.scroll_to_top_btn, 25);
        sViewsWithIds.put(R.id.reservationNowLayout, 26);
        sViewsWithIds.put(R.id.reservation_now_btn, 27);
        sViewsWithIds.put(R.id.onlineFortuneTellingLayout, 28);
        sViewsWithIds.put(R.id.onlineFortuneTellingBtn, 29);
        sViewsWithIds.put(R.id.expertOnlineBtn, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Raising the highest slot in sViewsWithIds without raising 31 would leave that view with
        // no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSearchIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; a view whose
        // class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.valtedor.fortune.customWidget.MyViewPager) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (com.valtedor.fortune.customWidget.ExpertOnlineBtn) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root RelativeLayout of the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Sets the single dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 stands for flag 0, the only flag, since no variables are declared.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has read and reset the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any variable id, because the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under one lock, so a concurrent invalidateAll is either
            // seen here or left set for the next pass.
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
