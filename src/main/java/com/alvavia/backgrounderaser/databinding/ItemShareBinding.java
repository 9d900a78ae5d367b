/*
 * Abstract binding for item_share with no exposed views, only three bindable values: the click
 * listener, the row position and the share model. Their setters are abstract for the generated
 * subclass, and the getters return the stored fields. The static inflate and bind factories all
 * resolve through R.layout.item_share, using either a given component or the default one.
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

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.listeners.ItemClickListener;
import com.alvavia.backgrounderaser.ui.share.model.ShareModel;

/**
 * One share target: its icon, and a click that reports the row position to the listener.
 */
public abstract class ItemShareBinding extends ViewDataBinding {
    /**
     * Null until set; while it is null the subclass ignores clicks.
     */
    @Bindable
    protected ItemClickListener mItemClickListener;

    /**
     * The row index reported on click. It defaults to 0 until setPosition is called.
     */
    @Bindable
    protected int mPosition;

    /**
     * Supplies the icon resource. While it is null, the subclass passes 0 as the image.
     */
    @Bindable
    protected ShareModel mSharemodel;

    /**
     * Passes no views up, since nothing in item_share is exposed as a field.
     */
    protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

    @Nullable
    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setSharemodel(@Nullable ShareModel sharemodel);

    @Nullable
    public ShareModel getSharemodel() {
        return mSharemodel;
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the row is added to root. With false it stays detached but is
        // sized for root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
    }

    public static ItemShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_share, or the cast fails.
        return (ItemShareBinding)bind(component, view, R.layout.item_share);
    }
}
