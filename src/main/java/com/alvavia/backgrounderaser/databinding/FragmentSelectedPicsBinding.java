/*
 * Gives code the RecyclerView of fragment_selected_pics as rvSelectedPics, plus a slot for a
 * NewGalleryViewModel. The view field is final and set once by the protected constructor. The view
 * model is written through the abstract setViewModel and read back by getViewModel. Every inflate
 * and bind overload reaches ViewDataBinding with R.layout.fragment_selected_pics, adding
 * DataBindingUtil's default component when none is passed.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.newgallery.NewGalleryViewModel;

/**
 * Binding for the strip of pictures picked in collage mode. The view model is held for the
 * fragment; the count label tv_pic_count is set from code.
 */
public abstract class FragmentSelectedPicsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSelectedPics;

    @Bindable
    protected NewGalleryViewModel mViewModel;

    /**
     * Only the concrete binding calls this, passing the recycler it cast from slot 1.
     */
    protected FragmentSelectedPicsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvSelectedPics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSelectedPics = rvSelectedPics;
    }

    public abstract void setViewModel(@Nullable NewGalleryViewModel viewModel);

    @Nullable
    public NewGalleryViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }

    @NonNull
    public static FragmentSelectedPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectedPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectedPicsBinding>inflateInternal(inflater, R.layout.fragment_selected_pics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectedPicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectedPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the tree detached.
        return ViewDataBinding.<FragmentSelectedPicsBinding>inflateInternal(inflater, R.layout.fragment_selected_pics, null, false, component);
    }

    public static FragmentSelectedPicsBinding bind(@NonNull View view) {
        // Binds an existing fragment_selected_pics tree rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectedPicsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_selected_pics, or the cast fails.
        return (FragmentSelectedPicsBinding)bind(component, view, R.layout.fragment_selected_pics);
    }
}
