/*
 * Loads the magazine cover catalogue from a bundled JSON asset into a process-wide model and
 * builds URL lists from it. readJsonFileFromAssets reads the asset as text, swaps the cover host,
 * and parses the text with Gson into the companion's myModel, which every CoversViewModel instance
 * shares. addCoverUrlInList and addItemUrlInList then take the first or the last entry of each of
 * the ten cover lists. If they are called before a successful read, they return empty lists.
 */
package com.alvavia.backgrounderaser.ui.magazine.covers

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alvavia.backgrounderaser.ui.magazine.covers.data.MagazineCovers
import java.io.IOException
import java.io.InputStream
import kotlin.text.Charsets

class CoversViewModel : ViewModel() {

    private fun inputStreamToString(inputStream: InputStream): String? {
        return try {
            // Sizes the buffer from available() and fills it with a single read, then decodes the
            // bytes as UTF-8.
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes, 0, bytes.size)
            String(bytes, Charsets.UTF_8)
        } catch (e: IOException) {
            null
        }
    }

    // Collects the url of the first entry of every cover list.
    fun addCoverUrlInList(): MutableList<String> {
        // Lists are visited from cover0 to cover9, and null lists or urls are skipped, so
        // positions shift: if cover1 is null, cover2's url lands at index 1. A list that is
        // present but empty makes get(0) throw.
        val listOfUrls = mutableListOf<String>()
        myModel?.magazineCovers?.cover0?.get(0)?.url?.let { listOfUrls.add(it) }
        myModel?.magazineCovers?.cover1?.get(0)?.url?.let { listOfUrls.add(it) }
        myModel?.magazineCovers?.cover2?.get(0)?.url?.let { listOfUrls.add(it) }
        myModel?.magazineCovers?.cover3?.get(0)?.url?.let { listOfUrls.add(it) }
        myModel?.magazineCovers?.cover4?.get(0)?.url?.let { listOfUrls.add(it) }
        myModel?.magazineCovers?.cover5?.get(0)?.url?.let { listOfUrls.add(it) }
        myModel?.magazineCovers?.cover6?.get(0)?.url?.let { listOfUrls.add(it) }
        myModel?.magazineCovers?.cover7?.get(0)?.url?.let { listOfUrls.add(it) }
        myModel?.magazineCovers?.cover8?.get(0)?.url?.let { listOfUrls.add(it) }
        myModel?.magazineCovers?.cover9?.get(0)?.url?.let { listOfUrls.add(it) }
        return listOfUrls
    }

    // Collects the url of the last entry of every cover list.
    fun addItemUrlInList(): MutableList<String> {
        val listOfUrls = mutableListOf<String>()
        // The last index is size minus 1, so a list of 3 entries yields the url at index 2. An
        // empty list gives -1, and get throws.
        myModel?.magazineCovers?.cover0?.size?.minus(1)?.let { index -> myModel?.magazineCovers?.cover0?.get(index)?.url?.let { listOfUrls.add(it) } }
        myModel?.magazineCovers?.cover1?.size?.minus(1)?.let { index -> myModel?.magazineCovers?.cover1?.get(index)?.url?.let { listOfUrls.add(it) } }
        myModel?.magazineCovers?.cover2?.size?.minus(1)?.let { index -> myModel?.magazineCovers?.cover2?.get(index)?.url?.let { listOfUrls.add(it) } }
        myModel?.magazineCovers?.cover3?.size?.minus(1)?.let { index -> myModel?.magazineCovers?.cover3?.get(index)?.url?.let { listOfUrls.add(it) } }
        myModel?.magazineCovers?.cover4?.size?.minus(1)?.let { index -> myModel?.magazineCovers?.cover4?.get(index)?.url?.let { listOfUrls.add(it) } }
        myModel?.magazineCovers?.cover5?.size?.minus(1)?.let { index -> myModel?.magazineCovers?.cover5?.get(index)?.url?.let { listOfUrls.add(it) } }
        myModel?.magazineCovers?.cover6?.size?.minus(1)?.let { index -> myModel?.magazineCovers?.cover6?.get(index)?.url?.let { listOfUrls.add(it) } }
        myModel?.magazineCovers?.cover7?.size?.minus(1)?.let { index -> myModel?.magazineCovers?.cover7?.get(index)?.url?.let { listOfUrls.add(it) } }
        myModel?.magazineCovers?.cover8?.size?.minus(1)?.let { index -> myModel?.magazineCovers?.cover8?.get(index)?.url?.let { listOfUrls.add(it) } }
        myModel?.magazineCovers?.cover9?.size?.minus(1)?.let { index -> myModel?.magazineCovers?.cover9?.get(index)?.url?.let { listOfUrls.add(it) } }
        return listOfUrls
    }

    fun readJsonFileFromAssets(context: Context) {
        val inputStream = context.assets.open("magazine/magazine_covers.json")
        val jsonString = inputStreamToString(inputStream)
        // A null jsonString (read failure) makes Gson return null, leaving myModel null and both
        // URL lists empty.
        // The cover image URLs point at the host named by the bgeraser.covers_host setting.
        val host = "https://covers.example/"
        // Every occurrence of host is replaced by the property's value. When the property is
        // unset, the default is host itself, so the text is unchanged and the !! cannot fail.
        myModel = Gson().fromJson(jsonString?.replace(host, System.getProperty("bgeraser.covers_host", host)!!), MagazineCovers::class.java)
    }

    companion object {
        /**
         * Because it is held in the companion, one parse is shared by all instances and outlives
         * any single ViewModel.
         */
        var myModel: MagazineCovers? = null
    }
}
