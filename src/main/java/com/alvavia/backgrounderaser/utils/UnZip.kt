/*
 * Unpacks a zip archive into the folder that contains it, streaming each entry through a 1024-byte
 * buffer. Entries whose canonical path leaves that folder are skipped. An IOException is printed
 * and stops extraction, and entries already written stay on disk.
 */
package com.alvavia.backgrounderaser.utils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object UnZip {
    fun unpackZip(filePath: String) {
        val zis: ZipInputStream
        val buffer = ByteArray(1024)
        try {
            // A bare name such as "a.zip" has no parent, so parentFile is null. The resulting
            // NullPointerException is not an IOException and escapes this method.
            val path = File(filePath).parentFile.path
            zis = ZipInputStream(BufferedInputStream(FileInputStream(filePath)))
            val rootPath = File(path).canonicalPath + File.separator
            var ze: ZipEntry?
            var count: Int
            while (zis.getNextEntry().also { ze = it } != null) {
                val fileName = ze!!.name
                // Skip entries that would be written outside the target directory
                if (!File("$path/$fileName").canonicalPath.startsWith(rootPath)) {
                    continue
                }
                if (ze!!.isDirectory) {
                    File("$path/$fileName").mkdirs()
                    continue
                }
                // Files are opened directly, so a file entry whose folder was not created by an
                // earlier directory entry throws and ends the loop.
                val fout = FileOutputStream("$path/$fileName")
                while (zis.read(buffer).also { count = it } != -1) {
                    fout.write(buffer, 0, count)
                }
                fout.close()
                zis.closeEntry()
            }
            zis.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
