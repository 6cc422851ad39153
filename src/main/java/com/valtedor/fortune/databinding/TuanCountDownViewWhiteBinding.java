/*
 * Gives typed access to the tuan_count_down_view_white layout: a LinearLayout root holding three
 * ShapeTextViews for hours, minutes and seconds and two plain TextViews. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves all five children by id in a fixed
 * order and either builds the instance or throws a NullPointerException naming the first id it
 * could not find. The instance only keeps these final references and returns the root through
 * getRoot.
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
import com.hjq.shape.view.ShapeTextView;

public final class TuanCountDownViewWhiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * tvHours, tvMinutes and tvSeconds are ShapeTextViews, while tvTime1 and tvTime2 are plain
     * TextViews. Code that uses shape-specific features can only do so on the first three.
     */
    @NonNull
    public final ShapeTextView tvHours;

    @NonNull
    public final ShapeTextView tvMinutes;

    @NonNull
    public final ShapeTextView tvSeconds;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    /**
     * Private, so bind is the only way to create an instance. The three ShapeTextView parameters
     * come first and share a type, so a swapped argument in bind would still compile but wire the
     * wrong view.
     */
    private TuanCountDownViewWhiteBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvHours,
            @NonNull ShapeTextView tvMinutes, @NonNull ShapeTextView tvSeconds, @NonNull TextView tvTime1,
            @NonNull TextView tvTime2) {
        this.rootView = rootView;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuanCountDownViewWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuanCountDownViewWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent only provides layout params. With
        // attachToParent true, addView is called on parent directly, so that case needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tuan_count_down_view_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuanCountDownViewWhiteBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run hours, minutes, seconds, then the two TextViews. For example, if tv_minutes
        // and tv_time2 are both missing, the block breaks at tv_minutes, so that id is the one
        // reported.
        missingId: {
            id = R.id.tv_hours;
            ShapeTextView tvHours = rootView.findViewById(id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tv_minutes;
            ShapeTextView tvMinutes = rootView.findViewById(id);
            if (tvMinutes == null) {
                break missingId;
            }

            id = R.id.tv_seconds;
            ShapeTextView tvSeconds = rootView.findViewById(id);
            if (tvSeconds == null) {
                break missingId;
            }

            id = R.id.tv_time1;
            TextView tvTime1 = rootView.findViewById(id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tv_time2;
            TextView tvTime2 = rootView.findViewById(id);
            if (tvTime2 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. A root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new TuanCountDownViewWhiteBinding((LinearLayout) rootView, tvHours, tvMinutes, tvSeconds, tvTime1,
                    tvTime2);
        }
        // getResourceName turns the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
