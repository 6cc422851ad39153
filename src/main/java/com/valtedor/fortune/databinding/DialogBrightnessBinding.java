/*
 * Binds the dialog_brightness layout, whose LinearLayout root holds a ShapeConstraintLayout and a
 * SignSeekBar. Both inflate methods route through bind. bind looks up the two children by id and
 * throws, naming the first one absent, so a returned binding always carries both.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.signSeekBar.SignSeekBar;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class DialogBrightnessBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeConstraintLayout conUsersetting;

    /**
     * The SignSeekBar found under R.id.seek_bar_1. The lookup assigns straight to this type, so
     * the layout must declare that class at that id.
     */
    @NonNull
    public final SignSeekBar seekBar1;

    private DialogBrightnessBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeConstraintLayout conUsersetting, @NonNull SignSeekBar seekBar1) {
        this.rootView = rootView;
        this.conUsersetting = conUsersetting;
        this.seekBar1 = seekBar1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps the returned view the layout's root, while still letting
        // parent supply its layout params. Attaching, if asked for, happens next and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_brightness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBrightnessBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one breaks out and is reported by id.
        int id;
        // id is set before each lookup, so a break lands on the throw with the id that was
        // missing. For example, it holds R.id.seek_bar_1 when only con_usersetting exists.
        missingId: {
            id = R.id.con_usersetting;
            ShapeConstraintLayout conUsersetting = rootView.findViewById(id);
            if (conUsersetting == null) {
                break missingId;
            }

            id = R.id.seek_bar_1;
            SignSeekBar seekBar1 = rootView.findViewById(id);
            if (seekBar1 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind must be given this layout's root, not one
            // of its children.
            return new DialogBrightnessBinding((LinearLayout) rootView, conUsersetting, seekBar1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
