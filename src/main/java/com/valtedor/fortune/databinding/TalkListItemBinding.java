/*
 * Gives typed access to the talk_list_item layout: a LinearLayout root with an ImageView headImg
 * and a TextView text. inflate inflates the layout and passes the root to bind. bind resolves both
 * children by id and either builds the instance or throws a NullPointerException naming the
 * missing id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class TalkListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final TextView text;

    private TalkListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg, @NonNull TextView text) {
        this.rootView = rootView;
        this.headImg = headImg;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TalkListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching happens through addView,
        // which is called on parent directly when attachToParent is true.
        View root = inflater.inflate(R.layout.talk_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalkListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // id is updated before each search, so after a break it holds the first unresolved view.
        // For example, if headImg is found but text is not, the message names R.id.text.
        missingId: {
            id = R.id.headImg;
            ImageView headImg = rootView.findViewById(id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails at this cast with ClassCastException rather
            // than the missing-view message.
            return new TalkListItemBinding((LinearLayout) rootView, headImg, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
