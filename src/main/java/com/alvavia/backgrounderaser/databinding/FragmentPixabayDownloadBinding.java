/*
 * Gives code typed handles on the six views of fragment_pixabay_download, plus a slot for a
 * PixabayDownloadViewmodel. The view fields are final and set once by the constructor. The view
 * model goes in through the abstract setViewModel, which the concrete binding implements, and
 * comes back out through getViewModel. Inflate and bind overloads forward to ViewDataBinding with
 * R.layout.fragment_pixabay_download, using DataBindingUtil's default component when none is
 * given.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayDownloadViewmodel;
import com.github.vellavan.LoadingView;
import com.google.android.gms.ads.AdView;

/**
 * Binding for the Pixabay preview/download screen. The view model is only held; no view reads it.
 */
public abstract class FragmentPixabayDownloadBinding extends ViewDataBinding {
    @NonNull
    public final AdView adBannar;

    @NonNull
    public final ConstraintLayout clDownload;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final LoadingView lvLoading;

    @NonNull
    public final LoadingView pbDownload;

    @NonNull
    public final TextView tvDownload;

    @Bindable
    protected PixabayDownloadViewmodel mViewModel;

    /**
     * lvLoading and pbDownload share the LoadingView type, so swapping those two arguments still
     * compiles but fills each field with the other view.
     */
    protected FragmentPixabayDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adBannar
        , ConstraintLayout clDownload
        , ImageView ivDownload
        , LoadingView lvLoading
        , LoadingView pbDownload
        , TextView tvDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannar = adBannar;
        this.clDownload = clDownload;
        this.ivDownload = ivDownload;
        this.lvLoading = lvLoading;
        this.pbDownload = pbDownload;
        this.tvDownload = tvDownload;
    }

    /**
     * Each concrete binding decides what storing a model triggers.
     */
    public abstract void setViewModel(@Nullable PixabayDownloadViewmodel viewModel);

    @Nullable
    public PixabayDownloadViewmodel getViewModel() {
        // Null until a view model has been stored.
        return mViewModel;
    }

    @NonNull
    public static FragmentPixabayDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPixabayDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPixabayDownloadBinding>inflateInternal(inflater, R.layout.fragment_pixabay_download, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPixabayDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPixabayDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the tree detached.
        return ViewDataBinding.<FragmentPixabayDownloadBinding>inflateInternal(inflater, R.layout.fragment_pixabay_download, null, false, component);
    }

    public static FragmentPixabayDownloadBinding bind(@NonNull View view) {
        // Binds an existing fragment_pixabay_download tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPixabayDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_pixabay_download, or the cast fails.
        return (FragmentPixabayDownloadBinding)bind(component, view, R.layout.fragment_pixabay_download);
    }
}
