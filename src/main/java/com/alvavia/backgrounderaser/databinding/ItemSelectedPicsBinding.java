/*
 * Abstract binding for item_selected_pics. It exposes the cross ImageView and holds one bindable
 * string, imageUrl, whose setter the generated subclass provides. It also offers static inflate
 * and bind factories. All factories resolve to R.layout.item_selected_pics, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

/**
 * One picked picture in the selected strip: the picture and its remove cross.
 */
public abstract class ItemSelectedPicsBinding extends ViewDataBinding {
    /**
     * Only the cross is exposed; the picture view stays private to the subclass.
     */
    @NonNull
    public final ImageView ivCross;

    /**
     * Null until setImageUrl runs. getImageUrl returns it as stored.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * ivCross comes from the subclass's mapped bindings array.
     */
    protected ItemSelectedPicsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCross) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCross = ivCross;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ItemSelectedPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root or only sized against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectedPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectedPicsBinding>inflateInternal(inflater, R.layout.item_selected_pics, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectedPicsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectedPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectedPicsBinding>inflateInternal(inflater, R.layout.item_selected_pics, null, false, component);
    }

    public static ItemSelectedPicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectedPicsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_selected_pics, or the cast fails.
        return (ItemSelectedPicsBinding)bind(component, view, R.layout.item_selected_pics);
    }
}
