/*
 * Gives Koin a view model owner that uses the activity as both its store owner and its saved-state
 * owner.
 */
package com.alvavia.backgrounderaser.ui.editor

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class EditorActivityViewModelOwner(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
