/*
 * Scans a BackgroundRemover folder in external storage for JPEG and PNG files and wraps each
 * absolute path in a MyWorkModel. getMyWorkImages picks the base folder, then readMyWorkImages
 * reads it synchronously. The resulting list goes both into a fresh LiveData that is returned and
 * into the shared imagesList field.
 */
package com.alvavia.backgrounderaser.ui.mywork

import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alvavia.backgrounderaser.ui.mywork.model.MyWorkModel
import java.io.File

class MyWorkRepository {
    var imagesList: MutableLiveData<List<MyWorkModel>> = MutableLiveData()

    fun getMyWorkImages(): MutableLiveData<ArrayList<MyWorkModel>> {
        val mutableLiveData = MutableLiveData<ArrayList<MyWorkModel>>()
        // On API 30 and above the folder sits under the public Pictures directory; on older
        // versions it sits at the external storage root.
        var folderPath = (if (Build.VERSION.SDK_INT > 29)
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
        else Environment.getExternalStorageDirectory().absolutePath)
        val backgroundFolder = File(folderPath + File.separator + "BackgroundRemover")
        Log.w("fullpath", "" + backgroundFolder)
        mutableLiveData.value = readMyWorkImages(backgroundFolder)
        return mutableLiveData

    }

    fun readMyWorkImages(root: File): ArrayList<MyWorkModel> {
        val currentDirFiles = ArrayList<MyWorkModel>()
        // Newest files first
        var fileList = root.listFiles()?.reversed()
        // listFiles gives null when the folder is missing or is not a directory, so that case
        // yields an empty list.
        if (fileList != null && fileList.isNotEmpty()) {
            for (file in fileList) {
                // The match is case-sensitive, so a name such as photo.JPG is skipped.
                if (file.name.endsWith(".jpeg") or file.name.endsWith(".jpg") or file.name.endsWith(".png")) {
                    Log.e("downloadFilePath", file.absolutePath)
                    Log.e("downloadFileName", file.name)
                    currentDirFiles.add(MyWorkModel(file.absolutePath))
                }
            }
            Log.w("fileList", "" + currentDirFiles.size)
        }
        imagesList.value = currentDirFiles
        return currentDirFiles
    }
}
