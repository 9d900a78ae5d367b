/*
 * Switches to the main dispatcher, runs the editor's ad check there, and suspends the caller until
 * it finishes.
 */
package com.alvavia.backgrounderaser.ui.editor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EditorActivityAdLoader(private val activity: EditorActivity){
    suspend fun load(){
        withContext(Dispatchers.Main) {
            val checker = EditorActivityAdCheck(activity)
            checker.check()
        }
    }

}
