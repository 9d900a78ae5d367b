/*
 * Writes sticker images and tray icons to external storage, and keeps the list of sticker packs in
 * contents.json in the app's internal files directory. saveStickerPackFilesLocally creates one
 * folder per pack identifier and writes each source image as compressed WEBP under a random name,
 * returning the matching Sticker entries. The companion holds a shared StickerPacksContainer. The
 * delete methods update that container, remove the files and then rewrite contents.json from it,
 * and getStickerPacks parses that file back. Pack folders live under Download/waaStickers on
 * Android 10 and later, and under waaStickers at the storage root before that.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log

import com.google.gson.Gson
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.Sticker
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.StickerPack

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class StickerPacksManagerNew {

    val STICKERS_DIRECTORY_PATH2: String = Environment.getExternalStorageDirectory().toString() + "/waStickers/"


    /**
     * The destination is a plain path with no scheme, so Uri.parse followed by .path in
     * createStickerImageFile gives back the same string.
     */
    private fun saveStickerFilesLocally(
        sticker: Sticker,
        stickerUri: Uri,
        generatedPackIdPath: String,
        context: Context
    ) {
        val newStickerPath = generatedPackIdPath + "/" + sticker.imageFileName
        val destinyUri = Uri.parse(newStickerPath)
        val imageFormatType = Bitmap.CompressFormat.WEBP
        createStickerImageFile(stickerUri, destinyUri, context, imageFormatType)
    }

    /**
     * The source is compressed at quality 70 to 512x512. An IOException is printed and rethrown,
     * so the caller learns that the file was not written.
     */
    fun createStickerImageFile(
        sourceUri: Uri?,
        destinyUri: Uri,
        context: Context?,
        format: Bitmap.CompressFormat?
    ) {
        val destinationPath = destinyUri.path
        try {
            val file = File(destinationPath)
            val outputByteArray = ImageUtils.compressImageToBytes(
                sourceUri,
                70,
                512,
                512,
                context, format
            )
            // FileOutputStream creates or truncates the file but not its folder, which
            // saveStickerPackFilesLocally makes beforehand.
            val fileOutPutStream = FileOutputStream(file)
            fileOutPutStream.write(outputByteArray)
            fileOutPutStream.flush()
            fileOutPutStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * This works like createStickerImageFile, but it writes a 96x96 PNG at quality 80. An
     * IOException is printed and rethrown.
     */
    fun createStickerPackTrayIconFile(sourceUri: Uri?, destinyUri: Uri, context: Context?) {
        val destinationPath = destinyUri.path
        try {
            val file = File(destinationPath)
            val outputByteArray = ImageUtils.compressImageToBytes(
                sourceUri,
                80,
                96,
                96,
                context, Bitmap.CompressFormat.PNG
            )
            val fileOutPutStream = FileOutputStream(file)
            fileOutPutStream.write(outputByteArray)
            fileOutPutStream.flush()
            fileOutPutStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * It prefers the app-specific external files directory and falls back to internal filesDir
     * when getExternalFilesDir returns null.
     */
    fun getRootPath(context: Context): String {
        val path = context.getExternalFilesDir(null) ?: context.filesDir
        Log.e("TAG", "getRootPath: \$path")
        return path.toString()
    }

    /**
     * Returns one Sticker per input Uri, in input order. A null Uri or a null context still yields
     * a named Sticker, but no file is written for it. A file that cannot be written throws
     * the IOException.
     */
    fun saveStickerPackFilesLocally(
        identifier: String,
        stickersUries: List<Uri?>,
        context: Context?
    ): List<Sticker> {
        // Example: identifier "abc" on API 29 gives <external storage>/Download/waaStickers/abc.
        // deleteSticker and deleteStickerPack rebuild the same layout to find these files.
        val generatedPackIdPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DOWNLOADS + "/waaStickers/$identifier"
        } else {
            Environment.getExternalStorageDirectory().path + "/waaStickers/$identifier"
        }
        val stickers: MutableList<Sticker> = ArrayList()
        val file = File(generatedPackIdPath)
        // mkdirs also creates any missing parent directories.
        if (!file.exists()) {
            file.mkdirs()
        }

        for (stickerUri in stickersUries) {
            // Each entry gets its own randomly named sticker file
            val imageFileName = FileUtils.generateRandomIdentifier() + ".webp"
            // The entry is added before any write is attempted, which keeps the output list the
            // same length and order as the input.
            val sticker = Sticker(imageFileName, null)
            stickers.add(sticker)
            context?.let {
                if (stickerUri != null) {
                    saveStickerFilesLocally(sticker, stickerUri, generatedPackIdPath, it)
                }
            }
        }
        return stickers
    }

    companion object {
        /**
         * Shared, mutable state for all callers. While it is null, the delete methods still remove
         * files, and saveStickerPacksToJson then writes Gson's "null" over contents.json.
         */
        var stickerPacksContainer: StickerPacksContainer? = null

        /**
         * The steps run in a set order: the sticker is removed from the in-memory container, then
         * its file is deleted, then contents.json is rewritten. This keeps the saved list matching
         * the container.
         */
        fun deleteSticker(
            index: Int,
            identifier: String,
            imageFileName: String,
            context: Application
        ) {
            val path: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DOWNLOADS + "/waaStickers/"
                        + identifier + "/" + imageFileName)
            } else {
                Environment.getExternalStorageDirectory().path + "/waaStickers/$identifier/$imageFileName"
            }

            stickerPacksContainer?.removeSticker(index, identifier)

            FileUtils.deletesticker(path)

            saveStickerPacksToJson(stickerPacksContainer, context)
        }

        fun deleteStickerPack(
            index: Int,
            context: Application
        ) {

            val rootPath: String =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DOWNLOADS + "/waaStickers/"
                } else {
                    Environment.getExternalStorageDirectory().path + "/waaStickers/"
                }

            // The removed pack's identifier names its folder, so it is taken from the return value
            // before the folder is deleted.
            val stickerPack: StickerPack? = stickerPacksContainer?.removeStickerPack(index)

            FileUtils.deleteFolder(rootPath + stickerPack?.identifier)

            saveStickerPacksToJson(stickerPacksContainer, context)


        }

        /**
         * The file is read as text and turned back into UTF-8 bytes for the parser. A missing file
         * raises FileNotFoundException, an IOException, and a parser IllegalStateException is
         * caught too. Both give an empty list rather than an error.
         */
        fun getStickerPacks(context: Context): List<StickerPack> {

            try {
                val filesDir = context.filesDir
                val jsonString = File(filesDir, "contents.json").readText()
                val byteContent: ByteArray = jsonString.toByteArray(Charsets.UTF_8)
                return ContentFileParser.parseStickerPacks(byteContent.inputStream())
            } catch (e: IOException) {
                Log.i("Content provider: ", "contents.json file has some issues: " + e.message)
                return arrayListOf()
            } catch (e: IllegalStateException) {
                Log.i("Content provider: ", "contents.json file has some issues: " + e.message)
                return arrayListOf()
            }
        }

        /**
         * writeText replaces the whole file. A failed write is only printed, so callers cannot
         * tell that contents.json is stale.
         */
        fun saveStickerPacksToJson(container: StickerPacksContainer?, context: Context) {

            val gson = Gson().toJson(container)
            try {
                File(context.filesDir, "contents.json").writeText(gson)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
}
