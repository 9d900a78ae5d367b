/*
 * Declares the typed view field of fragment_share_slider and the static ways to obtain a binding
 * for it. The data binding library creates the concrete instance from the layout id passed to
 * inflateInternal or bind. That subclass then fills ivShareSlider from the mapped views.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

/**
 * One page of the share slider: the image view the saved picture is loaded into.
 */
public abstract class FragmentShareSliderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShareSlider;

    /**
     * Receives the image view already located by the subclass; _localFieldCount is the number of
     * observable fields the binding watches.
     */
    protected FragmentShareSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShareSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareSlider = ivShareSlider;
    }

    @NonNull
    public static FragmentShareSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Resolves the app-wide default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareSliderBinding>inflateInternal(inflater, R.layout.fragment_share_slider, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<FragmentShareSliderBinding>inflateInternal(inflater, R.layout.fragment_share_slider, null, false, component);
    }

    public static FragmentShareSliderBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an already inflated view using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_share_slider, or the cast fails.
        return (FragmentShareSliderBinding)bind(component, view, R.layout.fragment_share_slider);
    }
}
