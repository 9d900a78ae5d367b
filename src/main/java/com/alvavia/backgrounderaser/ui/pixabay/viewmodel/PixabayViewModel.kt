/*
 * Backs a Pixabay image browser. It fetches pages of hits for the current search text through the
 * repository, drops hits whose tags match a fixed word list, and exposes the results and a fixed
 * category list as LiveData. pixabayList is the shared accumulator: each loadPixaby call appends
 * to it and posts the whole list, so later pages extend earlier ones until onSearchResultClick
 * cancels the pending load and clears the list. onSearch, whose signature matches a text-changed
 * callback, updates the query, and the isLoading and isLoadingMore flags report fetch progress.
 */
package com.alvavia.backgrounderaser.ui.pixabay.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverRepository
import com.alvavia.backgrounderaser.data.pixaBayBitmap
import com.alvavia.backgrounderaser.ui.pixabay.model.CategoryModel
import com.alvavia.backgrounderaser.ui.pixabay.model.Hit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixabayViewModel(val apiRepository: BackgroundRemoverRepository) : ViewModel() {
    private val _pixabayData = MutableLiveData<List<Hit>>()
    private val _pixabayCategoryData = MutableLiveData<List<CategoryModel>>()

    val pixabayList = ArrayList<Hit>()

    /**
     * Every fetch reads this as a string at request time, so a change only takes effect on the
     * next loadPixaby call.
     */
    var etSearch = ObservableField("Nature")
    /**
     * Each word is compared with whole trimmed tags, so "young woman" matches only a tag that is
     * exactly that, not a tag that merely contains it.
     */
    val censoredWordList = listOf("woman","young woman", "brunette","bride","female","girl")
    var tagList = listOf<String>()
    var isLoading = ObservableField(false)
    var isLoadingMore = ObservableField(false)
    /**
     * Kept so onSearchResultClick can cancel an in-flight fetch before it starts a new one.
     */
    private var loadJob: Job? = null


    val pixabayData: LiveData<List<Hit>> = _pixabayData
    val categoryData: LiveData<List<CategoryModel>> = _pixabayCategoryData

    init {
        _pixabayData.value = listOf()
        _pixabayCategoryData.value = listOf()

        // Requests the first page of 33 hits for the default "Nature" query.
        loadPixaby(1, 33)
        isLoading.set(true)
        loadCategoryPixaby()
        Log.e("TAG", "init viemodel size:: ${categoryData.value?.size}")
    }


    private fun loadCategoryPixaby() {
        viewModelScope.launch {
            // Only "Nature" is marked as selected, which matches the initial search text.
            _pixabayCategoryData.value = listOf(
                CategoryModel("Nature", true),
                CategoryModel("Architecture", false),
                CategoryModel("Places", false),
                CategoryModel("Animals", false),
                CategoryModel("City", false),
                CategoryModel("Landscape", false),
                CategoryModel("Sky", false),
                CategoryModel("beach", false),
                CategoryModel("lake", false),
                CategoryModel("sunrise", false),
                CategoryModel("snow", false),
                CategoryModel("cars", false),
                CategoryModel("bikes", false),
                CategoryModel("building", false),
                CategoryModel("forest", false),
                CategoryModel("roads", false)
            )
        }

    }

    fun loadPixaby(pageNum: Int, itemCount: Int) {
        // Posts an empty list first, so observers see the old results cleared before the new ones
        // arrive.
        _pixabayData.postValue(listOf())

        // Pages after the first set isLoadingMore instead of isLoading.
        if (pageNum>1){
            isLoadingMore.set(true)
        }
        // Fetch data asynchronously
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = apiRepository.getPixaBay(etSearch.get().toString(), pageNum, itemCount)
                // pixabayList is changed on the main thread, which is also where
                // onSearchResultClick clears it.
                withContext(Dispatchers.Main) {
                pixabayList.addAll(response.hits)
                // Drop hits tagged with any censored word
                response.hits.forEach {
                    // For example, the tags "sky, woman, sea" become [sky, woman, sea], and the
                    // match on "woman" removes the hit that was just appended.
                    tagList = it.tags.split(',').map { it.trim() }
                    censoredWordList.forEach {word ->
                        if (tagList.contains(word))
                            pixabayList.remove(it)
                    }

                }
                    // Posts the same list instance each time, holding every page loaded since the
                    // last clear.
                    _pixabayData.postValue(pixabayList)
                       isLoading.set(false)
                       isLoadingMore.set(false)
                }
            } catch (e: Exception) {
                // Both flags are cleared on failure as well, so the loading indicators stop even
                // when no results arrive.
                Log.e("TAG", "fetchData: $e")
                isLoading.set(false)
                isLoadingMore.set(false)
            }
        }
    }

    fun onClickPixabayLink() {

    }

    fun onSearch(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.w("tag", "onTextChanged $s")
        etSearch.set(s.toString())
    }

    fun onSearchResultClick(){
        // Resets the shared bitmap, then cancels the pending load so the previous query's fetch
        // stops before the list is cleared and page 1 is requested.
        pixaBayBitmap = null
        loadJob?.cancel()
        if (pixabayList.isNotEmpty())
            pixabayList.clear()

        loadPixaby(1,33)
    }

}
