/*
 * Wraps the view tree inflated from R.layout.item_video, with a RelativeLayout root, and exposes
 * its ControllerView and CustomGsyVideo children as final fields. Both inflate overloads feed into
 * bind, which looks up each required child by id and either builds the binding or throws with the
 * first id it could not find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.fragment.user.ControllerView;
import com.valtedor.fortune.view.CustomGsyVideo;

public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ControllerView controller;

    @NonNull
    public final CustomGsyVideo gsyVideo;

    private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ControllerView controller,
            @NonNull CustomGsyVideo gsyVideo) {
        this.rootView = rootView;
        this.controller = controller;
        this.gsyVideo = gsyVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With true here the inflater would return parent instead of the new view, so attaching is
        // done separately and bind always receives the inflated root. Passing parent still lets
        // the inflater build the root's layout params from it. Calling with attachToParent true
        // and a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.controller;
            ControllerView controller = rootView.findViewById(id);
            if (controller == null) {
                break missingId;
            }

            id = R.id.gsyVideo;
            CustomGsyVideo gsyVideo = rootView.findViewById(id);
            if (gsyVideo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a
            // RelativeLayout, even when both children were found.
            return new ItemVideoBinding((RelativeLayout) rootView, controller, gsyVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
