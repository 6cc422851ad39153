/*
 * Holds direct references to the views of the dialog_birthday_number layout, so callers can reach
 * them without their own lookups. Both inflate methods build the layout and hand its root to bind.
 * bind finds every required child by id, casts the root to ShapeLinearLayout and passes everything
 * to the private constructor. Because bind stops at the first id it cannot find and throws, an
 * instance exists only when all nineteen child views were found. All fields are final, so a
 * binding keeps pointing at the one view tree it was built from.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class DialogBirthdayNumberBinding implements ViewBinding {

    /**
     * The layout's top view, exposed through getRoot. bind casts whatever view it receives to
     * ShapeLinearLayout, so a root of any other type fails with ClassCastException before this is
     * ever set.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final MediumBoldTextView dINumber0;

    @NonNull
    public final MediumBoldTextView dINumber0Left;

    /**
     * Found under R.id.dINumber_0Right and typed as a plain TextView, unlike its
     * MediumBoldTextView siblings. bind assigns the lookup result to this type, so the layout must
     * hold a compatible view at that id.
     */
    @NonNull
    public final TextView dINumber0Right;

    @NonNull
    public final MediumBoldTextView dINumber1;

    @NonNull
    public final MediumBoldTextView dINumber2;

    @NonNull
    public final MediumBoldTextView dINumber3;

    @NonNull
    public final MediumBoldTextView dINumber4;

    @NonNull
    public final MediumBoldTextView dINumber5;

    @NonNull
    public final MediumBoldTextView dINumber6;

    @NonNull
    public final MediumBoldTextView dINumber7;

    @NonNull
    public final MediumBoldTextView dINumber8;

    @NonNull
    public final MediumBoldTextView dINumber9;

    /**
     * ev1 to ev3 are looked up after the numbered views and before lltext. Each must be a
     * ShapeTextView, or the typed assignment in bind fails.
     */
    @NonNull
    public final ShapeTextView ev1;

    @NonNull
    public final ShapeTextView ev2;

    @NonNull
    public final ShapeTextView ev3;

    @NonNull
    public final LinearLayout lltext;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvQuxiao;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor just stores the references.
     */
    private DialogBirthdayNumberBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull MediumBoldTextView dINumber0, @NonNull MediumBoldTextView dINumber0Left,
            @NonNull TextView dINumber0Right, @NonNull MediumBoldTextView dINumber1,
            @NonNull MediumBoldTextView dINumber2, @NonNull MediumBoldTextView dINumber3,
            @NonNull MediumBoldTextView dINumber4, @NonNull MediumBoldTextView dINumber5,
            @NonNull MediumBoldTextView dINumber6, @NonNull MediumBoldTextView dINumber7,
            @NonNull MediumBoldTextView dINumber8, @NonNull MediumBoldTextView dINumber9,
            @NonNull ShapeTextView ev1, @NonNull ShapeTextView ev2, @NonNull ShapeTextView ev3,
            @NonNull LinearLayout lltext, @NonNull TitleBar titleBar, @NonNull TextView tvAdd,
            @NonNull TextView tvQuxiao) {
        this.rootView = rootView;
        this.dINumber0 = dINumber0;
        this.dINumber0Left = dINumber0Left;
        this.dINumber0Right = dINumber0Right;
        this.dINumber1 = dINumber1;
        this.dINumber2 = dINumber2;
        this.dINumber3 = dINumber3;
        this.dINumber4 = dINumber4;
        this.dINumber5 = dINumber5;
        this.dINumber6 = dINumber6;
        this.dINumber7 = dINumber7;
        this.dINumber8 = dINumber8;
        this.dINumber9 = dINumber9;
        this.ev1 = ev1;
        this.ev2 = ev2;
        this.ev3 = ev3;
        this.lltext = lltext;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.tvQuxiao = tvQuxiao;
    }

    /**
     * Returns the same view that was passed to bind, typed as ShapeLinearLayout rather than plain
     * View.
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent. The root gets no layout params from a container and is attached
     * nowhere, so placing it is left to the caller.
     */
    @NonNull
    public static DialogBirthdayNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBirthdayNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes LayoutInflater return the layout's own root rather than the
        // parent. Passing parent still lets the root's layout params come from it.
        View root = inflater.inflate(R.layout.dialog_birthday_number, parent, false);
        // Attaching is done here by hand after inflation. When attachToParent is true, parent must
        // not be null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Turns an already inflated tree into a binding. rootView must be this layout's root, and
     * every child must be reachable by its id from it.
     */
    @NonNull
    public static DialogBirthdayNumberBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one breaks out and is reported by id.
        int id;
        // A failed lookup breaks out of the labelled block, jumping past the return to the throw
        // below. id is set before each lookup, so after a break it holds the id that failed. For
        // example, if dINumber_0 is found but dINumber_0Left is not, the break leaves id equal to
        // R.id.dINumber_0Left, and no later view is looked up.
        missingId: {
            id = R.id.dINumber_0;
            MediumBoldTextView dINumber0 = rootView.findViewById(id);
            if (dINumber0 == null) {
                break missingId;
            }

            id = R.id.dINumber_0Left;
            MediumBoldTextView dINumber0Left = rootView.findViewById(id);
            if (dINumber0Left == null) {
                break missingId;
            }

            id = R.id.dINumber_0Right;
            TextView dINumber0Right = rootView.findViewById(id);
            if (dINumber0Right == null) {
                break missingId;
            }

            id = R.id.dINumber_1;
            MediumBoldTextView dINumber1 = rootView.findViewById(id);
            if (dINumber1 == null) {
                break missingId;
            }

            id = R.id.dINumber_2;
            MediumBoldTextView dINumber2 = rootView.findViewById(id);
            if (dINumber2 == null) {
                break missingId;
            }

            id = R.id.dINumber_3;
            MediumBoldTextView dINumber3 = rootView.findViewById(id);
            if (dINumber3 == null) {
                break missingId;
            }

            id = R.id.dINumber_4;
            MediumBoldTextView dINumber4 = rootView.findViewById(id);
            if (dINumber4 == null) {
                break missingId;
            }

            id = R.id.dINumber_5;
            MediumBoldTextView dINumber5 = rootView.findViewById(id);
            if (dINumber5 == null) {
                break missingId;
            }

            id = R.id.dINumber_6;
            MediumBoldTextView dINumber6 = rootView.findViewById(id);
            if (dINumber6 == null) {
                break missingId;
            }

            id = R.id.dINumber_7;
            MediumBoldTextView dINumber7 = rootView.findViewById(id);
            if (dINumber7 == null) {
                break missingId;
            }

            id = R.id.dINumber_8;
            MediumBoldTextView dINumber8 = rootView.findViewById(id);
            if (dINumber8 == null) {
                break missingId;
            }

            id = R.id.dINumber_9;
            MediumBoldTextView dINumber9 = rootView.findViewById(id);
            if (dINumber9 == null) {
                break missingId;
            }

            id = R.id.ev1;
            ShapeTextView ev1 = rootView.findViewById(id);
            if (ev1 == null) {
                break missingId;
            }

            id = R.id.ev2;
            ShapeTextView ev2 = rootView.findViewById(id);
            if (ev2 == null) {
                break missingId;
            }

            id = R.id.ev3;
            ShapeTextView ev3 = rootView.findViewById(id);
            if (ev3 == null) {
                break missingId;
            }

            id = R.id.lltext;
            LinearLayout lltext = rootView.findViewById(id);
            if (lltext == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_quxiao;
            TextView tvQuxiao = rootView.findViewById(id);
            if (tvQuxiao == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded.
            return new DialogBirthdayNumberBinding((ShapeLinearLayout) rootView, dINumber0,
                    dINumber0Left, dINumber0Right, dINumber1, dINumber2, dINumber3, dINumber4,
                    dINumber5, dINumber6, dINumber7, dINumber8, dINumber9, ev1, ev2, ev3, lltext,
                    titleBar, tvAdd, tvQuxiao);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, such as
        // com.valtedor.fortune:id/tv_add, so the message names the missing view rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
