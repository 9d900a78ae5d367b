/*
 * Shows a toast with the localized connection-check message. The text is read from the given
 * context's resources on every call.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

import android.content.Context

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.utils.AppUtils

internal fun showNoInternetToast(context: Context) {
    val toastText = context.resources.getString(R.string.please_check_your_internet_connection)
    AppUtils.showToast(context, toastText)
}
