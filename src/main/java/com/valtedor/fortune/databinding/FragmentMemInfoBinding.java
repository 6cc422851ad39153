/*
 * Abstract binding type for R.layout.fragment_mem_info that exposes five of its views as public
 * final fields: close, info, privacyScroll, title and topBar. A subclass constructor supplies the
 * view references. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout ID, and the bind overloads end in the base bind with the same ID. The no-component
 * overloads pass DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater
 * or a view.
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

public abstract class FragmentMemInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.ScrollView privacyScroll;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout topBar;

    protected FragmentMemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView info
        , android.widget.ScrollView privacyScroll
        , android.widget.TextView title
        , android.widget.RelativeLayout topBar
    ) {
        // The parameters come in alphabetical order of field name, not in the layout's order. A
        // subclass must pass its views in this same order, or each field would receive the wrong
        // view or fail its cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.info = info;
        this.privacyScroll = privacyScroll;
        this.title = title;
        this.topBar = topBar;
    }

    @NonNull
    public static FragmentMemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with a null parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this overload when the parent's layout params should apply. With attachToRoot true
        // the inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping this layout ID to a subclass of this type. Any
        // other mapping would throw ClassCastException here.
        return (FragmentMemInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mem_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMemInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mem_info, null, false, bindingComponent);
    }

    public static FragmentMemInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_mem_info. DataBindingUtil returns the
        // binding already stored on that view if one exists, otherwise it creates one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMemInfoBinding)bind(bindingComponent, view, R.layout.fragment_mem_info);
    }
}
