/*
 * Base binding for a background wallpaper group: a heading TextView and a nested RecyclerView,
 * plus one bindable string that holds the wallpaper name. The static methods either inflate
 * item_main_background_wallpaper or attach to an existing view, and in both cases the data binding
 * runtime returns the matching subclass. ItemMainBackgroundWallpaperBindingImpl is that subclass
 * here. The name enters only through setWallpapername, which the subclass turns into a rebind.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;

public abstract class ItemMainBackgroundWallpaperBinding extends ViewDataBinding {

    /**
     * Unlike the view fields in the other bindings here, both of these are marked nullable, so
     * callers should check them before use.
     */
    @Nullable
    public final RecyclerView listSubBackgroundWallpaper;
    @Nullable
    public final TextView tvMainHeading;

    protected ItemMainBackgroundWallpaperBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView listSubBackgroundWallpaper, TextView tvMainHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listSubBackgroundWallpaper = listSubBackgroundWallpaper;
        this.tvMainHeading = tvMainHeading;
    }

    /**
     * This deprecated form takes an explicit component, and the plain overloads forward here with
     * the default component from DataBindingUtil.
     */
    @Deprecated
    public static ItemMainBackgroundWallpaperBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding
            .<ItemMainBackgroundWallpaperBinding>inflateInternal(inflater,
                R.layout.item_main_background_wallpaper, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainBackgroundWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBackgroundWallpaperBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainBackgroundWallpaperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding
            .<ItemMainBackgroundWallpaperBinding>inflateInternal(inflater,
                R.layout.item_main_background_wallpaper, null, false, component);
    }

    /**
     * Attaches to a view inflated from item_main_background_wallpaper; the layout id tells the
     * runtime which binding to create.
     */
    public static ItemMainBackgroundWallpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainBackgroundWallpaperBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemMainBackgroundWallpaperBinding)bind(component, view, R.layout.item_main_background_wallpaper);
    }

    public abstract void setWallpapername(@Nullable String wallpapername);

    @Nullable
    public String getWallpapername() {
        return mWallpapername;
    }

    @Bindable
    protected String mWallpapername;
}
