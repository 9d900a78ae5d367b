/*
 * Builds a borderless full-screen dialog around a freshly inflated binding, pre-fills and focuses
 * the edit field, and wires the two buttons. Each build() inflates a new binding and overwrites
 * the stored one, so getBinding() returns null until build() has run. On Done the text is read and
 * the dialog dismissed before the listener is called. Each constructor sets only one of the two
 * listeners; the other stays null and its branch is skipped.
 */
package com.alvavia.backgrounderaser.ui.text;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alvavia.backgrounderaser.databinding.DialogAddTextBinding;

/**
 * The full-screen add/edit text dialog (layout dialog_add_text). Done hands the typed text to the
 * caller and closes; back only closes. The text is passed on as typed, so callers decide what to
 * do with an empty one.
 *
 * Two forms: with a Callback, onSaveClicked(text, isEditOldText) is called, isEditOldText being
 * true when the dialog was opened with an existing text; with a GetText, onTextSticker(text).
 */
public class DialogAddTextBuilder {
    private final Context context;
    private final String initialText;
    private Callback callback;
    private GetText getText;
    private DialogAddTextBinding binding;

    public DialogAddTextBuilder(Context context, Callback callback, String text) {
        this.context = context;
        this.callback = callback;
        this.initialText = text;
    }

    public DialogAddTextBuilder(Context context, String text, GetText getText) {
        this.context = context;
        this.getText = getText;
        this.initialText = text;
    }

    public Dialog build() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAddTextBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Full-screen size with a translucent dark backdrop. The soft-input flags open the
            // keyboard with the dialog and resize the window so the buttons stay above it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (initialText != null) {
            binding.edtText.setText(initialText);
            // Puts the caret after the pre-filled text, e.g. at 5 for "Hello", so typing continues
            // it.
            binding.edtText.setSelection(initialText.length());
        }
        binding.edtText.requestFocus();
        binding.imgBack.setOnClickListener(v -> dialog.dismiss());
        binding.imgDone.setOnClickListener(v -> {
            // An EditText can report null text; an empty string is passed on instead.
            String text = binding.edtText.getText() == null ? "" : binding.edtText.getText().toString();
            dialog.dismiss();
            if (callback != null) {
                // True whenever a non-null initial text was given, even an empty one.
                callback.onSaveClicked(text, initialText != null);
            }
            if (getText != null) {
                getText.onTextSticker(text);
            }
        });
        return dialog;
    }

    public DialogAddTextBinding getBinding() {
        return binding;
    }

    public interface Callback {
        void onSaveClicked(String text, boolean isEditOldText);
    }

    public interface GetText {
        void onTextSticker(String text);
    }
}
