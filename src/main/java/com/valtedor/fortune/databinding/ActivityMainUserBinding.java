/*
 * Holds typed references to the views of the activity_main_user layout so callers can reach them
 * without repeated lookups. An instance comes only from bind, called either directly on an already
 * inflated view or through one of the inflate methods, which inflate the layout and pass its root
 * to bind. bind checks eighteen required IDs in the order the fields are declared, then either
 * returns a binding with every field set or throws, naming the first ID it could not find. The
 * binding stores the same view objects that live in the hierarchy under the root.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views of the hierarchy it was bound to; binding another hierarchy needs a new call to bind.
 */
public final class ActivityMainUserBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to RelativeLayout; callers reach it only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fragmentContainer;

    /**
     * iv1 to iv5 and tv1 to tv5 are found under the IDs iv_1 to iv_5 and tv_1 to tv_5, not under
     * IDs spelled like the field names.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final LinearLayout llDemand;

    @NonNull
    public final LinearLayout llFriends;

    @NonNull
    public final LinearLayout llMy;

    @NonNull
    public final LinearLayout llPublish;

    @NonNull
    public final LinearLayout llPublish1;

    @NonNull
    public final LinearLayout mainBottom;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    /**
     * Typed as plain View, so any view class under the ID view is accepted without a cast failure.
     */
    @NonNull
    public final View view;

    /**
     * Private, so bind is the only caller; the arguments are stored without checks because bind
     * has already rejected every null lookup.
     */
    private ActivityMainUserBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout fragmentContainer, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
            @NonNull LinearLayout llDemand, @NonNull LinearLayout llFriends, @NonNull LinearLayout llMy,
            @NonNull LinearLayout llPublish, @NonNull LinearLayout llPublish1,
            @NonNull LinearLayout mainBottom, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull View view) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.llDemand = llDemand;
        this.llFriends = llFriends;
        this.llMy = llMy;
        this.llPublish = llPublish;
        this.llPublish1 = llPublish1;
        this.mainBottom = mainBottom;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent and is attached
        // nowhere; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent, and bind receives the view it expects; a non-null parent is used only to build
        // matching layout params.
        View root = inflater.inflate(R.layout.activity_main_user, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws
            // NullPointerException, so a parent is required whenever attaching is asked for.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainUserBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id for the error below.
        int id;
        missingId: {
            id = R.id.fragment_container;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // at this assignment, so a view with this ID but another class fails with
            // ClassCastException instead of the missing-view error.
            RelativeLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            ImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            ImageView iv4 = rootView.findViewById(id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            ImageView iv5 = rootView.findViewById(id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.ll_demand;
            LinearLayout llDemand = rootView.findViewById(id);
            if (llDemand == null) {
                break missingId;
            }

            id = R.id.ll_friends;
            LinearLayout llFriends = rootView.findViewById(id);
            if (llFriends == null) {
                break missingId;
            }

            id = R.id.ll_my;
            LinearLayout llMy = rootView.findViewById(id);
            if (llMy == null) {
                break missingId;
            }

            id = R.id.ll_publish;
            LinearLayout llPublish = rootView.findViewById(id);
            if (llPublish == null) {
                break missingId;
            }

            id = R.id.ll_publish1;
            LinearLayout llPublish1 = rootView.findViewById(id);
            if (llPublish1 == null) {
                break missingId;
            }

            id = R.id.main_bottom;
            LinearLayout mainBottom = rootView.findViewById(id);
            if (mainBottom == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast of rootView runs only after all lookups succeed, so when a view is missing
            // and the root has the wrong class, the missing-view error is the one reported.
            return new ActivityMainUserBinding((RelativeLayout) rootView, fragmentContainer, iv1,
                    iv2, iv3, iv4, iv5, llDemand, llFriends, llMy, llPublish, llPublish1, mainBottom,
                    tv1, tv2, tv3, tv4, tv5, view);
        }
        // Turns the numeric ID into its full resource name, such as "com.valtedor.fortune:id/tv_5",
        // so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
