/*
 * Non-cancelable modal loading indicator. get builds an AlertDialog around the inflated
 * loading_view layout. show displays it with a transparent background and an animation style, then
 * starts the LoadingView; hide stops the view and dismisses the dialog. isShowing keeps show from
 * acting again until hide runs.
 */
package com.github.vellavan

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog

/**
 * The constructor is private, so instances come only from get, which also sets alertDialog and
 * loadingView.
 */
class LoadingDialog private constructor(internal var activity: Activity) {

    internal var alertDialog: AlertDialog? = null
    internal var loadingView: LoadingView? = null
    internal var isShowing: Boolean = false

    companion object {
        fun get(activity: Activity): LoadingDialog {
            val loadingDialog = LoadingDialog(activity)
            val builder = AlertDialog.Builder(loadingDialog.activity)
            val inflater = LayoutInflater.from(loadingDialog.activity)
            val view = inflater.inflate(R.layout.loading_view, null)
            loadingDialog.loadingView = view.findViewById(R.id.loading_view)
            builder.setView(view)
            builder.setCancelable(false)
            loadingDialog.alertDialog = builder.create()
            return loadingDialog
        }
    }

    fun show(): LoadingDialog {
        if (!isShowing && alertDialog != null) {
            isShowing = true
            try {
                alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimations
            } catch (ex: Exception) {
                // window styling is optional; the dialog is shown regardless
            }
            alertDialog!!.show()
            loadingView?.start()
        }
        return this
    }

    fun hide(): LoadingDialog {
        // Clearing the flag lets the next show call display the dialog again; both methods return
        // this for chaining.
        isShowing = false
        loadingView?.stop()
        alertDialog?.dismiss()
        return this
    }
}
