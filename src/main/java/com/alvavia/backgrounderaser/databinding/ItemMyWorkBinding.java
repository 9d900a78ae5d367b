/*
 * Declares the binding type for the item_my_work layout. It keeps a final reference to the card
 * ConstraintLayout and holds the MyWorkClickListener, MyWorkModel and position that a concrete
 * subclass binds. The setters are abstract so the subclass can record changes and schedule a
 * rebind, while the getters return the stored fields. All of the static inflate and bind factories
 * hand the item_my_work layout id to ViewDataBinding and default to DataBindingUtil's default
 * component.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.listeners.MyWorkClickListener;
import com.alvavia.backgrounderaser.ui.mywork.model.MyWorkModel;

public abstract class ItemMyWorkBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardView;

    @Bindable
    protected MyWorkClickListener mClicklistener;

    @Bindable
    protected MyWorkModel mModel;

    @Bindable
    protected int mPosition;

    /**
     * The card view comes from the subclass's mapped view array; _localFieldCount is the number of
     * observable local fields it watches.
     */
    protected ItemMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setClicklistener(@Nullable MyWorkClickListener clicklistener);

    @Nullable
    public MyWorkClickListener getClicklistener() {
        return mClicklistener;
    }

    public abstract void setModel(@Nullable MyWorkModel model);

    @Nullable
    public MyWorkModel getModel() {
        return mModel;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyWorkBinding>inflateInternal(inflater, R.layout.item_my_work, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the inflated view is returned unattached.
        return ViewDataBinding.<ItemMyWorkBinding>inflateInternal(inflater, R.layout.item_my_work, null, false, component);
    }

    public static ItemMyWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_my_work.
        return (ItemMyWorkBinding)bind(component, view, R.layout.item_my_work);
    }
}
