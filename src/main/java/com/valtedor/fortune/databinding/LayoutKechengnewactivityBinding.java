/*
 * Binds the thirteen named children of R.layout.layout_kechengnewactivity, under a LinearLayout
 * root, to final typed fields. Callers either use inflate, which inflates the layout unattached,
 * optionally adds it to a parent and then calls bind, or call bind on a view already inflated.
 * bind looks up each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming that id. Several fields use non-platform types such as TextViewLine,
 * XCollapsingToolbarLayout, NestedViewPager and MagicIndicator, so the views at those ids must be
 * instances of those classes for the typed lookups to succeed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.NestedViewPager;
import com.hjq.widget.view.XCollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind through the private constructor. Every field is final and non-null
 * once constructed.
 */
public final class LayoutKechengnewactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final TextViewLine classLinePrice;

    @NonNull
    public final TextView className;

    @NonNull
    public final TextView classPrice;

    @NonNull
    public final TextView collectCount;

    @NonNull
    public final XCollapsingToolbarLayout ctlHomeBar;

    @NonNull
    public final AppCompatImageView ivFinish;

    @NonNull
    public final ImageView ivLove;

    @NonNull
    public final MagicIndicator magicTab;

    @NonNull
    public final ShapeButton shapeButton;

    /**
     * Typed as the appcompat Toolbar from the import, not android.widget.Toolbar, so the view at
     * R.id.tb_home_title must be that class or a subclass.
     */
    @NonNull
    public final Toolbar tbHomeTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final NestedViewPager viewPager;

    /**
     * Only bind calls this, and only after all thirteen lookups returned non-null views.
     */
    private LayoutKechengnewactivityBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView banner, @NonNull TextViewLine classLinePrice,
            @NonNull TextView className, @NonNull TextView classPrice, @NonNull TextView collectCount,
            @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull AppCompatImageView ivFinish,
            @NonNull ImageView ivLove, @NonNull MagicIndicator magicTab,
            @NonNull ShapeButton shapeButton, @NonNull Toolbar tbHomeTitle, @NonNull TextView tvTitle,
            @NonNull NestedViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.classLinePrice = classLinePrice;
        this.className = className;
        this.classPrice = classPrice;
        this.collectCount = collectCount;
        this.ctlHomeBar = ctlHomeBar;
        this.ivFinish = ivFinish;
        this.ivLove = ivLove;
        this.magicTab = magicTab;
        this.shapeButton = shapeButton;
        this.tbHomeTitle = tbHomeTitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKechengnewactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKechengnewactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, which is what bind
        // expects. Any attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.layout_kechengnewactivity, parent, false);
        // When this flag is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKechengnewactivityBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so when a break exits the block it holds the id of the
        // first view not found.
        int id;
        missingId: {
            id = R.id.banner;
            // findViewById searches rootView and all descendants, and the assignment casts to the
            // declared type. A view of another class at this id throws ClassCastException, not the
            // missing-view exception.
            ImageView banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.classLinePrice;
            TextViewLine classLinePrice = rootView.findViewById(id);
            if (classLinePrice == null) {
                break missingId;
            }

            id = R.id.className;
            TextView className = rootView.findViewById(id);
            if (className == null) {
                break missingId;
            }

            id = R.id.classPrice;
            TextView classPrice = rootView.findViewById(id);
            if (classPrice == null) {
                break missingId;
            }

            id = R.id.collectCount;
            TextView collectCount = rootView.findViewById(id);
            if (collectCount == null) {
                break missingId;
            }

            id = R.id.ctl_home_bar;
            XCollapsingToolbarLayout ctlHomeBar = rootView.findViewById(id);
            if (ctlHomeBar == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            AppCompatImageView ivFinish = rootView.findViewById(id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.ivLove;
            ImageView ivLove = rootView.findViewById(id);
            if (ivLove == null) {
                break missingId;
            }

            id = R.id.magicTab;
            MagicIndicator magicTab = rootView.findViewById(id);
            if (magicTab == null) {
                break missingId;
            }

            id = R.id.shapeButton;
            ShapeButton shapeButton = rootView.findViewById(id);
            if (shapeButton == null) {
                break missingId;
            }

            id = R.id.tb_home_title;
            Toolbar tbHomeTitle = rootView.findViewById(id);
            if (tbHomeTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NestedViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast happens only after all lookups succeed, so a root that is not a
            // LinearLayout fails here rather than earlier.
            return new LayoutKechengnewactivityBinding((LinearLayout) rootView, banner,
                    classLinePrice, className, classPrice, collectCount, ctlHomeBar, ivFinish,
                    ivLove, magicTab, shapeButton, tbHomeTitle, tvTitle, viewPager);
        }
        // Reached only through a break. The message is the package-qualified name, e.g.
        // "com.valtedor.fortune:id/view_pager" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
