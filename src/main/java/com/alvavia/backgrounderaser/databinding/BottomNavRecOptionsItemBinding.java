/*
 * Declares the data-binding form of a bottom navigation option item, with a root ConstraintLayout,
 * an icon and a name label. Unlike the plain view bindings elsewhere, it extends ViewDataBinding.
 * Its bind and inflate methods delegate to the data binding library, which looks up the layout ID
 * and constructs the concrete subclass. The shorter overloads fill in the default component from
 * DataBindingUtil.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public abstract class BottomNavRecOptionsItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomOptionItemView;

    @NonNull
    public final ImageView optionIcon;

    @NonNull
    public final TextView optionName;

    /**
     * The third argument goes to the ViewDataBinding constructor as its count of locally observed
     * fields, and the implementing subclass passes 0.
     */
    protected BottomNavRecOptionsItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.bottomOptionItemView = constraintLayout;
        this.optionIcon = imageView;
        this.optionName = textView;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers need not supply one.
     */
    public static BottomNavRecOptionsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavRecOptionsItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout ID tells the library which binding class to create for the view, and the
        // result is cast to this type.
        return (BottomNavRecOptionsItemBinding) bind(obj, view, R.layout.bottom_nav_rec_options_item);
    }

    @NonNull
    public static BottomNavRecOptionsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component and, through the overload at the bottom, a null
        // parent with no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomNavRecOptionsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavRecOptionsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates the layout with the given parent and attach flag, then builds
        // the binding for it.
        return (BottomNavRecOptionsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_nav_rec_options_item, viewGroup, z, obj);
    }

    @Deprecated
    public static BottomNavRecOptionsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and never attaches the view.
        return (BottomNavRecOptionsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_nav_rec_options_item, null, false, obj);
    }
}
