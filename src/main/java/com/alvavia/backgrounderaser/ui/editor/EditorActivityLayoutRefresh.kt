/*
 * Waits 300 ms without blocking the thread, then reapplies the editor's layout parameters.
 */
package com.alvavia.backgrounderaser.ui.editor

import kotlinx.coroutines.delay

internal class EditorActivityLayoutRefresh(private val activity: EditorActivity){

    suspend fun refresh(){
        delay(300)
        activity.changeLayoutParams()
    }

}
