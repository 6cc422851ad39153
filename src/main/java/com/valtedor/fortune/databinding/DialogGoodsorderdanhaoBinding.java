/*
 * Binds the dialog_goodsorderdanhao layout: a ShapeLinearLayout root holding a ShapeButton, two
 * EditText fields and a TextView. inflate builds the tree and passes its root to bind. bind
 * resolves the four children in the order bt_ok, evfeedbackContent, evfeedbackContent1, tv_dimis,
 * and stops at the first one absent with an exception naming it. A binding is therefore returned
 * only when all four references are non-null.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogGoodsorderdanhaoBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeButton btOk;

    /**
     * evfeedbackContent and evfeedbackContent1 are separate EditText views with separate ids. bind
     * checks them one after the other, so if both are absent the error names only
     * evfeedbackContent.
     */
    @NonNull
    public final EditText evfeedbackContent;

    @NonNull
    public final EditText evfeedbackContent1;

    @NonNull
    public final TextView tvDimis;

    private DialogGoodsorderdanhaoBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeButton btOk, @NonNull EditText evfeedbackContent,
            @NonNull EditText evfeedbackContent1, @NonNull TextView tvDimis) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.evfeedbackContent = evfeedbackContent;
        this.evfeedbackContent1 = evfeedbackContent1;
        this.tvDimis = tvDimis;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoodsorderdanhaoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root takes no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoodsorderdanhaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the call returns the layout root itself. parent, when
        // given, only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_goodsorderdanhao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoodsorderdanhaoBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one breaks out and is reported by id.
        int id;
        // The break skips the return, so control reaches the throw only after a failed lookup,
        // with id still holding that lookup's id.
        missingId: {
            id = R.id.bt_ok;
            ShapeButton btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.evfeedbackContent;
            EditText evfeedbackContent = rootView.findViewById(id);
            if (evfeedbackContent == null) {
                break missingId;
            }

            id = R.id.evfeedbackContent1;
            EditText evfeedbackContent1 = rootView.findViewById(id);
            if (evfeedbackContent1 == null) {
                break missingId;
            }

            id = R.id.tv_dimis;
            TextView tvDimis = rootView.findViewById(id);
            if (tvDimis == null) {
                break missingId;
            }

            return new DialogGoodsorderdanhaoBinding((ShapeLinearLayout) rootView, btOk,
                    evfeedbackContent, evfeedbackContent1, tvDimis);
        }
        // The numeric id is turned into its resource name, so the message reads like
        // package:id/tv_dimis instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
