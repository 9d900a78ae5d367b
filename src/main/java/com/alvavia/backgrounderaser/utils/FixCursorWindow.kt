package com.alvavia.backgrounderaser.utils

import android.database.CursorWindow
import android.util.Log

/**
 * Raises the size of the window that a database cursor fills, so that large rows (such as the
 * gallery's MediaStore rows) fit. Where the platform hides the field, the default size stays.
 */
object FixCursorWindow {
    private const val WINDOW_SIZE = 100 * 1024 * 1024

    fun fix() {
        try {
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field.set(null, WINDOW_SIZE)
        } catch (e: Exception) {
            Log.w("FixCursorWindow", "cursor window size left as it is", e)
        }
    }
}
