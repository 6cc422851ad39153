/*
 * Abstract binding type for R.layout.fragment_member_profile that exposes eight views as public
 * final fields. These are a back image, an edit image, a top-bar RelativeLayout, and five
 * InfoTextView rows for birth, birth time, email, name and sex. A subclass constructor hands in
 * the views, which are stored once and never reassigned. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout ID. The bind overloads reach the base bind with
 * the same ID. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public abstract class FragmentMemberProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImg;
    @NonNull
    public final android.widget.ImageView editImg;
    @NonNull
    public final android.widget.RelativeLayout expertInfoTopBar;
    @NonNull
    public final com.valtedor.fortune.customWidget.InfoTextView infoBirth;
    @NonNull
    public final com.valtedor.fortune.customWidget.InfoTextView infoBirthTime;
    @NonNull
    public final com.valtedor.fortune.customWidget.InfoTextView infoEmail;
    @NonNull
    public final com.valtedor.fortune.customWidget.InfoTextView infoName;
    @NonNull
    public final com.valtedor.fortune.customWidget.InfoTextView infoSex;

    protected FragmentMemberProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImg
        , android.widget.ImageView editImg
        , android.widget.RelativeLayout expertInfoTopBar
        , com.valtedor.fortune.customWidget.InfoTextView infoBirth
        , com.valtedor.fortune.customWidget.InfoTextView infoBirthTime
        , com.valtedor.fortune.customWidget.InfoTextView infoEmail
        , com.valtedor.fortune.customWidget.InfoTextView infoName
        , com.valtedor.fortune.customWidget.InfoTextView infoSex
    ) {
        // The subclass must supply views in this alphabetical parameter order, from backImg
        // through infoSex. Otherwise fields get the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.editImg = editImg;
        this.expertInfoTopBar = expertInfoTopBar;
        this.infoBirth = infoBirth;
        this.infoBirthTime = infoBirthTime;
        this.infoEmail = infoEmail;
        this.infoName = infoName;
        this.infoSex = infoSex;
    }

    @NonNull
    public static FragmentMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent root supplies layout params for the inflated tree, and attachToRoot decides
        // whether it is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the library maps fragment_member_profile to a subclass of this
        // type. Otherwise it throws ClassCastException.
        return (FragmentMemberProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMemberProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (FragmentMemberProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_profile, null, false, bindingComponent);
    }

    public static FragmentMemberProfileBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_member_profile. An existing binding stored on
        // the view is returned instead of a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemberProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMemberProfileBinding)bind(bindingComponent, view, R.layout.fragment_member_profile);
    }
}
