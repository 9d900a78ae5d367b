/*
 * Holds typed references to ivBack and tvPixabayLink in activity_pixa_bay and provides static
 * factories that produce the binding. Each factory reaches ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_pixa_bay, and the concrete subclass made by the mapper fills the two
 * final fields. No variables are declared, so nothing has to be set before the binding is used.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

/**
 * Binding for the Pixabay host screen: back button, Pixabay link, and the fl_pixabay container
 * the list and download fragments go into.
 */
public abstract class ActivityPixaBayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvPixabayLink;

    /**
     * Called from the subclass constructor; the two views are fixed here for the binding's life.
     */
    protected ActivityPixaBayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView tvPixabayLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvPixabayLink = tvPixabayLink;
    }

    /**
     * Default-component variant; when attachToRoot is false, root only lends its layout params.
     */
    @NonNull
    public static ActivityPixaBayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPixaBayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPixaBayBinding>inflateInternal(inflater, R.layout.activity_pixa_bay, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the XML layout params of the root are not applied until the view is
     * attached.
     */
    @NonNull
    public static ActivityPixaBayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPixaBayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPixaBayBinding>inflateInternal(inflater, R.layout.activity_pixa_bay, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static ActivityPixaBayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPixaBayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_pixa_bay, or the cast fails.
        return (ActivityPixaBayBinding)bind(component, view, R.layout.activity_pixa_bay);
    }
}
