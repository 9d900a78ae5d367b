/*
 * Wraps the item_pick_color layout, whose root is a FrameLayout, and gives access to that root
 * only. inflate always inflates detached and attaches the view to the parent itself when asked,
 * then hands the view to bind, which rejects null and casts it.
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
 * A view binding class for the layout file <strong>item_pick_color.xml</strong>.
 */
public final class ItemPickColorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemPickColorBinding(
            @NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickColorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added by the branch below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pick_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickColorBinding bind(@NonNull View rootView) {
        // A null view throws with the message rootView; any other root type fails at the
        // FrameLayout cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemPickColorBinding((FrameLayout) rootView);
    }
}
