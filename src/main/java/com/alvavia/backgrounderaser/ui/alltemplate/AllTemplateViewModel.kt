/*
 * Loads template categories and the wallpapers of a chosen category from a remote repository and
 * exposes them as LiveData. Construction seeds both lists empty and starts the category fetch at
 * once; getWallpapers runs later with a category name and drives the progress flag. Both fetches
 * run on the IO dispatcher and publish results with postValue, while failures are printed and
 * leave the lists as they were.
 */
package com.alvavia.backgrounderaser.ui.alltemplate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverRepository
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BaseResponse
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Categories
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPapers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllTemplateViewModel(val backgroundRemoverRepository: BackgroundRemoverRepository): ViewModel() {

    /**
     * The fetches write to these holders, and the read-only LiveData fields below wrap these same
     * instances.
     */
    val _category = MutableLiveData<List<Category>>()
    val _wallPapers = MutableLiveData<List<WallPaper>>()
    val _progress = MutableLiveData<Boolean>()

    var progress: LiveData<Boolean> = _progress
    val category: LiveData<List<Category>> = _category
    val wallPapers: LiveData<List<WallPaper>> = _wallPapers

    init {
        // Seeding empty lists gives observers a non-null list before any response arrives.
        _category.value = emptyList()
        _wallPapers.value = emptyList()
        getCategoriesList()
    }

    fun getCategoriesList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Asks for up to 100 categories from offset 0, ordered by category_created with
                // the order value "aesc".
                val response =
                    backgroundRemoverRepository.getCategoriesList(
                        100,
                        0,
                        "category_created",
                        "aesc",
                        "555169334874686259433964677850343257564470773749723665544f6f3579"
                    )
                if (response.isSuccessful) {
                    val response = response.body()
                    if (response != null) {
                        // A body whose data is not a Categories throws ClassCastException, which
                        // the catch below prints.
                        _category.postValue((response.data as Categories).categories)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun getWallpapers(selectedCategory:String){
        // This uses value, not postValue, so getWallpapers must be called on the main thread.
        _progress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = backgroundRemoverRepository.getWallpaperByCategory(
                    100,
                    0,
                    "category_name",
                    selectedCategory,
                    "555169334874686259433964677850343257564470773749723665544f6f3579"
                )

                if (response.isSuccessful) {
                    // Progress is cleared on Main before the body is read, so it is already false
                    // when a null body makes the coroutine return early.
                    withContext(Dispatchers.Main) {
                        _progress.value = false
                    }
                    val response = response.body() ?: return@launch
                    _wallPapers.postValue((response.data as WallPapers).wallpapers)
                    _progress.postValue(false)
                } else {
                    _progress.postValue(false)
                }
            } catch (e: Exception) {
                // Every failure path clears progress, so the loading state always ends.
                _progress.postValue(false)
                e.printStackTrace()
            } catch (e: Throwable) {
                _progress.postValue(false)
                e.printStackTrace()
            }
        }
    }

}
