/*
 * Binds the dialog_liuyaoqian layout, a ShapeLinearLayout root holding a ShapeButton and a
 * RecyclerView. bind finds bt_ok and then recyclerView by id and throws on the first one missing,
 * so a returned binding always holds both.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogLiuyaoqianBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeButton btOk;

    /**
     * Held as a bare reference; this class configures nothing on the RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private DialogLiuyaoqianBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeButton btOk, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiuyaoqianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiuyaoqianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; parent, when given, only supplies
        // layout params before the optional addView.
        View root = inflater.inflate(R.layout.dialog_liuyaoqian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiuyaoqianBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one breaks out and is reported by id.
        int id;
        // id is set before each lookup, so if recyclerView is missing the break leaves id at
        // R.id.recyclerView and the message names it.
        missingId: {
            id = R.id.bt_ok;
            ShapeButton btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast means bind only accepts this layout's ShapeLinearLayout root.
            return new DialogLiuyaoqianBinding((ShapeLinearLayout) rootView, btOk, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
