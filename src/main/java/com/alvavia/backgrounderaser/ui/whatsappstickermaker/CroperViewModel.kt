/*
 * Removes the background of a bitmap with the HMS ML Kit image segmentation analyzer and publishes
 * the foreground through LiveData. The analyzer is built once in init, so removeBackground can use
 * it from the first call. Each call starts the analysis on an IO coroutine. The success listener
 * moves the result to the main thread through viewModelScope. Observers watch finish for the
 * bitmap and finish2 for completion.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import com.alvavia.backgrounderaser.utils.BitmapUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CroperViewModel: ViewModel() {

    /**
     * Assigned in init through createAnalyzer, so it is already set when removeBackground runs.
     */
    internal lateinit var mAnalyzer: MLImageSegmentationAnalyzer
    var removingbitmap : Bitmap? = null
    /**
     * Holds the cropped foreground, or the uncropped foreground when cropping throws
     * NullPointerException.
     */
    var finish: MutableLiveData<Bitmap> = MutableLiveData()
    var finish2: MutableLiveData<Boolean> = MutableLiveData()

    init {
        createAnalyzer()
    }

    private fun createAnalyzer(): MLImageSegmentationAnalyzer {
        // The setting is built once here and reused for every analysis through mAnalyzer.
        val setting = MLImageSegmentationSetting.Factory()
            .setExact(true)
            .setAnalyzerType(0)
            .setScene(2)
            .create()
        mAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
        return mAnalyzer

    }

    /**
     * finish2 becomes true after a foreground result or a failure. When the segmentation returns
     * no foreground, finish is set to null and the screen stays open.
     */
    fun removeBackground(bitmap:Bitmap){
        CoroutineScope(Dispatchers.IO).launch {
            val frame: MLFrame = MLFrame.fromBitmap(bitmap)
            val task: Task<MLImageSegmentation> = mAnalyzer.asyncAnalyseFrame(frame)
            task.addOnSuccessListener(OnSuccessListener<MLImageSegmentation> { image ->
                if (image.foreground != null) {
                    // Transactions to process the segmented image.
                    // viewModelScope runs on the main thread, where LiveData.value may be
                    // assigned.
                    viewModelScope.launch {
                    try {
                        // finish is assigned before finish2, so an observer reacting to finish2
                        // can already read the new bitmap from finish.value.
                        finish.value=BitmapUtils.CropBitmapTransparency(image.foreground)
                        finish2.value=true
                    } catch (e: NullPointerException) {
                        // Falls back to the unprocessed foreground, so the caller still receives a
                        // bitmap and the flow completes.
                        finish.value= image.foreground
                        finish2.value=true
                    }}
                } else finish.value = null
            })
                .addOnFailureListener { e ->
                    Log.e("tag-huawei_error",e.toString())
                    // On failure no bitmap is published, and only finish2 signals that the work is
                    // over.
                    finish2.value=true
                }
        }
    }
}
