package com.alvavia.backgrounderaser.ui.editor

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves EditorViewModel through Koin for this activity, passing the optional qualifier, owner
 * and parameters. Each call resolves through the owner again.
 */
class EditorActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Koin 3.1.6's getViewModel takes no saved-state bundle, so state is not passed on.
        return activity.getViewModel<EditorViewModel>(qualifier, owner, parameters)
    }
}
