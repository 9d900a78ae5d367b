/*
 * Declares the view fields of activity_share and a bindable ShareViewModel slot, while
 * setViewModel is left to a subclass. Every inflate overload without a component fills in
 * DataBindingUtil's default component and delegates to inflateInternal with
 * R.layout.activity_share. bind resolves an already inflated view the same way. getViewModel
 * returns whatever was last stored in mViewModel, which is null before any model is set.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.share.ShareViewModel;
import com.google.android.gms.ads.AdView;

/**
 * Binding for the share screen. The click handlers of back, home and the two slider arrows call
 * the ShareViewModel set here.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView ivShareBitmap;

    @NonNull
    public final RecyclerView shareList;

    @NonNull
    public final ImageButton shareSliderBackward;

    @NonNull
    public final ImageButton shareSliderForward;

    @NonNull
    public final ViewPager2 shareViewPager;

    @NonNull
    public final TextView tvShareTitle;

    /**
     * Null until a setViewModel implementation stores a model; getViewModel only reads it.
     */
    @Bindable
    protected ShareViewModel mViewModel;

    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , ImageView backBtn
        , ImageView ivShareBitmap
        , RecyclerView shareList
        , ImageButton shareSliderBackward
        , ImageButton shareSliderForward
        , ViewPager2 shareViewPager
        , TextView tvShareTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks and is passed
        // through unchanged; the view references are assigned only after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.backBtn = backBtn;
        this.ivShareBitmap = ivShareBitmap;
        this.shareList = shareList;
        this.shareSliderBackward = shareSliderBackward;
        this.shareSliderForward = shareSliderForward;
        this.shareViewPager = shareViewPager;
        this.tvShareTitle = tvShareTitle;
    }

    public abstract void setViewModel(@Nullable ShareViewModel viewModel);

    @Nullable
    public ShareViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only lends
        // its layout params.
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root is returned detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
    }

    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_share, or the cast fails.
        return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
    }
}
