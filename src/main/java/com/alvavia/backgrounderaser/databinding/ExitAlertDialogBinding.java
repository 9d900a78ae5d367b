/*
 * Holds typed references to the exit dialog's views. inflate turns the exit_alert_dialog layout
 * into a view tree, and bind looks up each required child by id and wraps them, with the root, in
 * an instance that cannot change. Callers reach the root through getRoot and the children through
 * the public final fields. bind can also be called on a tree that was inflated elsewhere.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.alvavia.photo_background.eraser.effect.R;

public final class ExitAlertDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adRectangle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view;

    /**
     * Only bind calls this, and only after every lookup succeeded, so none of the fields is ever
     * null.
     */
    private ExitAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adRectangle,
            @NonNull TextView tvCancel, @NonNull TextView tvExit, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle, @NonNull View view) {
        this.rootView = rootView;
        this.adRectangle = adRectangle;
        this.tvCancel = tvCancel;
        this.tvExit = tvExit;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the XML are not resolved against
        // any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent still supplies the
        // root's layout params, then adds the root by hand. If attachToParent is true and parent
        // is null, addView throws a NullPointerException.
        View root = inflater.inflate(com.alvavia.backgrounderaser.R.layout.exit_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitAlertDialogBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so after a break the error message names the
        // view that was not found.
        int id;
        // The labeled block lets every failed lookup break out to one shared error path. Reaching
        // the constructor call below means all six views were found.
        missingId: {
            id = R.id.ad_rectangle;
            AdView adRectangle = rootView.findViewById(id);
            if (adRectangle == null) {
                break missingId;
            }

            id = com.alvavia.backgrounderaser.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.alvavia.backgrounderaser.R.id.tv_exit;
            TextView tvExit = rootView.findViewById(id);
            if (tvExit == null) {
                break missingId;
            }

            id = com.alvavia.backgrounderaser.R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = com.alvavia.backgrounderaser.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.alvavia.backgrounderaser.R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ExitAlertDialogBinding((ConstraintLayout) rootView, adRectangle, tvCancel, tvExit, tvMessage,
                    tvTitle, view);
        }
        // getResourceName turns the int id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
