/*
 * Shows a yes/no confirmation dialog that displays `msg` through data binding. Tapping yes sets
 * `EditorActivity.onBack` to true and then closes the dialog. Tapping no only closes it. `msg` is
 * saved into the instance state and restored in `onCreate`, which runs before `onCreateView` binds
 * it.
 */
package com.alvavia.backgrounderaser.ui.home.dialogue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.DialogLayoutBinding
import com.alvavia.backgrounderaser.ui.editor.EditorActivity

class Dialogue(var msg: String = "") : DialogFragment() {
    companion object {
        const val TAG = "DialogWithData"
        private const val KEY_MSG = "msg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the framework rebuilds the fragment through the no-argument constructor,
        // so `msg` starts as "" until the saved copy is read back here.
        savedInstanceState?.getString(KEY_MSG)?.let { msg = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MSG, msg)
    }

    private lateinit var binding: DialogLayoutBinding

    private fun setupClickListeners(view: View) {
        view.findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            // yes button: signal the editor to go back
            EditorActivity.onBack.value = true
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_no).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `binding` is lateinit and is only assigned here, so it must not be touched before
        // `onCreateView` runs.
        binding = DialogLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.msg = msg
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in `onStart` because the dialog window exists by then; wrap-content sizes the
        // dialog to its layout instead of the default width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Buttons are looked up by id on the inflated root, so both ids must exist in the dialog
        // layout.
        setupClickListeners(view)
    }
}
