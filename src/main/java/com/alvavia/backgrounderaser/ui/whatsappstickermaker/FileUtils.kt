/*
 * File helpers for sticker pack folders. Identifier generation forwards to AppUtils. The two
 * delete helpers check that the target exists first and ignore the result of the delete.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import com.alvavia.backgrounderaser.utils.AppUtils
import java.io.File

/**
 * File helpers for the sticker pack folders.
 */
object FileUtils {

    /**
     * 20 random characters, usable as a file name (the same identifiers as the pack ids).
     */
    @JvmStatic
    fun generateRandomIdentifier(): String = AppUtils.generateRandomIdentifier()

    /**
     * Deletes one sticker file. A missing file is ignored.
     */
    @JvmStatic
    fun deletesticker(path: String) {
        val file = File(path)
        // isFile is false for a directory too, so a folder path is left alone.
        if (file.isFile) {
            file.delete()
        }
    }

    /**
     * Deletes the folder with everything in it. A missing folder is ignored.
     */
    @JvmStatic
    fun deleteFolder(path: String) {
        val folder = File(path)
        if (folder.exists()) {
            // deleteRecursively removes children before the folder and carries on past entries it
            // cannot delete.
            folder.deleteRecursively()
        }
    }
}
