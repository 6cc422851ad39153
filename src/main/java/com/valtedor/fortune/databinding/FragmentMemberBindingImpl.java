/*
 * Concrete binding for fragment_member that locates 32 ID'd views plus the root RelativeLayout in
 * one mapBindings pass. It passes them to FragmentMemberBinding in that class's parameter order,
 * then tags the root and requests a first rebind. No binding variables or observed fields exist,
 * so the dirty-flag methods only mark and clear a single bit and no view content is ever set here.
 */
package com.valtedor.fortune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class FragmentMemberBindingImpl extends FragmentMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 32 in the layout's view order. Slot 0 is reserved for the root, so
        // the array built below has 33 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.memberTopBar, 1);
        sViewsWithIds.put(R.id.memberNotify, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.headImg, 4);
        sViewsWithIds.put(R.id.memberGoScore, 5);
        sViewsWithIds.put(R.id.memberName, 6);
        sViewsWithIds.put(R.id.memberCode, 7);
        sViewsWithIds.put(R.id.ratingView, 8);
        sViewsWithIds.put(R.id.memberStar, 9);
        sViewsWithIds.put(R.id.memberScore, 10);
        sViewsWithIds.put(R.id.memberTeacherInfo, 11);
        sViewsWithIds.put(R.id.memberTotalHour, 12);
        sViewsWithIds.put(R.id.memberMonthHour, 13);
        sViewsWithIds.put(R.id.totalUnit, 14);
        sViewsWithIds.put(R.id.memberHourMinute, 15);
        sViewsWithIds.put(R.id.memberMyHour, 16);
        sViewsWithIds.put(R.id.hourUnit, 17);
        sViewsWithIds.put(R.id.expertDetail, 18);
        sViewsWithIds.put(R.id.memberDetail, 19);
        sViewsWithIds.put(R.id.memberChangePwd, 20);
        sViewsWithIds.put(R.id.memberNews, 21);
        sViewsWithIds.put(R.id.transactionRecord, 22);
        sViewsWithIds.put(R.id.memberContect, 23);
        sViewsWithIds.put(R.id.memberTeach, 24);
        sViewsWithIds.put(R.id.memberSystem, 25);
        sViewsWithIds.put(R.id.memberAccount, 26);
        sViewsWithIds.put(R.id.memberApplyForExpert, 27);
        sViewsWithIds.put(R.id.memberProCode, 28);
        sViewsWithIds.put(R.id.memberReport, 29);
        sViewsWithIds.put(R.id.memberLogout, 30);
        sViewsWithIds.put(R.id.privacy, 31);
        sViewsWithIds.put(R.id.power, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 mapped IDs plus the root slot. A view ID missing from this table would not
        // be placed in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order and the parameter order differ. The parent lists fields alphabetically,
        // so R.id.expertDetail, mapped to 18, is cast from bindings[18] and passed first.
        // R.id.transactionRecord, mapped to 22, is passed last. The cast types must match the
        // parent's parameter types, or construction fails.
        super(bindingComponent, root, 0
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[26]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[27]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[23]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[28]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[9]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[25]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.valtedor.fortune.customWidget.CustomMemberBtn) bindings[22]
            );
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root for later bind calls.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings.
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
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id but keeps nothing, since the class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there is no observed value whose change this could report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a concurrent invalidateAll cannot be wiped
            // out. The pass itself updates no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
