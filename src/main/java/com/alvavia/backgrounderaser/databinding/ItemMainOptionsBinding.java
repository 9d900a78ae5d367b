/*
 * Base binding for a main options row. It exposes the icon, the row container and the caption
 * view, and it holds three bindable variables: a MainOptionsModel, an ItemClickListener and the
 * row position. The static methods inflate item_main_options or bind an existing view through the
 * data binding runtime, which supplies the concrete subclass. Callers set the three variables
 * through the abstract setters, which a subclass implements; the getters only return the stored
 * fields.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.listeners.ItemClickListener;
import com.alvavia.backgrounderaser.ui.home.model.MainOptionsModel;

public abstract class ItemMainOptionsBinding extends ViewDataBinding {

    /**
     * These fields are final and are set once in the constructor, from views that the subclass has
     * already looked up.
     */
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout mainOptionsBinding;
    @NonNull
    public final TextView tvMainOptions;

    protected ItemMainOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon, ConstraintLayout mainOptionsBinding, TextView tvMainOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.mainOptionsBinding = mainOptionsBinding;
        this.tvMainOptions = tvMainOptions;
    }

    /**
     * This deprecated overload takes an explicit component. The non-deprecated inflate methods
     * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
     */
    @Deprecated
    public static ItemMainOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainOptionsBinding>inflateInternal(inflater, R.layout.item_main_options, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMainOptionsBinding>inflateInternal(inflater, R.layout.item_main_options, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_main_options, using the default component.
     */
    public static ItemMainOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMainOptionsBinding)bind(component, view, R.layout.item_main_options);
    }

    public abstract void setOptionVar(@Nullable MainOptionsModel optionVar);

    @Nullable
    public MainOptionsModel getOptionVar() {
        return mOptionVar;
    }

    public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

    @Nullable
    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * The position is a primitive int, so getPosition returns 0 until a value is set.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @Bindable
    protected MainOptionsModel mOptionVar;
    @Bindable
    protected ItemClickListener mItemClickListener;
    @Bindable
    protected int mPosition;
}
