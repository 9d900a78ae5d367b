/*
 * Fetches the profile wallpaper list from BackgroundRemoverRepository and exposes it as read-only
 * LiveData. init seeds an empty list so observers receive a value at once. getWallPaper runs the
 * request on the IO dispatcher inside viewModelScope, so the request is cancelled when the view
 * model is cleared.
 */
package com.alvavia.backgrounderaser.ui.profilephoto.fragment.profile_background

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverRepository
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class ProfileBackgroundViewModel(private val backgroundRemoverRepository: BackgroundRemoverRepository) : ViewModel() {

    private val _wallPapers = MutableLiveData<List<WallPaper>>()
    val wallPapers: LiveData<List<WallPaper>> = _wallPapers

    init {
        _wallPapers.value = emptyList()
    }

    fun getWallPaper(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the first page is requested: at most 100 items from offset 0.
                val response = backgroundRemoverRepository.getProfileWallpaper(
                    limit = 100,
                    offset = 0,
                    filter_by = "category_name",
                    auth = "YOUR_API_KEY"
                )

                // On an unsuccessful status or a null body nothing is posted, so observers keep
                // the previous list.
                if (response.isSuccessful) {
                    response.body()?.let {
                        // postValue is used because this runs on an IO thread, where setValue
                        // would throw.
                        _wallPapers.postValue(it.data.wallpapers)
                    }
                }
            }catch (e: Exception){
                // Failures are printed and swallowed, so the list stays as it was and no error
                // reaches the UI.
                e.printStackTrace()

            }catch (e :Throwable){
                e.printStackTrace()
            }
        }
    }


}
