/*
 * Shows one Pixabay result at full size and lets the user take it into the editor. onViewCreated
 * loads the image into ivDownload with Glide and reveals the download button only when that load
 * succeeds. A click, given internet, swaps the button for a progress bar and runs downloadPic.
 * downloadPic passes both URLs to DownloadUtils on an IO coroutine, loads the full image again as
 * a Bitmap, stores it in the shared pixaBayBitmap with isPixabay set, and finishes the host
 * activity. A DownloadManager completion receiver, registered in onCreateView and removed in
 * onDestroy, brings the button back when the matching download ends.
 */
package com.alvavia.backgrounderaser.ui.pixabay.fragment

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.pixaBayBitmap
import com.alvavia.backgrounderaser.data.isPixabay
import com.alvavia.backgrounderaser.databinding.FragmentPixabayDownloadBinding
import com.alvavia.backgrounderaser.ui.pixabay.model.Hit
import com.alvavia.backgrounderaser.utils.AdUtils
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.DownloadUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixabayDownloadFragment : Fragment() {
    private var pixaBaydata: Hit? = null
    /**
     * Non-null only between onAttach and onDetach. downloadPic and the Glide callback test it
     * before calling requireContext or requireActivity, which throw when the fragment is detached.
     */
    internal var mActivity: Activity? = null
    lateinit var binding: FragmentPixabayDownloadBinding
    /**
     * Compared with EXTRA_DOWNLOAD_ID in onDownloadComplete. It starts at 0, and a broadcast
     * without the extra reads as -1, so such a broadcast never matches the initial value.
     */
    var downloadID: Long = 0
    /**
     * Destroyed in onDestroy when set; the banner itself is loaded into binding.adBannar.
     */
    var adView: AdView?=null

    /**
     * Must be called before onViewCreated, which reads pixaBaydata once to load the image; a later
     * call does not reload the view. With null, every URL read below gives null.
     */
    fun displayPixbay(pixbay: Hit?) {
        pixaBaydata = pixbay
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPixabayDownloadBinding.inflate(inflater, container, false)
        Log.e("TAG", "onCreateView::", )
        // The completion broadcast comes from the system's download app, so from API 33 the
        // receiver has to be registered as exported (required when targeting API 34).
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            requireActivity().registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
        AdUtils.loadBannarAd(binding.adBannar, requireContext())
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
        // Pairs with the registration in onCreateView; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(onDownloadComplete)
    }

    override fun onDetach() {
        super.onDetach()

        mActivity = null
    }

    private fun downloadPic() {
        if (mActivity == null) {
            return
        }


        CoroutineScope(Dispatchers.IO).launch {
            // Cleared first so a bitmap from an earlier pick does not remain if this load never
            // completes.
            pixaBayBitmap = null
            DownloadUtils.downloadFile(
                pixaBaydata?.fullHDURL,
                pixaBaydata?.previewURL,
                requireContext(),
                this@PixabayDownloadFragment,
                "image/jpeg"
            )


            // Checked again because the fragment may have detached while downloadFile ran on the
            // IO thread.
            if (mActivity != null){

                Glide.with(this@PixabayDownloadFragment)
                    .asBitmap()
                    .load(pixaBaydata?.fullHDURL).into(object : CustomTarget<Bitmap>(){
                        override fun onLoadCleared(placeholder: Drawable?) {
                            Log.e("TAG", "onLoadCleared: ", )
                        }
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The flag and the bitmap are stored before finish, so both are
                            // already set when the host activity closes.
                            try {
                                isPixabay = true
                                pixaBayBitmap = resource


                                if (mActivity != null) requireActivity().finish()
                            }catch (e: Exception){
                                Log.e("TAG-Ab", "Excep $e")
                            }
                        }

                    })
            }
            withContext(Dispatchers.Main) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("Downlaod Fragment Created", "PixaBayActivity")
        Glide.with(view.context).load(pixaBaydata?.fullHDURL)
            .placeholder(R.drawable.place_holder)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.lvLoading.visibility = View.GONE
                    // Returning false lets Glide go on to handle the failure itself. Only the
                    // success branch below reveals tvDownload, so a failed load hides the loader
                    // without offering a download.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.lvLoading.visibility = View.GONE
                    binding.tvDownload.visibility = View.VISIBLE
                    // Returning false lets Glide still set the loaded drawable into ivDownload.
                    return false
                }
            }).into(binding.ivDownload)


        // tv_apply belongs to the host activity's layout, not this binding. It is disabled, and
        // the download button hidden, so a second tap cannot start another download while one
        // runs.
        binding.tvDownload.setOnClickListener {
            AppUtils.firebaseUserAction("Download Button Click", "PixaBayActivity")
            if (AppUtils.isInternetAvailable(requireContext())) {
                requireActivity().findViewById<TextView>(R.id.tv_apply).isEnabled = false
                binding.tvDownload.visibility = View.GONE
                binding.pbDownload.visibility = View.VISIBLE
                downloadPic()
            }else{
                AppUtils.showToast(requireContext(), requireContext().resources.getString(R.string.please_check_your_internet_connection))
            }
        }

    }

    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The qualified name is needed because the local downloadID shadows the field. The
            // button returns only for the download whose id the field holds.
            if (this@PixabayDownloadFragment.downloadID == downloadID) {
                binding.pbDownload.visibility = View.GONE
                binding.tvDownload.visibility = View.VISIBLE
            }
        }
    }
}
