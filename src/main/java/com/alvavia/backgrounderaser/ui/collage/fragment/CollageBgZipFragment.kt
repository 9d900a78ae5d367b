/*
 * Lets the user pick a collage background and stores the choice in the shared CollageViewModel.
 * One horizontal strip lists sources: the gallery, color circles, or one of four image packs. A
 * second strip, rvBg, shows either colors or the images of an unzipped pack. Opening a pack uses
 * its local zip, unzipping or listing it. If the zip is absent, the pack is downloaded while a
 * loading layout shows, and the layout stays up until the DownloadManager completion broadcast
 * carrying downloadID arrives. The receiver for that broadcast is registered in onCreateView and
 * unregistered in onDestroy, and onResume applies any bitmap URI left in BitmapUtils.bkBitmapUri.
 */
package com.alvavia.backgrounderaser.ui.collage.fragment

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.categoryname
import com.alvavia.backgrounderaser.databinding.FragmentCollageBgZipBinding
import com.alvavia.backgrounderaser.ui.collage.adapter.BgCollageAdapter
import com.alvavia.backgrounderaser.ui.collage.adapter.ColorCircleAdapter
import com.alvavia.backgrounderaser.ui.collage.adapter.ZipBgAdapter
import com.alvavia.backgrounderaser.ui.collage.model.ZipBgModel
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.DownloadUtils
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CollageBgZipFragment : Fragment(), ZipBgAdapter.OnItemClickListener, BgCollageAdapter.OnItemClickListener {
    var isZipDownloaded = false
    /**
     * Only a completion broadcast whose EXTRA_DOWNLOAD_ID equals this value hides the loading
     * layout; a broadcast without that extra reads as -1.
     */
    var downloadID: Long = 0
    lateinit var binding: FragmentCollageBgZipBinding
    private lateinit var zipBgAdapter:ZipBgAdapter
    private val collageViewModel: CollageViewModel by sharedViewModel()
     var colorAdapter: ColorCircleAdapter? = null
    /**
     * Shares rvBg with colorAdapter; getFilesList swaps this adapter in and setColorAdapter swaps
     * it out.
     */
    private val bgListAdapter = BgCollageAdapter(ArrayList(), this@CollageBgZipFragment)
    /**
     * Recreated each time a pack with an existing zip is opened, so paths from a previously opened
     * pack are not carried over.
     */
    private var bgList: ArrayList<String>? = null

    /**
     * Paths are derived from the root; with root "/r" and "flower_1", the zip is
     * "/r/flower_1.zip", the folder "/r/flower_1" and the nested folder "/r/flower_1/flower_1".
     */
    private fun getFilesList(categoryName: String) {
        val context = requireContext()
        val rootPath = DownloadUtils.getRootPath(context)

        val directoryPath = rootPath + "/" + categoryName
        val directoryPath1 = rootPath + "/" + categoryName +
                "/" + categoryName

        val zipFile = File("${directoryPath}.zip")
        Log.e("tagFiles", "Path: $directoryPath")

        if (zipFile.exists()) {
            bgList = ArrayList()
            val zipDirectory = File(directoryPath)
            val zipFiles = zipDirectory.listFiles()
            // listFiles gives null when the folder does not exist yet; this branch only unzips and
            // fills no list, so the images show on the next tap of the same pack.
            if (zipFiles == null) {
                DownloadUtils.unzip(zipFile, directoryPath)
            } else {

                try {
                    Log.e("Files", "Size: " + zipFiles.size)

                    // A folder holding only the nested category subfolder has size 1 and takes the
                    // else branch.
                    if (zipFiles.size > 1) {
                        if (bgList != null){
                            for (i in zipFiles.indices) {
                                bgList!!.add(zipFiles[i].path)
                                // Every pass re-attaches the adapter and replaces its data with
                                // the list built so far; after the loop rvBg holds every path.
                                binding.rvBg.adapter = bgListAdapter
                                bgListAdapter.replaceData(bgList!!)
                                Log.e("Files", "FileName:" + zipFiles[i].path)
                            }
                        }

                    } else {
                        // With at most one entry, the images are read from the nested category folder
                        val assetManager = File(directoryPath1)
                        // The !! throws if the nested folder is missing; the catch below reports
                        // it instead of crashing.
                        val files: Array<File> = assetManager.listFiles()!!
                        if (bgList != null){
                            for (i in files.indices) {
                                bgList!!.add(files[i].path)
                                binding.rvBg.adapter = bgListAdapter
                                bgListAdapter.replaceData(bgList!!)
                                Log.e("Files", "FileName:" + files[i].path)
                            }
                        }
                    }
                }
                catch (e: Exception) {
                    AppUtils.firebaseUserAction("Exception $e", "Collage Zip Fragment")
                    Log.e("TAG", "Exception Zip $e ")
                }
            }
    } else {
            // Runs on IO for the connectivity check; every UI change hops back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                if (!AppUtils.isInternetAvailable(context)) {
                    withContext(Dispatchers.Main){
                        val msg = requireContext().resources.getString(R.string.please_check_your_internet_connection)
                        AppUtils.showToast(requireContext(), msg)
                    }
                } else {
                    withContext(Dispatchers.Main){
                        // The loading layout belongs to the host activity, not this fragment's
                        // binding; onDownloadComplete hides it again.
                        val constraintLayout = requireActivity().findViewById<ConstraintLayout>(R.id.loadingitem_collage)
                        constraintLayout.visibility = View.VISIBLE
                    }

                    // The base comes from the bgeraser.packs_url system property, or the built-in
                    // default; for "flower_1" the URL ends in "flower_1.zip", the same name
                    // getFilesList checks for locally.
                    val url =
                        System.getProperty("bgeraser.packs_url", "https://downloads.example/images/raw/main/") + categoryName + ".zip"
                    DownloadUtils.downloadZipFile(url, context,this@CollageBgZipFragment , "application/zip")
                }
            }




        }
    }

    /**
     * Needs zipBgAdapter to exist already, so onViewCreated builds it first; the observer is tied
     * to viewLifecycleOwner and replaces the strip's list on each emission.
     */
    private fun initZipAdapter(){
        binding.rvZipBg.setHasFixedSize(true)
        binding.rvZipBg.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false )
        collageViewModel.getZipBgList().observe(viewLifecycleOwner){
            zipBgAdapter.replaceData(it)
        }
        binding.rvZipBg.adapter = zipBgAdapter
    }

    /**
     * Builds a new ColorCircleAdapter on every call and puts it into rvBg, replacing any pack
     * images shown there.
     */
    private fun setColorAdapter(){
        colorAdapter = ColorCircleAdapter(requireActivity()) {
            // The tapped color is written to the shared view model's color LiveData, not applied
            // here.
            collageViewModel.getColorCodeObserver().value = it
            AppUtils.firebaseUserAction(""+ categoryname + "+item" + it, "Background_selection")
        }
        binding.rvBg.adapter = colorAdapter
        AppUtils.firebaseUserAction("colors","BackgroundFragment")
    }

    private fun startGallery(){
        // This one device model gets a toast instead of the gallery.
        if (Build.MODEL == "TECNO KE5") {
            AppUtils.showToast(requireContext(), resources.getString(R.string.your_device_is_not_supported_gallery))
        } else {
            val intent = Intent(requireContext(), GalleryNewActivity::class.java)
            intent.putExtra("key_for_background", true)
            startActivity(intent)
        }
    }

    /**
     * Meant to run on each resume; clearing bkBitmapUri after use means a given URI is resized and
     * posted as the background only once.
     */
    suspend fun getdata() {
        CoroutineScope(Dispatchers.Main).async {
            val bmpUri = BitmapUtils.bkBitmapUri
            bmpUri?.let {
                collageViewModel.getBackgroundBmp().value = BitmapUtils.createAndResizeBmp(
                    it.toString(),
                    requireContext()
                )
                BitmapUtils.bkBitmapUri = null
            }
        }.await()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollageBgZipBinding.inflate(inflater,container, false)
        // Registered on the activity here and unregistered in onDestroy. Both must use the same
        // receiver instance.
        // From API 33 a runtime receiver must say whether other apps may reach it; the completion
        // broadcast comes from the system's download provider, so it is exported.
        if (Build.VERSION.SDK_INT >= 33) requireActivity().registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        else requireActivity().registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        return binding.root
    }


    /**
     * Receives completion broadcasts for every download, so the id check filters for this
     * fragment's own zip.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadID == id) {
                val constraintLayout = requireActivity().findViewById<ConstraintLayout>(R.id.loadingitem_collage)
                constraintLayout.visibility = View.GONE
                Log.e("TAG", "onReceive: Complete")
                // Redraws the source strip once the awaited download finishes.
                zipBgAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unregisters the same receiver instance registered in onCreateView; a failure is shown as a
     * toast rather than thrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            requireActivity().unregisterReceiver(onDownloadComplete)
        } catch (e: Exception) {
            AppUtils.showToast(requireContext(), "Exception $e")
        }
    }

    /**
     * bgCollage is a file path from getFilesList, parsed as a Uri, decoded, and posted as the
     * background bitmap.
     */
    override fun onItemClick(position: Int, bgCollage: String) {
        try {
            val uri = Uri.parse(bgCollage)
            val bmp = BitmapUtils.uriToBitmap(uri)
            collageViewModel.getBackgroundBmp().value = bmp
            Log.e("TAG", "Uri: $bgCollage")
        } catch (e: FileNotFoundException) {
            Log.e("TAG", "FileNotFound: $e")
            // A missing file shows two toasts, the localized message and then the raw exception.
            AppUtils.showToast(
                requireContext(),
                resources.getString(R.string.filenotfound)
            )
            AppUtils.showToast(requireContext(), "Zip $e")
        } catch (e: Exception) {
            Log.e("TAG", "Exception: $e")
            AppUtils.showToast(requireContext(), "Zip $e")

        }
    }

    /**
     * Redraws the source strip and applies any background left in BitmapUtils by the gallery flow.
     */
    override fun onResume() {
        super.onResume()
        zipBgAdapter.notifyDataSetChanged()
        lifecycleScope.launch {
            getdata()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initZipAdapter, which sets this adapter on rvZipBg.
        zipBgAdapter = ZipBgAdapter(ArrayList(), this@CollageBgZipFragment, requireContext())
        initZipAdapter()

        binding.rvBg.setHasFixedSize(true)
        // The layout manager is set before setColorAdapter, so color circles are the default
        // content of rvBg.
        binding.rvBg.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        setColorAdapter()

    }
    /**
     * The position alone chooses the action: 0 opens the gallery, 1 shows colors, 2 to 5 open the
     * four packs by folder name, and any other position does nothing.
     */
    override fun onZipItemClick(position: Int, zipBg: ZipBgModel) {
        when(position){
            0-> startGallery()
            1-> setColorAdapter()
            2-> getFilesList("flower_1")
            3-> getFilesList("cool_1")
            4-> getFilesList("love_1")
            5-> getFilesList("trending_1")

        }
    }

}
