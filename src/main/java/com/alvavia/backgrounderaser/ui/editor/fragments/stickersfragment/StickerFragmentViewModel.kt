/*
 * Loads sticker categories and sticker lists from the remote repository and publishes them through
 * LiveData for the sticker screen to observe. Network calls run on the IO dispatcher inside
 * viewModelScope, so they are cancelled when the ViewModel is cleared and must publish with
 * postValue. At construction the ViewModel only copies the local repository's current stickers;
 * categories and remote stickers load only when the screen calls the matching method.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverRepository
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.Category
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel.StickersModelLive
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.repository.StickersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StickerFragmentViewModel(
    var repository: StickersRepository,
    val backgroundRemoverRepository: BackgroundRemoverRepository,
) : ViewModel() {

    /**
     * Fed first by the local repository snapshot, then replaced by each successful remote sticker
     * response.
     */
    val stickersList: MutableLiveData<StickersModelLive> = MutableLiveData()
    val stickerCategorylist: MutableLiveData<List<Category>> = MutableLiveData()
    val visible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true only when a sticker request fails or throws; a failed category request leaves it
     * unchanged.
     */
    val noInternet: MutableLiveData<Boolean> = MutableLiveData()
    val stickerLive: MutableLiveData<StickersModelLive> = MutableLiveData()

    /**
     * The constructor fills stickersList before any observer attaches, so the first observer sees
     * the local stickers straight away.
     */
    init {
        getStickers()
    }

    fun getCategoriesList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val stickerCategories = backgroundRemoverRepository.getStickerCategory(
                    100,
                    0,
                    "category_created",
                    "aesc",
                    "555169334874686259433964677850343257564470773749723665544f6f3579"
                )
                // If the call succeeds but the body is null, nothing is posted and observers keep
                // their previous value.
                if (stickerCategories.isSuccessful) {
                    stickerCategories.body()?.let {
                        // The built-in "Local" category always comes first
                        val lst = arrayListOf<Category>()
                        lst.add(
                            Category
                                (
                                "0",
                                "2021-09-28 09:21:57",
                                "0",
                                "1",
                                "Local",
                                true
                            )
                        )
                        // Server categories follow the local entry, so three returned categories
                        // give a posted list of four with Local at index 0.
                        lst.addAll(it.data.categories)
                        stickerCategorylist.postValue(lst)
                        noInternet.postValue(false)
                    }
                } else{
                    // On an unsuccessful response the list still holds the local entry, so the
                    // category row is never empty.
                    val lst = arrayListOf<Category>()
                    lst.add(
                        Category
                            (
                            "0",
                            "2021-09-28 09:21:57",
                            "0",
                            "1",
                            "Local",
                            true
                        )
                    )
                    stickerCategorylist.postValue(lst)
                }
            } catch (e: Throwable) {
                // A thrown exception posts nothing, not even the local category.
                e.printStackTrace()
            }
        }
    }

    fun getLiveStickers(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val stickerCategories = backgroundRemoverRepository.getLiveStickers(
                    100,
                    0,
                    "category_name",
                    name,
                    "555169334874686259433964677850343257564470773749723665544f6f3579"
                )
                if (stickerCategories.isSuccessful) {
                    stickerCategories.body()?.let {
                        // The same response object goes to both streams, so observers of either
                        // one see identical data.
                        stickersList.postValue(it)
                        stickerLive.postValue(it)
                        noInternet.postValue(false)
                    }
                } else
                    noInternet.postValue(true)
            } catch (e: Throwable) {
                e.printStackTrace()
                noInternet.postValue(true)
            }
        }
    }


    fun getStickers() {
        // Uses setValue, so this must run on the main thread, and it copies the value once rather
        // than following later changes to repository.stickers.
        stickersList.value = repository.stickers.value
    }




}
