/*
 * Suspends for 300 ms, then has the activity reapply its layout parameters.
 */
package com.alvavia.backgrounderaser.ui.editor

import kotlinx.coroutines.delay

internal class EditorActivityResumeRefresh(private val activity: EditorActivity) {
    suspend fun refresh(){
        delay(300)
        activity.changeLayoutParams()
    }
}
