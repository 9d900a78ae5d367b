/*
 * Loads the drip categories and the wallpapers of one category from the repository on the IO
 * dispatcher, and exposes both as LiveData. An ObservableField reports whether a wallpaper request
 * is running. Construction seeds both lists empty, then starts one category load and one load of
 * the "Fire Frames" wallpapers. Failures are printed and leave earlier values in place, except
 * that an unsuccessful category response posts an empty list.
 */
package com.alvavia.backgrounderaser.ui.dripeffects.drip_background

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverRepository
import com.alvavia.backgrounderaser.ui.dripeffects.DripModel
import com.alvavia.backgrounderaser.ui.dripeffects.WalpaperList
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BaseResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DripBackgroundViewModel(private val backgroundRemoverRepository: BackgroundRemoverRepository) : ViewModel() {

    private val _wallPapers = MutableLiveData<List<WalpaperList>>()
    private val _dripCategoryData = MutableLiveData<ArrayList<DripCategory>>()
    val isCategoryLoaded = ObservableField(false)

    val wallPapers: LiveData<List<WalpaperList>>
        get() = _wallPapers

    val dripCategoryData: LiveData<ArrayList<DripCategory>>
        get() = _dripCategoryData

    /**
     * Seeding empty values first means observers never get null before the results arrive; the two
     * requests then run at the same time, so their results can post in either order.
     */
    init {
        _wallPapers.value = emptyList()
        _dripCategoryData.value = ArrayList()

        getCategoriesList()
        getWallPaper("Fire Frames")
    }

    fun getCategoriesList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Requests up to 100 categories from offset 0, sorted ascending by creation. This
                // runs off the main thread, so results go out through postValue.
                val response = backgroundRemoverRepository.getDripCategory(100, 0, "category_created","asc","444c455653784b6935706e7a54386d6a65314357745558626839674a76516641")

                if (response.isSuccessful) {
                    val model = response.body() as DripCategoryModel?
                    if (model != null) {
                        val categoryItemList = ArrayList<DripCategory>()
                        categoryItemList.addAll(model.data.categories)
                        // The first category starts checked, to match the adapter's initial
                        // previousPos of 0. If no categories come back, this index throws, the
                        // catch below prints it, and nothing is posted.
                        categoryItemList[0].isChecked = true

                        _dripCategoryData.postValue(categoryItemList)
                    }

                } else {
                    // An unsuccessful response posts an empty list, which clears any categories
                    // shown before.
                    val allCategories = ArrayList<DripCategory>()
                    _dripCategoryData.postValue(ArrayList(allCategories.reversed()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun getWallPaper(categoryName: String) {
        // True while a request is running; it is set back to false once the request ends.
        isCategoryLoaded.set(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = backgroundRemoverRepository.getWallpaperByDrip(100, 0, "category_name",categoryName,"444c455653784b6935706e7a54386d6a65314357745558626839674a76516641")
                if (response.isSuccessful){
                   // The flag is set on the main thread. The finally block clears it again, so
                   // failed or thrown requests also end the loading state.
                   withContext(Dispatchers.Main){
                       isCategoryLoaded.set(false)
                   }
                   val data = response.body() as BaseResponse<*>?
                    if (data != null) {
                        // The body must wrap a DripModel; any other payload throws a
                        // ClassCastException, which is caught below, and the previous wallpapers
                        // stay.
                        _wallPapers.postValue((data.data as DripModel).wallpaperlist)
                    }
                }

            }catch (e:Exception){
                e.printStackTrace()
            }catch (e:Throwable){
                e.printStackTrace()
            }finally {
                withContext(Dispatchers.Main){
                    isCategoryLoaded.set(false)
                }
            }
        }
    }
}
