/*
 * Base binding for a folder row: it holds the folder image view and the bindable ImageFolder, and
 * its static methods either inflate the item_folder layout or attach to a view that already
 * exists. ItemFolderBindingImpl subclasses it and updates the views. Callers pass data in through
 * setFolderModel, which the subclass implements to schedule a rebind.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.newgallery.model.ImageFolder;

public abstract class ItemFolderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivFolder;

    protected ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivFolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFolder = ivFolder;
    }

    /**
     * The deprecated overloads take an explicit binding component. The other overloads pass
     * DataBindingUtil.getDefaultComponent() and forward to these.
     */
    @Deprecated
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFolderBinding>inflateInternal(inflater, R.layout.item_folder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFolderBinding>inflateInternal(inflater, R.layout.item_folder, null, false, component);
    }

    /**
     * Attaches to a view already inflated from item_folder; the layout id tells the data binding
     * runtime which binding to build for that view.
     */
    public static ItemFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFolderBinding)bind(component, view, R.layout.item_folder);
    }

    public abstract void setFolderModel(@Nullable ImageFolder folderModel);

    @Nullable
    public ImageFolder getFolderModel() {
        return mFolderModel;
    }

    @Bindable
    protected ImageFolder mFolderModel;
}
