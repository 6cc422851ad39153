/*
 * Binds the activity_maksuceeorder layout, giving typed references to twenty-six views plus the
 * LinearLayout root. Callers either inflate the layout through one of the inflate methods, which
 * then delegate to bind, or pass an existing root to bind directly. bind looks up each ID in the
 * order the fields are declared, and it either builds the binding with every reference set or
 * throws on the first absent view, so a returned binding never holds a null field. The binding
 * only keeps references; the views still belong to the hierarchy under the root.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.MediumBoldTextView;

/**
 * Instances are immutable holders of references; changing the layout's set of IDs needs matching
 * changes to the fields, the constructor and bind together.
 */
public final class ActivityMaksuceeorderBinding implements ViewBinding {
    /**
     * bind casts the root to this type, so the layout's outermost view has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton btOk;

    /**
     * bxGongKai and checkbox are both CheckBox views under separate IDs; each is checked on its
     * own, and either one missing aborts bind.
     */
    @NonNull
    public final CheckBox bxGongKai;

    @NonNull
    public final CheckBox checkbox;

    /**
     * gongklai and viewCard are both CardView fields, each found under its own ID.
     */
    @NonNull
    public final CardView gongklai;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final SettingBar orderMoney;

    /**
     * The binding holds the RecyclerView but sets no adapter or layout manager on it; whoever uses
     * the binding has to provide them.
     */
    @NonNull
    public final RecyclerView recyclerViewItem;

    @NonNull
    public final SettingBar setCoupon;

    @NonNull
    public final SettingBar setHeji;

    @NonNull
    public final SettingBar setZhekou;

    /**
     * shapeState1 to shapeState5 are found under IDs of the same names, in numeric order, before
     * suceLine; the tvState views are looked up in a separate run of five later.
     */
    @NonNull
    public final ShapeTextView shapeState1;

    @NonNull
    public final ShapeTextView shapeState2;

    @NonNull
    public final ShapeTextView shapeState3;

    @NonNull
    public final ShapeTextView shapeState4;

    @NonNull
    public final ShapeTextView shapeState5;

    /**
     * Typed as ConstraintLayout, so the view under suceLine must be that class or a subclass of
     * it.
     */
    @NonNull
    public final ConstraintLayout suceLine;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvAllMoney;

    @NonNull
    public final TextView tvState1;

    @NonNull
    public final TextView tvState2;

    @NonNull
    public final TextView tvState3;

    @NonNull
    public final TextView tvState4;

    @NonNull
    public final TextView tvState5;

    @NonNull
    public final TextView tvVipPrice;

    /**
     * Declared as MediumBoldTextView from the com.hjq.widget library; a plain TextView under
     * tvtitle1 would make bind fail with ClassCastException.
     */
    @NonNull
    public final MediumBoldTextView tvtitle1;

    @NonNull
    public final CardView viewCard;

    /**
     * Runs of adjacent parameters share a type, such as the five ShapeTextView and six trailing
     * TextView arguments, so the argument order in bind must match this list exactly; a swap
     * compiles and silently binds the wrong view.
     */
    private ActivityMaksuceeorderBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btOk,
            @NonNull CheckBox bxGongKai, @NonNull CheckBox checkbox, @NonNull CardView gongklai,
            @NonNull ImageView iv1, @NonNull SettingBar orderMoney,
            @NonNull RecyclerView recyclerViewItem, @NonNull SettingBar setCoupon,
            @NonNull SettingBar setHeji, @NonNull SettingBar setZhekou,
            @NonNull ShapeTextView shapeState1, @NonNull ShapeTextView shapeState2,
            @NonNull ShapeTextView shapeState3, @NonNull ShapeTextView shapeState4,
            @NonNull ShapeTextView shapeState5, @NonNull ConstraintLayout suceLine,
            @NonNull TextView tv1, @NonNull TextView tvAllMoney, @NonNull TextView tvState1,
            @NonNull TextView tvState2, @NonNull TextView tvState3, @NonNull TextView tvState4,
            @NonNull TextView tvState5, @NonNull TextView tvVipPrice,
            @NonNull MediumBoldTextView tvtitle1, @NonNull CardView viewCard) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.bxGongKai = bxGongKai;
        this.checkbox = checkbox;
        this.gongklai = gongklai;
        this.iv1 = iv1;
        this.orderMoney = orderMoney;
        this.recyclerViewItem = recyclerViewItem;
        this.setCoupon = setCoupon;
        this.setHeji = setHeji;
        this.setZhekou = setZhekou;
        this.shapeState1 = shapeState1;
        this.shapeState2 = shapeState2;
        this.shapeState3 = shapeState3;
        this.shapeState4 = shapeState4;
        this.shapeState5 = shapeState5;
        this.suceLine = suceLine;
        this.tv1 = tv1;
        this.tvAllMoney = tvAllMoney;
        this.tvState1 = tvState1;
        this.tvState2 = tvState2;
        this.tvState3 = tvState3;
        this.tvState4 = tvState4;
        this.tvState5 = tvState5;
        this.tvVipPrice = tvVipPrice;
        this.tvtitle1 = tvtitle1;
        this.viewCard = viewCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaksuceeorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root stays detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaksuceeorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, not the parent, and bind
        // always gets the view whose class it casts.
        View root = inflater.inflate(R.layout.activity_maksuceeorder, parent, false);
        if (attachToParent) {
            // Adds the root only on request; a null parent with attachToParent true throws
            // NullPointerException here before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaksuceeorderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id for the error below.
        int id;
        missingId: {
            id = R.id.bt_ok;
            // Each lookup searches the root and its descendants, and the generic result is cast at
            // assignment, so a wrong view class throws ClassCastException at that point instead of
            // reaching the missing-view error.
            ShapeButton btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.bxGongKai;
            CheckBox bxGongKai = rootView.findViewById(id);
            if (bxGongKai == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.gongklai;
            CardView gongklai = rootView.findViewById(id);
            if (gongklai == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.order_money;
            SettingBar orderMoney = rootView.findViewById(id);
            if (orderMoney == null) {
                break missingId;
            }

            id = R.id.recyclerView_item;
            RecyclerView recyclerViewItem = rootView.findViewById(id);
            if (recyclerViewItem == null) {
                break missingId;
            }

            id = R.id.set_coupon;
            SettingBar setCoupon = rootView.findViewById(id);
            if (setCoupon == null) {
                break missingId;
            }

            id = R.id.set_heji;
            SettingBar setHeji = rootView.findViewById(id);
            if (setHeji == null) {
                break missingId;
            }

            id = R.id.set_zhekou;
            SettingBar setZhekou = rootView.findViewById(id);
            if (setZhekou == null) {
                break missingId;
            }

            id = R.id.shapeState1;
            ShapeTextView shapeState1 = rootView.findViewById(id);
            if (shapeState1 == null) {
                break missingId;
            }

            id = R.id.shapeState2;
            ShapeTextView shapeState2 = rootView.findViewById(id);
            if (shapeState2 == null) {
                break missingId;
            }

            id = R.id.shapeState3;
            ShapeTextView shapeState3 = rootView.findViewById(id);
            if (shapeState3 == null) {
                break missingId;
            }

            id = R.id.shapeState4;
            ShapeTextView shapeState4 = rootView.findViewById(id);
            if (shapeState4 == null) {
                break missingId;
            }

            id = R.id.shapeState5;
            ShapeTextView shapeState5 = rootView.findViewById(id);
            if (shapeState5 == null) {
                break missingId;
            }

            id = R.id.suceLine;
            ConstraintLayout suceLine = rootView.findViewById(id);
            if (suceLine == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_allMoney;
            TextView tvAllMoney = rootView.findViewById(id);
            if (tvAllMoney == null) {
                break missingId;
            }

            id = R.id.tvState1;
            TextView tvState1 = rootView.findViewById(id);
            if (tvState1 == null) {
                break missingId;
            }

            id = R.id.tvState2;
            TextView tvState2 = rootView.findViewById(id);
            if (tvState2 == null) {
                break missingId;
            }

            id = R.id.tvState3;
            TextView tvState3 = rootView.findViewById(id);
            if (tvState3 == null) {
                break missingId;
            }

            id = R.id.tvState4;
            TextView tvState4 = rootView.findViewById(id);
            if (tvState4 == null) {
                break missingId;
            }

            id = R.id.tvState5;
            TextView tvState5 = rootView.findViewById(id);
            if (tvState5 == null) {
                break missingId;
            }

            id = R.id.tv_vip_price;
            TextView tvVipPrice = rootView.findViewById(id);
            if (tvVipPrice == null) {
                break missingId;
            }

            id = R.id.tvtitle1;
            MediumBoldTextView tvtitle1 = rootView.findViewById(id);
            if (tvtitle1 == null) {
                break missingId;
            }

            id = R.id.view_card;
            CardView viewCard = rootView.findViewById(id);
            if (viewCard == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups found a view; the cast of rootView to
            // LinearLayout is the last check that can still fail.
            return new ActivityMaksuceeorderBinding((LinearLayout) rootView, btOk, bxGongKai,
                    checkbox, gongklai, iv1, orderMoney, recyclerViewItem, setCoupon, setHeji,
                    setZhekou, shapeState1, shapeState2, shapeState3, shapeState4, shapeState5,
                    suceLine, tv1, tvAllMoney, tvState1, tvState2, tvState3, tvState4, tvState5,
                    tvVipPrice, tvtitle1, viewCard);
        }
        // Reports the resource name of the first ID that was not found, for example
        // "com.valtedor.fortune:id/suceLine". The error is a NullPointerException, not a checked
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
