/*
 * Lists the files in the app's "stickers" asset folder once, at construction, turns each into a
 * Sticker and hands the result out through LiveData. The init block fills listSt and
 * stickerAssetsList, and the stickers getter wraps that snapshot.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel.Data
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel.Links
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel.Sticker
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel.StickersModelLive

import java.io.IOException
import java.util.ArrayList

class StickersRepository(var context: Context) {

    var stickerAssetsList:StickersModelLive? = null
    var link: Links = Links("", "")
    var listSt: ArrayList<Sticker> = ArrayList()

    /**
     * Numbering starts at 1 and follows asset listing order, so the first file gets "1" in both
     * numbered fields.
     */
    var num = 1

    init {
        listAssetFiles("stickers")
    }

    private fun listAssetFiles(path: String): Boolean {
        // If the folder is empty or listing throws IOException, this stays null and stickers then
        // holds null.
        stickerAssetsList = null
        try {
            val list: Array<String> = context.assets.list(path)!!
            if (list.isNotEmpty()) {
                list.forEach {
                    listSt.add(
                        Sticker(
                            num.toString(),"","","","","","", num.toString(),"file:///android_asset/stickers/$it","","","",false
                        )
                    )
                    num++
                    stickerAssetsList = StickersModelLive(
                        Data(
                            link,
                            listSt
                        )
                    )
                }
            }
        } catch (e: IOException) {
            return false
        }
        return true
    }

    val stickers: MutableLiveData<StickersModelLive>
        get() {
            // A new LiveData is built on each read, so holders of an earlier one see no later
            // change.
            val stickersList = MutableLiveData<StickersModelLive>()
            stickersList.value = stickerAssetsList
            return stickersList
        }

}
