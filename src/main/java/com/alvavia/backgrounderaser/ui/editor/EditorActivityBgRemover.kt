/*
 * Exposes the activity's background removal as a suspend call for coroutine callers.
 */
package com.alvavia.backgrounderaser.ui.editor

internal class EditorActivityBgRemover(private val activity: EditorActivity){
     suspend fun remove() {
        activity.removeBg()
    }
}
