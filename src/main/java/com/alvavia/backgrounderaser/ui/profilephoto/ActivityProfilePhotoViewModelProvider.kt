/*
 * Supplies a ProfilePhotoViewModel on demand by implementing a no-argument function type, so
 * callers can hold it as a lazy factory. Each call resolves the ViewModel through Koin's activity
 * extension, using the stored qualifier, owner factory and parameters.
 */
package com.alvavia.backgrounderaser.ui.profilephoto

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActivityProfilePhotoViewModelProvider(private val activity: ComponentActivity,
    private val qualifier: Qualifier?, private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ProfilePhotoViewModel {
    /**
     * Koin fetches the ViewModel from the owner's ViewModelStore, so repeated calls for the same
     * owner return the same instance.
     */
    override fun invoke() = activity.getViewModel<ProfilePhotoViewModel>(qualifier, owner, parameters)
}
