/*
 * Exposes the three views of activity_gallery_new that code uses directly, plus static factories
 * that produce the binding. Every factory funnels into ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_gallery_new, and ActivityGalleryNewBindingImpl then fills the fields from
 * its slot array in its constructor. The class carries no variables, so there is no setter to call
 * before use.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

/**
 * Binding for the gallery host: back button, Next button and the selected-pictures strip container.
 * The fl_photo_selection NavHostFragment is not a field.
 */
public abstract class ActivityGalleryNewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flSelectedPic;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvNext;

    /**
     * Called by the subclass constructor; the final fields are fixed here for the life of the
     * binding.
     */
    protected ActivityGalleryNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flSelectedPic
        , ImageView ivBack
        , TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSelectedPic = flSelectedPic;
        this.ivBack = ivBack;
        this.tvNext = tvNext;
    }

    /**
     * The non-deprecated entry points use DataBindingUtil's default component, while the
     * deprecated overloads let a caller pass one explicitly.
     */
    @NonNull
    public static ActivityGalleryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGalleryNewBinding>inflateInternal(inflater, R.layout.activity_gallery_new, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the caller attaches the returned root
     * itself.
     */
    @NonNull
    public static ActivityGalleryNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGalleryNewBinding>inflateInternal(inflater, R.layout.activity_gallery_new, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static ActivityGalleryNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_gallery_new, or the cast fails.
        return (ActivityGalleryNewBinding)bind(component, view, R.layout.activity_gallery_new);
    }
}
