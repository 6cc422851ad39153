/*
 * Builds the concrete binding for res_detail. A static SparseIntArray gives each of the 67 view
 * ids a slot from 1 to 67, and mapBindings fills a 68-entry array by walking the inflated tree.
 * The private constructor then casts each slot to the type its superclass field expects. No
 * variables or observed fields exist, so the binding state is one dirty flag guarded by the
 * instance lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ResDetailBindingImpl extends ResDetailBinding {

    /**
     * Null means no included layouts are described, and mapBindings receives it unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each id gets a distinct slot from 1 to 67, none skipped, and mapBindings stores each
        // found view at its slot; slot 0 belongs to the root. For example, R.id.close gets 2, and
        // bindings[2] becomes the close ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headImg, 4);
        sViewsWithIds.put(R.id.liveStartTimeLayout, 5);
        sViewsWithIds.put(R.id.countTitle, 6);
        sViewsWithIds.put(R.id.toStartTime, 7);
        sViewsWithIds.put(R.id.viewOne, 8);
        sViewsWithIds.put(R.id.firView, 9);
        sViewsWithIds.put(R.id.cusImg, 10);
        sViewsWithIds.put(R.id.nameTitle, 11);
        sViewsWithIds.put(R.id.stateImg, 12);
        sViewsWithIds.put(R.id.stateText, 13);
        sViewsWithIds.put(R.id.secView, 14);
        sViewsWithIds.put(R.id.name, 15);
        sViewsWithIds.put(R.id.sexLayout, 16);
        sViewsWithIds.put(R.id.sexImg, 17);
        sViewsWithIds.put(R.id.sexText, 18);
        sViewsWithIds.put(R.id.thirView, 19);
        sViewsWithIds.put(R.id.resSer, 20);
        sViewsWithIds.put(R.id.forView, 21);
        sViewsWithIds.put(R.id.serName, 22);
        sViewsWithIds.put(R.id.serTotalTime, 23);
        sViewsWithIds.put(R.id.serMoney, 24);
        sViewsWithIds.put(R.id.fifView, 25);
        sViewsWithIds.put(R.id.resTime, 26);
        sViewsWithIds.put(R.id.sixView, 27);
        sViewsWithIds.put(R.id.serDay, 28);
        sViewsWithIds.put(R.id.serTime, 29);
        sViewsWithIds.put(R.id.viewFor, 30);
        sViewsWithIds.put(R.id.remarkText, 31);
        sViewsWithIds.put(R.id.homeView, 32);
        sViewsWithIds.put(R.id.homeInfo, 33);
        sViewsWithIds.put(R.id.viewSec, 34);
        sViewsWithIds.put(R.id.serId, 35);
        sViewsWithIds.put(R.id.serOrder, 36);
        sViewsWithIds.put(R.id.reTime, 37);
        sViewsWithIds.put(R.id.reTimeTitle, 38);
        sViewsWithIds.put(R.id.serReTime, 39);
        sViewsWithIds.put(R.id.cancelTime, 40);
        sViewsWithIds.put(R.id.serCancelTime, 41);
        sViewsWithIds.put(R.id.payTime, 42);
        sViewsWithIds.put(R.id.payTimeTitle, 43);
        sViewsWithIds.put(R.id.serCustomTime, 44);
        sViewsWithIds.put(R.id.finishTime, 45);
        sViewsWithIds.put(R.id.serfinishTime, 46);
        sViewsWithIds.put(R.id.overTimeView, 47);
        sViewsWithIds.put(R.id.serOverTime, 48);
        sViewsWithIds.put(R.id.viewReason, 49);
        sViewsWithIds.put(R.id.reason, 50);
        sViewsWithIds.put(R.id.onlineView, 51);
        sViewsWithIds.put(R.id.viewThir, 52);
        sViewsWithIds.put(R.id.resRating, 53);
        sViewsWithIds.put(R.id.resRatingMsg, 54);
        sViewsWithIds.put(R.id.viewSix, 55);
        sViewsWithIds.put(R.id.cancel, 56);
        sViewsWithIds.put(R.id.confirm, 57);
        sViewsWithIds.put(R.id.viewCancel, 58);
        sViewsWithIds.put(R.id.cancelRes, 59);
        sViewsWithIds.put(R.id.viewFinish, 60);
        sViewsWithIds.put(R.id.finish, 61);
        sViewsWithIds.put(R.id.viewPay, 62);
        sViewsWithIds.put(R.id.pay, 63);
        sViewsWithIds.put(R.id.viewReview, 64);
        sViewsWithIds.put(R.id.review, 65);
        sViewsWithIds.put(R.id.viewFif, 66);
        // Slot 67 is the highest, so the bindings array needs 68 entries.
        sViewsWithIds.put(R.id.startVideo, 67);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 is the highest slot plus one. A new id needs both a put above and a larger count
        // here, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ResDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first, cancel,
        // comes from bindings[56], and topView at bindings[3] is the only slot cast to
        // ConstraintLayout. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[59]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[57]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Button) bindings[61]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.Button) bindings[63]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RatingBar) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Button) bindings[65]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.Button) bindings[67]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[52]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared once mapping is done, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind is requested only once the binding is
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; this replaces the initial all-ones value with
                // bit 1, the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here, so hasPendingBindings stays true
        // until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this check in step with
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value are accepted and true is returned regardless.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, returning false means no change notification marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flag in one locked step means an invalidateAll that lands
            // afterwards sets it anew instead of being erased; nothing is written to the views
            // after the clear. The field starts with all bits set, but the constructor's
            // invalidateAll narrows it to 1 before the constructor returns.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
