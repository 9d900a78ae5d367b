/*
 * Supplies the filter screen's data from two sources: filter objects from the photo filter
 * library's FilterPack, and rows built by pairing a fixed list of display names with file names
 * under the assets filters folder. filterCombinedList lists that folder into stickerAssetsList,
 * then matches names to files by index, so the first name goes with the first listed file. Every
 * call returns a new LiveData for the rows, while zomatoFilters reuses the single filterList
 * LiveData.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.model.FilterModel
import com.zomato.photofilters.FilterPack
import com.zomato.photofilters.imageprocessors.Filter

import java.io.IOException

class FiltersRepository(var context: Context) {

    val filterList = MutableLiveData<List<Filter>>()

    var stickerAssetsList = ArrayList<String>()

    var combinedList = arrayListOf<FilterModel>()

    /**
     * Display names in row order; their count sets how many rows are built.
     */
    var filterNames = listOf<String>(
        "Origin",
        "Struck",
        "Clarendon",
        "Oldman",
        "Mars",
        "Rise",
        "April",
        "Amazon",
        "Starlit",
        "Whisper",
        "Lime",
        "Haan",
        "Bluemess",
        "Adele",
        "Cuz",
        "Metropolis"
    )



    /**
     * Appends each entry under the given asset path to stickerAssetsList. Returns false only when
     * listing throws an IOException.
     */
    private fun listAssetFiles(path: String): Boolean {

        try {
            var list: Array<String>
            list = context.assets.list(path)!!
            if (list.isNotEmpty()) {
                // This is a folder
                for (file in list) {

                    Log.i("stickers_repo", "" + file)
                    stickerAssetsList.add(file)
                }
            }

        } catch (e: IOException) {
            return false
        }

        Log.i("stickers_repo_2", "" +stickerAssetsList[0])
        return true
    }

    fun filterCombinedList(): LiveData<ArrayList<FilterModel>> {
        val combinedList = MutableLiveData<ArrayList<FilterModel>>()
        // Empties the shared list so that repeated calls do not stack up rows.
        this.combinedList.clear()
        val subdir = "filters"
        listAssetFiles(subdir)

        for (i in filterNames.indices){
            this.combinedList.add(FilterModel(filterNames[i], stickerAssetsList[i]))
            Log.i("filter_name", "" + filterNames[i])
            Log.i("filter_name", "" + stickerAssetsList[i])
            Log.i("filter_name", "" + this.combinedList)
        }
        combinedList.value = this.combinedList
        Log.i("filter_size", "" + this.combinedList.size)
        return combinedList
    }

    fun zomatoFilters(): MutableLiveData<List<Filter>> {
        val filters = FilterPack.getFilterPack(context)
        filterList.value = filters
        return filterList
    }
}
