/*
 * Binds the layout_allmeasuringnewactivity layout, which has the largest set of views here: a
 * SettingBar, an image, two RecyclerViews, a TitleBar and several plain, drawable and shape text
 * views under a LinearLayout root. The inflate overloads produce the tree and delegate to bind.
 * bind checks the eleven ids one at a time and builds the holder only if all are present;
 * otherwise it throws for the first gap. The private constructor only stores references, so all
 * checking happens in bind.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.DrawableTextView;

public final class LayoutAllmeasuringnewactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingBar barAll;

    @NonNull
    public final AppCompatImageView bgLog;

    @NonNull
    public final DrawableTextView lookAllPinjia;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A second list bound to its own id, recyclerView1, separate from recyclerView; the two fields
     * refer to different views whenever the layout gives them different ids.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvComit;

    @NonNull
    public final DrawableTextView tvNumber;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final DrawableTextView tvTalke;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order must match the argument order at the return in bind. The RecyclerView
     * and TextView types repeat, so swapping two of those arguments would still compile but bind
     * the wrong views.
     */
    private LayoutAllmeasuringnewactivityBinding(@NonNull LinearLayout rootView,
            @NonNull SettingBar barAll,
            @NonNull AppCompatImageView bgLog,
            @NonNull DrawableTextView lookAllPinjia,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerView1,
            @NonNull TitleBar titleBar,
            @NonNull ShapeTextView tvComit,
            @NonNull DrawableTextView tvNumber,
            @NonNull TextView tvSubTitle,
            @NonNull DrawableTextView tvTalke,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barAll = barAll;
        this.bgLog = bgLog;
        this.lookAllPinjia = lookAllPinjia;
        this.recyclerView = recyclerView;
        this.recyclerView1 = recyclerView1;
        this.titleBar = titleBar;
        this.tvComit = tvComit;
        this.tvNumber = tvNumber;
        this.tvSubTitle = tvSubTitle;
        this.tvTalke = tvTalke;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllmeasuringnewactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllmeasuringnewactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root, not the
        // parent, even when a parent is passed.
        View root = inflater.inflate(R.layout.layout_allmeasuringnewactivity, parent, false);
        if (attachToParent) {
            // Only runs when the caller asked to attach, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAllmeasuringnewactivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup breaks out with id set to that step's constant. For example, if bg_log
        // is missing, barAll is already found, the block exits, and the error names bg_log; later
        // ids are never checked.
        missingId: {
            id = R.id.barAll;
            SettingBar barAll = rootView.findViewById(id);
            if (barAll == null) {
                break missingId;
            }

            id = R.id.bg_log;
            AppCompatImageView bgLog = rootView.findViewById(id);
            if (bgLog == null) {
                break missingId;
            }

            id = R.id.lookAllPinjia;
            DrawableTextView lookAllPinjia = rootView.findViewById(id);
            if (lookAllPinjia == null) {
                break missingId;
            }

            // recyclerView and recyclerView1 are fetched with separate ids. If the layout gave
            // both lists the same id, findViewById would return the first match in the tree for
            // that id.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = rootView.findViewById(id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_comit;
            ShapeTextView tvComit = rootView.findViewById(id);
            if (tvComit == null) {
                break missingId;
            }

            id = R.id.tv_number;
            DrawableTextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_talke;
            DrawableTextView tvTalke = rootView.findViewById(id);
            if (tvTalke == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All eleven lookups succeeded; casting the root to LinearLayout is the last
            // requirement before the holder exists.
            return new LayoutAllmeasuringnewactivityBinding((LinearLayout) rootView, barAll, bgLog,
                    lookAllPinjia, recyclerView, recyclerView1, titleBar, tvComit, tvNumber,
                    tvSubTitle, tvTalke, tvTitle);
        }
        // Builds the error text from the resource name of the failed id; getResourceName throws
        // its own exception if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
