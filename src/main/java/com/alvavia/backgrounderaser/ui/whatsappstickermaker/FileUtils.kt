package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import java.io.File
import java.security.SecureRandom

/**
 * File helpers for the sticker pack folders.
 */
object FileUtils {

    private const val IDENTIFIER_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /**
     * 20 random characters from a-z and 0-9, usable as a file name.
     */
    @JvmStatic
    fun generateRandomIdentifier(): String {
        val sb = StringBuilder(20)
        repeat(20) { sb.append(IDENTIFIER_CHARS[random.nextInt(IDENTIFIER_CHARS.length)]) }
        return sb.toString()
    }

    /**
     * Deletes one sticker file. A missing file is ignored.
     */
    @JvmStatic
    fun deletesticker(path: String) {
        val file = File(path)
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
            folder.deleteRecursively()
        }
    }
}
