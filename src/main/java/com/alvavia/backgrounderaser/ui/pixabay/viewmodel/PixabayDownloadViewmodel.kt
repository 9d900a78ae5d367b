/*
 * Holds a repository for a Pixabay download screen but defines no fields or methods of its own.
 */
package com.alvavia.backgrounderaser.ui.pixabay.viewmodel

import androidx.lifecycle.ViewModel
import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverRepository

class PixabayDownloadViewmodel(val apiRepository: BackgroundRemoverRepository) :
    ViewModel() {
}
