/*
 * Wraps the item_no_color layout, whose root is a FrameLayout, and exposes only that root. inflate
 * always inflates detached and then adds the view to the parent itself when asked, and bind checks
 * the view for null before casting it.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

import java.util.Objects;

/**
 * A view binding class for the layout file <strong>item_no_color.xml</strong>.
 */
public final class ItemNoColorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemNoColorBinding(
            @NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoColorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and cannot be attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoColorBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent still supply layout params for the root while leaving
        // attachment to the branch below. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_no_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoColorBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView; a root that is not a FrameLayout fails
        // at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemNoColorBinding((FrameLayout) rootView);
    }
}
