/*
 * Reads images from the device's MediaStore on an IO thread and publishes the results to LiveData
 * on the main thread. getAllImageFolders groups images by their containing folder, keeping one
 * ImageFolder per distinct folder path, and getAllImages lists the images whose stored path
 * contains a given folder path, newest first. Both queries sort by date taken ascending, and each
 * scan relies on that order. Folder results gather in picPaths and picFolders, which outlive a
 * single call, so a repeated folder scan reuses and updates earlier entries.
 */
package com.alvavia.backgrounderaser.ui.newgallery

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvavia.backgrounderaser.ui.newgallery.model.ImageFolder
import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewGalleryViewModel (private val context: Context) : ViewModel(), CoroutineScope{

    /**
     * Folder paths already seen. The folder scan checks this list before creating an ImageFolder,
     * so each path gets one entry. Nothing here clears it, so it spans repeated scans.
     */
    var picPaths: ArrayList<String> = ArrayList()
    /**
     * Folder entries in order of first appearance. getImagesFolder returns this same list, so
     * folderList's value and this field are one object.
     */
    var picFolders: ArrayList<ImageFolder> = ArrayList()
    val imgList = ArrayList<PictureModel>()
    var selectedImageList = MutableLiveData<ArrayList<PictureModel>>()
    var removedImage = MutableLiveData<PictureModel>()
    var sumLive = MutableLiveData<Int>()
    private val job = Job()
    /**
     * Coroutines launched from this scope are children of job and default to the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    private val imagesLiveData = MutableLiveData<List<PictureModel>>()
    val imageList: MutableLiveData<List<PictureModel>>
        get() = imagesLiveData
    private val foldersLiveData = MutableLiveData<List<ImageFolder>>()
    val folderList: MutableLiveData<List<ImageFolder>>
        get() = foldersLiveData

    /**
     * Observers of folderList get the result once the scan finishes; the call itself returns at
     * once.
     */
    fun getAllImageFolders() {
        launch(Dispatchers.Main) {
            // The query runs on IO and the result is assigned back on Main, where LiveData's value
            // setter must be called.
            foldersLiveData.value =
                withContext(Dispatchers.IO) {
                    getImagesFolder()
                }
        }
    }

    /**
     * Observers of imageList get the images for path once the query finishes.
     */
    fun getAllImages(path: String) {
        launch(Dispatchers.Main) {
            imagesLiveData.value =
                withContext(Dispatchers.IO) {
                    loadImagesfromSDCard(path)
                }
        }
    }

    internal fun getImagesFolder(): ArrayList<ImageFolder> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection =
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID
            )
        try {
            val cursor: Cursor? =
                context.contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_TAKEN + " ASC"
                )
            if (cursor != null) {
                cursor.moveToFirst()
                do {
                    val folds = ImageFolder()
                    val name: String? =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    val folder: String? =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    val datapath: String? =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                    // Folder path is the image path cut just before "<bucket>/", then the bucket
                    // and a slash added back. For example, "/storage/emulated/0/DCIM/Camera/a.jpg"
                    // with bucket "Camera" gives "/storage/emulated/0/DCIM/Camera/". If
                    // "<bucket>/" is absent, the image is skipped and the scan goes on.
                    val cutIndex = datapath?.lastIndexOf("$folder/") ?: 0
                    if (cutIndex < 0) continue
                    val folderpaths: String = datapath?.substring(
                        0,
                        cutIndex
                    ) + folder + "/"
                    // Rows come sorted by date taken ascending. The first image of a folder
                    // creates its entry and each later one overwrites firstPic, so firstPic ends
                    // as that folder's most recently taken image.
                    if (!picPaths.contains(folderpaths)) {
                        picPaths.add(folderpaths)
                        folds.path = folderpaths
                        folds.folderName = folder
                        folds.firstPic = datapath
                        picFolders.add(folds)
                    } else {
                        for (i in picFolders.indices) {
                            if (picFolders[i].path == folderpaths) {
                                picFolders[i].firstPic = datapath
                            }
                        }
                    }
                } while (cursor.moveToNext())
                cursor.close()
            }
        } catch (e: Exception) {
                // Any failure ends the scan early, and the folders gathered so far are still
                // returned.
                e.printStackTrace()
        }
        return picFolders
    }

    /**
     * The query matches any DATA value containing path anywhere. So path "/DCIM/Camera/" returns
     * "/DCIM/Camera/a.jpg" and also files in subfolders such as "/DCIM/Camera/x/b.jpg".
     */
    internal fun loadImagesfromSDCard(path:String):ArrayList<PictureModel>{

        // This local list shadows the imgList field, which is left untouched.
        var imgList = ArrayList<PictureModel>()
        //to get uri of devices storage
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        //columns which u want to retrieve using Cursor (cursor help to iterate database
        val projection =
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.ImageColumns.SIZE)
        //we need to select which folder to get images
        val cursor: Cursor? = context.contentResolver.query(
            uri,
            projection,
            MediaStore.MediaColumns.DATA + " like ? ",
            arrayOf("%$path%"),
            MediaStore.Images.Media.DATE_TAKEN + " ASC"
        )

        try {
            //if cursor is not null then move cursor to first element
            if (cursor != null) {
                cursor.moveToFirst()
            }
            do {
                var model = PictureModel()
                model.picturName = (
                    cursor?.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.Images.Media.DISPLAY_NAME
                        )
                    )
                )
                model.picturePath = (
                    cursor?.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.MediaColumns.DATA
                        )
                    )
                )
                // SIZE is read with getString, so pictureSize holds the byte count as text.
                model.pictureSize = (
                    cursor?.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.Images.ImageColumns.SIZE
                        )
                    )
                )

                imgList.add(model)

            } while (cursor!!.moveToNext())
            cursor.close()
            // newest first
            val reSelection = ArrayList<PictureModel>()
            // Walking the indices from last to first turns the ascending date order into newest
            // first. For rows A, B, C the result is C, B, A.
            for (i in imgList.indices.reversed()) {
                reSelection.add(imgList[i])
            }
            imgList = reSelection

        } catch (e: Exception) {
            // If reading fails before the reversal, the list built so far is returned in ascending
            // date order.
            e.printStackTrace()
        }
        return imgList
    }

}
