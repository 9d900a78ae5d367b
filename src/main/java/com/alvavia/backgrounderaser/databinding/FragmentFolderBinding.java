/*
 * Holds the four views of fragment_folder and supplies the factories that inflate or bind that
 * layout: the banner AdView, the empty label, the folder RecyclerView and the ProgressBar.
 * Overloads without a component hand DataBindingUtil's default component to the overloads that
 * take one. Those call inflateInternal or bind with R.layout.fragment_folder and cast the result.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for the folder grid of the gallery, with its empty label, progress bar and banner.
 */
public abstract class FragmentFolderBinding extends ViewDataBinding {
    @NonNull
    public final AdView adBannar;

    @NonNull
    public final TextView empty;

    @NonNull
    public final RecyclerView folderRecycler;

    @NonNull
    public final ProgressBar pbFolder;

    protected FragmentFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adBannar
        , TextView empty
        , RecyclerView folderRecycler
        , ProgressBar pbFolder) {
        // The base constructor runs first; the four view references are then assigned and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannar = adBannar;
        this.empty = empty;
        this.folderRecycler = folderRecycler;
        this.pbFolder = pbFolder;
    }

    @NonNull
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes root and attachToRoot on unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflated tree and receives it only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentFolderBinding>inflateInternal(inflater, R.layout.fragment_folder, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFolderBinding>inflateInternal(inflater, R.layout.fragment_folder, null, false, component);
    }

    public static FragmentFolderBinding bind(@NonNull View view) {
        // Adds only the default component before delegating to the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_folder, or the cast fails.
        return (FragmentFolderBinding)bind(component, view, R.layout.fragment_folder);
    }
}
