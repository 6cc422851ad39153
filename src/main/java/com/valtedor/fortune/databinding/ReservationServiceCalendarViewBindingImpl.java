/*
 * Concrete binding for reservation_service_calendar_view: one walk of the inflated tree fills an
 * array with fifteen id-bearing views and the root RelativeLayout, and the private constructor
 * reorders them into the parent's field order. One flag word marks a pending rebind. The layout
 * has no variables or observables, so a rebind only clears the word.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ReservationServiceCalendarViewBindingImpl extends ReservationServiceCalendarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot per id in the array mapBindings fills; slot 0 is the root, so ids take slots 1 to
        // 15. Snake_case ids such as back_img in slot 3 and next_send_btn in slot 15 still feed
        // the camelCase fields backImg and nextSendBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.detailTitle1, 5);
        sViewsWithIds.put(R.id.stTime, 6);
        sViewsWithIds.put(R.id.detailTitle2, 7);
        sViewsWithIds.put(R.id.endTime, 8);
        sViewsWithIds.put(R.id.detailView3, 9);
        sViewsWithIds.put(R.id.endHourScroll, 10);
        sViewsWithIds.put(R.id.startHourGroup, 11);
        sViewsWithIds.put(R.id.detailView4, 12);
        sViewsWithIds.put(R.id.endMinScroll, 13);
        sViewsWithIds.put(R.id.startMinGroup, 14);
        sViewsWithIds.put(R.id.next_send_btn, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReservationServiceCalendarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: root slot 0 plus fifteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReservationServiceCalendarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's sorted field order: backImg from slot 3 comes first,
        // calendarView from slot 4 second, and stTime from slot 6 sits just before startHourGroup
        // from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.valtedor.fortune.customWidget.CustomCalendarView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root RelativeLayout's tag, after which setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized with executeBindings, which reads and resets the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs once and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so any id is reported as accepted and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock; with no expressions bound, the copy goes
        // unused and no view changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so false is returned for every change and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
