/*
 * Gives code typed handles on fragment_pictures: the banner AdView as adBannar and the
 * RecyclerView as rvImages. The non-deprecated inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated ones. Those hand R.layout.fragment_pictures to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for the picture grid of one gallery folder, with its banner.
 */
public abstract class FragmentPicturesBinding extends ViewDataBinding {
    @NonNull
    public final AdView adBannar;

    @NonNull
    public final RecyclerView rvImages;

    /**
     * Arguments follow field order, banner then recycler; FragmentPicturesBindingImpl supplies
     * them from slots 2 and 1.
     */
    protected FragmentPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adBannar
        , RecyclerView rvImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannar = adBannar;
        this.rvImages = rvImages;
    }

    @NonNull
    public static FragmentPicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root is used only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPicturesBinding>inflateInternal(inflater, R.layout.fragment_pictures, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPicturesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, by way of the deprecated component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the tree detached.
        return ViewDataBinding.<FragmentPicturesBinding>inflateInternal(inflater, R.layout.fragment_pictures, null, false, component);
    }

    public static FragmentPicturesBinding bind(@NonNull View view) {
        // Binds a tree already inflated from fragment_pictures instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPicturesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_pictures, or the cast fails.
        return (FragmentPicturesBinding)bind(component, view, R.layout.fragment_pictures);
    }
}
