/*
 * Binds the activity_makeorder layout: the inflate methods inflate it and hand its root to bind,
 * and bind finds each required view by ID, in the order the fields are declared, before it builds
 * the binding. Callers get typed access to a ShapeButton, a CheckBox, two image views, five
 * SettingBar rows, six text views and a CardView, with the root reachable through getRoot. A
 * missing ID stops the lookup and throws with that ID's resource name, so no binding is ever
 * returned with only some views found.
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
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.SettingBar;

/**
 * All references are final and come from one bind call, so the binding always reflects a single
 * inflated hierarchy.
 */
public final class ActivityMakeorderBinding implements ViewBinding {
    /**
     * The root here is a LinearLayout, unlike the RelativeLayout root of ActivityMainUserBinding;
     * bind casts to this type, so the layout's outermost view must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton btOk;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView iv1;

    /**
     * The view under iv_goods must be a SuperImageView or a subclass of it; any other class makes
     * the assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final SuperImageView ivGoods;

    /**
     * orderMoney and the four set fields all use SettingBar from the com.hjq.widget library, and
     * each is found under its own ID.
     */
    @NonNull
    public final SettingBar orderMoney;

    @NonNull
    public final SettingBar setCoupon;

    @NonNull
    public final SettingBar setHeji;

    @NonNull
    public final SettingBar setNumber;

    @NonNull
    public final SettingBar setZhekou;

    /**
     * Found under R.id.tv1 with no underscore, while iv1 is found under R.id.iv_1, so the ID
     * spelling cannot be inferred from the field name.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvAllMoney;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVipPrice;

    /**
     * Last in the lookup order, so it is checked only after every other view has been found.
     */
    @NonNull
    public final CardView viewCard;

    /**
     * Several neighbouring parameters share a type, such as the five SettingBar arguments, so the
     * argument order in bind must match this list exactly; a swap would still compile.
     */
    private ActivityMakeorderBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btOk,
            @NonNull CheckBox checkbox, @NonNull ImageView iv1, @NonNull SuperImageView ivGoods,
            @NonNull SettingBar orderMoney, @NonNull SettingBar setCoupon,
            @NonNull SettingBar setHeji, @NonNull SettingBar setNumber, @NonNull SettingBar setZhekou,
            @NonNull TextView tv1, @NonNull TextView tvAllMoney, @NonNull TextView tvPrice,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvVipPrice,
            @NonNull CardView viewCard) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.checkbox = checkbox;
        this.iv1 = iv1;
        this.ivGoods = ivGoods;
        this.orderMoney = orderMoney;
        this.setCoupon = setCoupon;
        this.setHeji = setHeji;
        this.setNumber = setNumber;
        this.setZhekou = setZhekou;
        this.tv1 = tv1;
        this.tvAllMoney = tvAllMoney;
        this.tvPrice = tvPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvVipPrice = tvVipPrice;
        this.viewCard = viewCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMakeorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the returned root has no parent until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMakeorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which is what bind
        // must receive; attaching, when wanted, is done separately below.
        View root = inflater.inflate(R.layout.activity_makeorder, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView on a null
            // parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMakeorderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id for the error below.
        int id;
        missingId: {
            id = R.id.bt_ok;
            // The generic findViewById result is cast when assigned, so a view with this ID but
            // another class throws ClassCastException here rather than taking the missing-view
            // path.
            ShapeButton btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            SuperImageView ivGoods = rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.order_money;
            SettingBar orderMoney = rootView.findViewById(id);
            if (orderMoney == null) {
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

            id = R.id.set_number;
            SettingBar setNumber = rootView.findViewById(id);
            if (setNumber == null) {
                break missingId;
            }

            id = R.id.set_zhekou;
            SettingBar setZhekou = rootView.findViewById(id);
            if (setZhekou == null) {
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

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_price;
            TextView tvVipPrice = rootView.findViewById(id);
            if (tvVipPrice == null) {
                break missingId;
            }

            id = R.id.view_card;
            CardView viewCard = rootView.findViewById(id);
            if (viewCard == null) {
                break missingId;
            }

            // Runs only when all sixteen lookups succeeded; the LinearLayout cast can still fail
            // if bind was given a root of another class.
            return new ActivityMakeorderBinding((LinearLayout) rootView, btOk, checkbox, iv1,
                    ivGoods, orderMoney, setCoupon, setHeji, setNumber, setZhekou, tv1, tvAllMoney,
                    tvPrice, tvSubTitle, tvTitle, tvVipPrice, viewCard);
        }
        // Builds the message from the resource name of the last ID tried, for example
        // "com.valtedor.fortune:id/view_card".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
