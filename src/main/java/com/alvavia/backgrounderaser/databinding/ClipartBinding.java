/*
 * Binds a RelativeLayout containing a text view, a border image and four image buttons. bind
 * resolves the text and border first, then the buttons in a fixed order, and throws at the first
 * absent view. Only after all six are found is the root cast to RelativeLayout. The inflate
 * overloads create the layout and route it through bind, so every instance has all six views
 * present.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class ClipartBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView clipart;

    @NonNull
    public final AppCompatImageView imageBorder;

    @NonNull
    public final AppCompatImageButton imageTextBalance;

    @NonNull
    public final AppCompatImageButton imageTextRemove;

    @NonNull
    public final AppCompatImageButton imageTextRotate;

    @NonNull
    public final AppCompatImageButton imageTextZoom;

    /**
     * The RelativeLayout root, which getRoot returns to callers.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ClipartBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageButton appCompatImageButton,
            @NonNull AppCompatImageButton appCompatImageButton2, @NonNull AppCompatImageButton appCompatImageButton3,
            @NonNull AppCompatImageButton appCompatImageButton4) {
        this.rootView = relativeLayout;
        this.clipart = appCompatTextView;
        this.imageBorder = appCompatImageView;
        this.imageTextBalance = appCompatImageButton;
        this.imageTextRemove = appCompatImageButton2;
        this.imageTextRotate = appCompatImageButton3;
        this.imageTextZoom = appCompatImageButton4;
    }

    @NonNull
    public static ClipartBinding bind(@NonNull View view) {
        // i always carries the ID about to be looked up. For example, if image_text_rotate is
        // absent, the first four lookups succeed, i is left at R.id.image_text_rotate, and the
        // message names that button.
        int i = R.id.clipart;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.clipart);
        if (appCompatTextView != null) {
            i = R.id.image_border;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.image_border);
            if (appCompatImageView != null) {
                i = R.id.image_text_balance;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) view.findViewById(R.id.image_text_balance);
                if (appCompatImageButton != null) {
                    i = R.id.image_text_remove;
                    AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) view.findViewById(R.id.image_text_remove);
                    if (appCompatImageButton2 != null) {
                        i = R.id.image_text_rotate;
                        AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) view.findViewById(R.id.image_text_rotate);
                        if (appCompatImageButton3 != null) {
                            i = R.id.image_text_zoom;
                            AppCompatImageButton appCompatImageButton4 = (AppCompatImageButton) view.findViewById(R.id.image_text_zoom);
                            if (appCompatImageButton4 != null) {
                                // Reached only when all six lookups returned non-null. The root
                                // cast then throws ClassCastException if the layout's root is not
                                // a RelativeLayout.
                                return new ClipartBinding((RelativeLayout) view, appCompatTextView, appCompatImageView, appCompatImageButton, appCompatImageButton2, appCompatImageButton3, appCompatImageButton4);
                            }
                        }
                    }
                }
            }
        }
        // All failed lookups converge here. getResourceName converts i into its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ClipartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ClipartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so the z check below is the only place the view is added to
        // a parent.
        View inflate = layoutInflater.inflate(R.layout.clipart, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed at construction, which is the same view that bind received.
        return this.rootView;
    }
}
