/*
 * Binds the dialog_hm layout, whose ShapeLinearLayout root contains two ShapeButtons, a TitleBar,
 * a MediumBoldTextView and two WheelViews. The inflate methods create the tree and hand its root
 * to bind. bind resolves all six children by id in a fixed order and throws on the first one
 * missing. The resulting object exposes the children as public final fields and the root through
 * getRoot.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.MediumBoldTextView;

public final class DialogHmBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeButton btOk;

    @NonNull
    public final ShapeButton btnCall;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final MediumBoldTextView tvTitleDay;

    /**
     * wheelViewMoth and wheelViewY are both com.contrarywind WheelView instances, bound to
     * wheel_view_moth and wheel_view_y. Which wheel is which depends only on these ids, not on
     * position in the layout.
     */
    @NonNull
    public final WheelView wheelViewMoth;

    @NonNull
    public final WheelView wheelViewY;

    private DialogHmBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btOk,
            @NonNull ShapeButton btnCall, @NonNull TitleBar titleBar,
            @NonNull MediumBoldTextView tvTitleDay, @NonNull WheelView wheelViewMoth,
            @NonNull WheelView wheelViewY) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.btnCall = btnCall;
        this.titleBar = titleBar;
        this.tvTitleDay = tvTitleDay;
        this.wheelViewMoth = wheelViewMoth;
        this.wheelViewY = wheelViewY;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; parent only lends layout params
        // here.
        View root = inflater.inflate(R.layout.dialog_hm, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHmBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one breaks out and is reported by id.
        int id;
        // id is updated before every lookup, so a break reports exactly the missing view. For
        // example, if everything up to tvTitleDay exists but wheel_view_moth does not, the message
        // names wheel_view_moth and wheel_view_y is never looked up.
        missingId: {
            id = R.id.bt_ok;
            ShapeButton btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.btn_call;
            ShapeButton btnCall = rootView.findViewById(id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvTitleDay;
            MediumBoldTextView tvTitleDay = rootView.findViewById(id);
            if (tvTitleDay == null) {
                break missingId;
            }

            id = R.id.wheel_view_moth;
            WheelView wheelViewMoth = rootView.findViewById(id);
            if (wheelViewMoth == null) {
                break missingId;
            }

            id = R.id.wheel_view_y;
            WheelView wheelViewY = rootView.findViewById(id);
            if (wheelViewY == null) {
                break missingId;
            }

            // The cast requires the view handed to bind to be the ShapeLinearLayout root of
            // dialog_hm.
            return new DialogHmBinding((ShapeLinearLayout) rootView, btOk, btnCall, titleBar,
                    tvTitleDay, wheelViewMoth, wheelViewY);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
