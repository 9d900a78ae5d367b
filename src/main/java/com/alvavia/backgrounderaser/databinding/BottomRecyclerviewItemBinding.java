/*
 * Binds a recycler list item consisting of an image and a name label in a ConstraintLayout. bind
 * finds the image, casts the root and finds the label, throwing a NullPointerException that names
 * the first absent view. The inflate overloads create the item layout and pass it to bind.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class BottomRecyclerviewItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Refers to the same ConstraintLayout as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout itemMain;

    @NonNull
    public final AppCompatTextView nameItem;

    @NonNull
    private final ConstraintLayout rootView;

    private BottomRecyclerviewItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView,
            @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.imageView = appCompatImageView;
        this.itemMain = constraintLayout2;
        this.nameItem = appCompatTextView;
    }

    @NonNull
    public static BottomRecyclerviewItemBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the message names whichever view was absent.
        int i = R.id.image_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.image_view);
        if (appCompatImageView != null) {
            // The root is cast here, between the two lookups. A non-ConstraintLayout root
            // therefore throws ClassCastException only after image_view has been found.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.name_item;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.name_item);
            if (appCompatTextView != null) {
                // Reached only when both children were found.
                return new BottomRecyclerviewItemBinding(constraintLayout, appCompatImageView, constraintLayout, appCompatTextView);
            }
        }
        // Reached when either child lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BottomRecyclerviewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomRecyclerviewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater does not attach the view itself. The z flag below decides that, and
        // viewGroup must be non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.bottom_recyclerview_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the item's root, which is the same object as itemMain.
        return this.rootView;
    }
}
