/*
 * Declares the binding type for the item_main_options_two2 layout. It keeps final references to
 * the image, the root ConstraintLayout and the title text view, and holds the click listener,
 * option model and position that a concrete subclass binds. The getters return the stored fields
 * directly, while the setters are abstract so the subclass can record the change and schedule a
 * rebind. All of the static inflate and bind factories pass this layout id to ViewDataBinding and
 * use DataBindingUtil's default component when none is given.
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
import com.alvavia.backgrounderaser.listeners.ItemClickListener;
import com.alvavia.backgrounderaser.ui.home.model.MainOptionsModel;

public abstract class ItemMainOptionsTwo2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMainOptions;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final TextView tvMainOptions;

    @Bindable
    protected ItemClickListener mItemClickListener;

    @Bindable
    protected MainOptionsModel mOptionVar;

    @Bindable
    protected int mPosition;

    /**
     * _localFieldCount is the number of observable local fields the subclass watches; the view
     * arguments come from the subclass's mapped view array.
     */
    protected ItemMainOptionsTwo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMainOptions, ConstraintLayout parentLayout, TextView tvMainOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMainOptions = ivMainOptions;
        this.parentLayout = parentLayout;
        this.tvMainOptions = tvMainOptions;
    }

    public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

    @Nullable
    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setOptionVar(@Nullable MainOptionsModel optionVar);

    @Nullable
    public MainOptionsModel getOptionVar() {
        return mOptionVar;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * root and attachToRoot keep their LayoutInflater meaning; the default component is looked up
     * on each call.
     */
    @NonNull
    public static ItemMainOptionsTwo2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainOptionsTwo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainOptionsTwo2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainOptionsTwo2Binding>inflateInternal(inflater, R.layout.item_main_options_two2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMainOptionsTwo2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the inflated view is returned without being attached
        // anywhere.
        return ViewDataBinding.<ItemMainOptionsTwo2Binding>inflateInternal(inflater, R.layout.item_main_options_two2, null, false, component);
    }

    public static ItemMainOptionsTwo2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainOptionsTwo2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_main_options_two2.
        return (ItemMainOptionsTwo2Binding)bind(component, view, R.layout.item_main_options_two2);
    }
}
