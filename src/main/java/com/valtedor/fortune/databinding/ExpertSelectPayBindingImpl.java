/*
 * Concrete binding for expert_select_pay: it finds the layout's views once, hands them to the
 * abstract parent, and keeps one dirty-flag word for the rebind cycle. The static table pairs each
 * view id with a slot in the array that mapBindings fills while walking the view tree. The private
 * constructor then unpacks that array slot by slot. The binding holds no variables or observed
 * fields, so executeBindings only reads and clears the flags that invalidateAll sets.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ExpertSelectPayBindingImpl extends ExpertSelectPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout, with slot 0 left for the root;
        // for example, R.id.topBar takes slot 1 and R.id.next takes slot 23, the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.infoBar, 3);
        sViewsWithIds.put(R.id.headImg, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.itemView, 6);
        sViewsWithIds.put(R.id.searchNameTitle, 7);
        sViewsWithIds.put(R.id.serviceName, 8);
        sViewsWithIds.put(R.id.serviceTime, 9);
        sViewsWithIds.put(R.id.serviceMoney, 10);
        sViewsWithIds.put(R.id.dateView, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.payView, 14);
        sViewsWithIds.put(R.id.customGroup, 15);
        sViewsWithIds.put(R.id.customRadio, 16);
        sViewsWithIds.put(R.id.payMoney, 17);
        sViewsWithIds.put(R.id.teacherGroup, 18);
        sViewsWithIds.put(R.id.teacherRadio, 19);
        sViewsWithIds.put(R.id.payHourView, 20);
        sViewsWithIds.put(R.id.payHour, 21);
        sViewsWithIds.put(R.id.haveHour, 22);
        sViewsWithIds.put(R.id.next, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ExpertSelectPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: root slot 0 plus slots 1 to 23 from sViewsWithIds. A new id with
        // slot 24 would fall outside the array unless this count is raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ExpertSelectPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's alphabetical parameter order; for example, close
        // comes from slot 2 and topBar from slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag the root carried; setRootTag then stores this binding on the root
        // view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flags from all bits to 1 and schedules the first pass, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables whose changes need separate
                // bits.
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
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock that invalidateAll takes, so an
            // invalidation cannot slip in between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
