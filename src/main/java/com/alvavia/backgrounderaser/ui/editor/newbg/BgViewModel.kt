/*
 * Supplies the background picker with three sources: a fixed list of bundled and on-device images
 * built once at construction, a category list fetched from the repository with two built-in
 * entries in front, and wallpapers fetched per category. Results reach observers through LiveData.
 * The network calls run in viewModelScope on the IO dispatcher and publish with postValue, while
 * loading is switched on the main dispatcher. loadLiveBg raises isCategoryLoading and loading, and
 * clears them when the request fails, throws or yields wallpapers.
 */
package com.alvavia.backgrounderaser.ui.editor.newbg

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverRepository
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Categories
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPapers
import com.alvavia.backgrounderaser.ui.editor.newbg.model.MdLocalImage
import com.alvavia.backgrounderaser.utils.AppUtils
import java.io.File
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both fetch methods call the repository directly and neither keeps what it returns, so each call
 * makes a new request.
 */
class BgViewModel(val backgroundRemoverRepository: BackgroundRemoverRepository) :
    ViewModel() {

    /**
     * Written only by getCategoriesList through postValue; views read it through the read-only
     * bgCategoryList below.
     */
    private val _bgCategoryList = MutableLiveData<ArrayList<Category>>()
    val localBgList = MutableLiveData<ArrayList<MdLocalImage>>()
    val liveBgList = MutableLiveData<ArrayList<WallPaper>>()
    /**
     * Working list filled by loadLocalBg; this same instance is handed to localBgList, so the
     * observed value and this field are one object.
     */
    private val _localBgList: ArrayList<MdLocalImage> = ArrayList()
    val colorCodeObserver: MutableLiveData<Int> = MutableLiveData()
    /**
     * Bound through data binding; loadLiveBg sets it from the IO coroutine, and getCategoriesList
     * only ever clears it.
     */
    var isCategoryLoading: ObservableField<Boolean> = ObservableField(false)
    /**
     * Changed only inside withContext(Dispatchers.Main), because setValue must run on the main
     * thread.
     */
    var loading = MutableLiveData(false)
    val bgCategoryList: LiveData<ArrayList<Category>> = _bgCategoryList

    /**
     * Fills localBgList during construction, before any observer attaches; loadLocalBg uses
     * setValue and reads the disk directly, so the ViewModel must be created on the main thread.
     */
    init {
        loadLocalBg()
    }

    /**
     * Builds the list in a fixed order: three entries whose second path is empty, then five
     * bundled thumbnails paired with their full-size asset paths, then every .jpg in the download
     * folder. On Android 10 (Q) and later that folder is
     * /sdcard/Pictures/BackgroundRemover/Pixabay, on earlier releases
     * /sdcard/BackgroundRemover/Pixabay.
     */
    private fun loadLocalBg() {
        val path = ("/sdcard"
                + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ("/"
                + Environment.DIRECTORY_PICTURES + File.separator
                + "BackgroundRemover/Pixabay") else "/BackgroundRemover/Pixabay")
        val pics = File(path)
        _localBgList.add(MdLocalImage("file:///android_asset/thumbnails/ic_gallery_updated.webp", ""))
        _localBgList.add(
            MdLocalImage(
                (Uri.parse(
                    "android.resource://com.alvavia.photo_background.eraser.effect/2131231086"
                ).toString()), ""
            )
        )
        _localBgList.add(MdLocalImage("file:///android_asset/thumbnails/transparent_background.png", ""))
        _localBgList.add(
            MdLocalImage(
                "file:///android_asset/thumbnails/thu1.webp", "backgrounds/bg1.webp"
            )
        )
        _localBgList.add(
            MdLocalImage(
                "file:///android_asset/thumbnails/thu2.webp", "backgrounds/bg2.webp"
            )
        )
        _localBgList.add(
            MdLocalImage(
                "file:///android_asset/thumbnails/thu3.webp", "backgrounds/bg3.webp"
            )
        )
        _localBgList.add(
            MdLocalImage(
                "file:///android_asset/thumbnails/thu4.webp", "backgrounds/bg4.webp"
            )
        )
        _localBgList.add(
            MdLocalImage(
                "file:///android_asset/thumbnails/thu5.webp", "backgrounds/bg5.webp"
            )
        )
        // File.list returns null when the folder is missing or unreadable, which the checks below
        // turn into no extra entries; the order of the returned names is not guaranteed.
        val list = pics.list { dir, name -> isJpgFile(dir, name) }
        if (list != null) {
            if (list.isNotEmpty()) {
                for (file in list) {
                    // Folder images use the same absolute path for both fields, e.g.
                    // /sdcard/BackgroundRemover/Pixabay/a.jpg twice on an older device.
                    _localBgList.add(MdLocalImage((pics.path + "/" + file), (pics.path + "/" + file)))
                }
            }
        }
        localBgList.value = _localBgList
    }

    /**
     * Accepts plain files ending in .jpg in any case, e.g. IMG.JPG; a directory named x.jpg, and
     * files ending .jpeg or .png, are rejected.
     */
    private fun isJpgFile(dir: File, name: String): Boolean {
        return !File(dir, name).isDirectory && name.lowercase(Locale.getDefault()).endsWith(".jpg")
    }

    /**
     * Requests categories with fixed arguments and posts them behind two built-in entries, Local
     * and Colors.
     */
    fun getCategoriesList() {
        viewModelScope.launch(Dispatchers.IO) {
            val categoryList = ArrayList<Category>()
            try {
                val categories1 = backgroundRemoverRepository.getCategoriesList(
                    100,
                    0,
                    "category_created",
                    "aesc",
                    "555169334874686259433964677850343257564470773749723665544f6f3579"
                )
                // Only this success path clears isCategoryLoading; nothing in this method sets it
                // true.
                if (categories1.isSuccessful) {
                    isCategoryLoading.set(false)

                    // A successful response with no body ends the coroutine without posting, so
                    // observers keep their previous list.
                    val categories = categories1.body() ?: return@launch
                    categoryList.add(
                        Category(
                            "Local",
                            true,
                            "",
                            "",
                            "",
                            "94830",
                            1
                        )
                    )

                    categoryList.add(
                        Category(
                            "Colors",
                            false,
                            "",
                            "",
                            "",
                            "94831",
                            2
                        )
                    )
                    // Reverses the server list in place before appending, e.g. server [A, B, C]
                    // posts [Local, Colors, C, B, A].
                    Collections.reverse((categories.data as Categories).categories)
                    categoryList.addAll(categories.data.categories)
                    _bgCategoryList.postValue(categoryList)

                }else {
                    // A non-success response still posts Local and Colors, so the picker has its
                    // built-in entries.
                    categoryList.add(
                        Category(
                            "Local",
                            true,
                            "",
                            "",
                            "",
                            "94830",
                            1
                        )
                    )

                    categoryList.add(
                        Category(
                            "Colors",
                            false,
                            "",
                            "",
                            "",
                            "94831",
                            2
                        )
                    )
                    _bgCategoryList.postValue(categoryList)

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Any exception, network failures included, falls back to the same two entries.
                categoryList.add(
                    Category(
                        "Local",
                        true,
                        "",
                        "",
                        "",
                        "94830",
                        1
                    )
                )

                categoryList.add(
                    Category(
                        "Colors",
                        false,
                        "",
                        "",
                        "",
                        "94831",
                        2
                    )
                )
                _bgCategoryList.postValue(categoryList)
            } catch (e: Throwable) {
                // Errors that are not Exceptions are only logged; nothing is posted.
                e.printStackTrace()
            }
        }

    }

    /**
     * Fetches wallpapers for selectedCategory, passing row through as the second request argument;
     * context is used only for the error toast.
     */
    fun loadLiveBg(row :Int,context: Context, selectedCategory: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Flags are raised before the request so bound views can show progress.
            isCategoryLoading.set(true)
            withContext(Dispatchers.Main) {
                loading.value = true
            }
            try {
                val categories1 = backgroundRemoverRepository.getWallpaperByCategory(
                    100,
                    row,
                    "category_name",
                    selectedCategory,
                    "555169334874686259433964677850343257564470773749723665544f6f3579"
                )
                if (categories1.isSuccessful) {

                    val wallpaper = categories1.body() ?: return@launch
                    // Posted from the IO thread; the new list replaces the previous one rather
                    // than extending it.
                    liveBgList.postValue((wallpaper.data as WallPapers).wallpapers as ArrayList<WallPaper>)
                    isCategoryLoading.set(false)
                    withContext(Dispatchers.Main) {
                        loading.value = false
                    }
                } else {
                    // A non-success response clears both flags but leaves liveBgList unchanged and
                    // shows no message.
                    isCategoryLoading.set(false)
                    withContext(Dispatchers.Main) {
                        loading.value = false
                    }
                }
            } catch (ex: Exception) {
                // Clears both flags and shows a connection toast, switching to Main first because
                // setValue needs that thread and the toast is shown from it.
                ex.printStackTrace()
                isCategoryLoading.set(false)
                withContext(Dispatchers.Main) {
                    loading.value = false
                    AppUtils.showToast(context, "Please Check your Internet Connection")
                }
            } catch (e: Throwable) {
                // Errors that are not Exceptions get the same handling as exceptions.
                e.printStackTrace()
                isCategoryLoading.set(false)
                withContext(Dispatchers.Main) {
                    loading.value = false
                    AppUtils.showToast(context, "Please Check your Internet Connection")
                }
            }
        }

    }


    /**
     * Only logs; coroutines still running in viewModelScope are cancelled when the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        Log.e("TAG", "onCleared: bg view")
    }

}
