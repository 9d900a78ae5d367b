/*
 * Backs the home screen. It publishes fixed lists (slider pages and main menu tiles) through
 * LiveData, and it writes gallery and camera image results into shared BitmapUtils fields. It also
 * manages one interstitial ad: loadAd stores a loaded ad in mInterstitialAd, and showInterstitial
 * shows it. Once that ad is dismissed or fails to show, or straight away when none is loaded,
 * showInterstitial posts true to adCloseObserver, then reloads unless premiumVersion is set.
 * loadData requests wallpapers on the IO dispatcher and reports any thrown error with a toast on
 * the main thread.
 */
package com.alvavia.backgrounderaser.ui.home

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverRepository
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BaseResponse
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPapers
import com.alvavia.backgrounderaser.ui.home.fragments.BannerFragment
import com.alvavia.backgrounderaser.ui.home.model.MainOptionsModel
import com.alvavia.backgrounderaser.ui.home.model.SliderModel
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(var context: Context, val backgroundRemoverRepository: BackgroundRemoverRepository) :
    ViewModel() {

    /**
     * Every capture reuses this one file name, and takePictureFromCamera deletes any existing file
     * first, so only the latest photo is kept on disk.
     */
    private val STR_CAMERA_PIC_NAME: String = "backgroundremover.jpg"

    // API key sent with wallpaper category requests
    private val SECRET_KEY: String = "YOUR_API_KEY"

    private val mutableLiveData = MutableLiveData<List<SliderModel>>()


    private val optionsListLiveData = MutableLiveData<List<MainOptionsModel>>()

    /**
     * Receives a new content URI for the camera output file on each takePictureFromCamera call,
     * set on the calling thread.
     */
    val observeCameraAction: MutableLiveData<Uri> = MutableLiveData()


    val adLoadedObserver: MutableLiveData<Boolean> = MutableLiveData()


    val fragmentList: MutableLiveData<List<Fragment>> = MutableLiveData()
    val bannerFragment: BannerFragment = BannerFragment()

    /**
     * Holds the loaded ad between loadAd and showInterstitial; null means nothing is ready, which
     * makes showInterstitial report a close at once.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * loadAd resets this to false, and showInterstitial later posts true, so observers can treat
     * true as permission to continue.
     */
    val adCloseObserver: MutableLiveData<Boolean> = MutableLiveData()

    var isResourceReady: MutableLiveData<Boolean> = MutableLiveData()
    var unifiedAdObserver: MutableLiveData<Boolean> = MutableLiveData()


    init {

        Log.e("CurrentVersion", AppUtils.currentapiVersion)

    }


    /**
     * Decoding runs off the main thread and nothing is posted when it finishes; the result only
     * appears in BitmapUtils.selectedBitmap once the coroutine completes.
     */
    fun getBitmapFromGallery(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {

            val inputStream = context.contentResolver.openInputStream(uri)
            BitmapUtils.selectedBitmap = BitmapFactory.decodeStream(inputStream)
        }
    }


    /**
     * Uses setValue, so this must be called on the main thread; each call returns the same single
     * bannerFragment instance.
     */
    fun getHomeSliderFragments(): LiveData<List<Fragment>> {

        fragmentList.value = listOf(bannerFragment)

        return fragmentList
    }


    /**
     * Rebuilds all seven tiles on every call, each with a localized title and two drawable
     * resources, in the listed order; main thread only because of setValue.
     */
    fun getMainOptionsList(): LiveData<List<MainOptionsModel>> {
        optionsListLiveData.value = listOf(
            MainOptionsModel(
                context.resources.getString(R.string.ai_cutout),
                R.drawable.bg_cut_out,
                R.drawable.ic_ai_main
            ), MainOptionsModel(
                context.resources.getString(R.string.collage),
                R.drawable.bg_collage,
                R.drawable.ic_collage
            ),
            MainOptionsModel(
                context.resources.getString(R.string.drip_art),
                R.drawable.bg_drip,
                R.drawable.ic_drip_icon
            ),
            MainOptionsModel(
                context.resources.getString(R.string.sticker),
                R.drawable.bg_wtsp,
                R.drawable.ic_whatsapp
            ),
            MainOptionsModel(
                context.resources.getString(R.string.profile),
                R.drawable.bg_profile,
                R.drawable.ic_photo_main,
            ),
            MainOptionsModel(
                context.resources.getString(R.string.magazine),
                R.drawable.bg_magazine,
                R.drawable.magazine_icon
            ),
            MainOptionsModel(
                context.resources.getString(R.string.creations),
                R.drawable.bg_collection,
                R.drawable.ic_craetions
            ),
        )
        return optionsListLiveData
    }



    /**
     * The reset happens before the request, and the outcome arrives later through the callback
     * below.
     */
    fun loadAd() {
        adCloseObserver.value = false


        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            context.resources.getString(R.string.admob_full_screen_ad_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // Clearing the reference here makes a later showInterstitial skip straight to
                // posting a close.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    mAdIsLoading = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    AppUtils.firebaseUserAction("Home_Ad_loaded", "admob_Interstitial")
                    mInterstitialAd = interstitialAd
                    mAdIsLoading = false
                    Log.e("adloaded", "Home_Ad_loaded")
                }
            }
        )

    }


    var mAdIsLoading: Boolean = false
    /**
     * The request runs on the IO dispatcher, and Retrofit-style non-success responses fall through
     * without any message.
     */
    fun loadData(row: Int, catName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val wallpapers = backgroundRemoverRepository.getWallpaperByCategory(100, row, "category_name", catName, SECRET_KEY)
                if (wallpapers.isSuccessful) {
                    val baseResponse: BaseResponse<WallPapers>? = wallpapers.body()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Toasts must be shown from the main thread, so the coroutine switches dispatchers
                // before calling showToast.
                withContext(Dispatchers.Main) {
                    AppUtils.showToast(
                        context,
                        context.resources.getString(R.string.please_check_your_internet_connection)
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    AppUtils.showToast(
                        context,
                        context.resources.getString(R.string.please_check_your_internet_connection)
                    )
                }
            }

        }
    }

    var homeActivityExit: Boolean = false
    fun rateUSDialog() {
        AppUtils.openPlayStore(context)

    }

    /**
     * isAdLoad only controls reloading after a normal dismissal; after a failed show the ad
     * reloads whenever premiumVersion is false, regardless of isAdLoad.
     */
    fun showInterstitial(activity: HomeActivity, isAdLoad: Boolean = true) {
        if (mInterstitialAd != null) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(activity)
            }


            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("TAG", "Ad was dismissed.")
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null
                    // postValue is used because these callbacks come from the ads SDK rather than
                    // a known thread.
                    adCloseObserver.postValue(true)
                    Log.e("TAG", "onAdDismissedFullScreenContent: " + isAdLoad)
                    if (isAdLoad && !premiumVersion) {
                        loadAd()
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("TAG", "Ad failed to show.")
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null
                    adCloseObserver.postValue(true)
                    if (!premiumVersion) {
                        loadAd()
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("TAG", "Ad showed fullscreen content.")
                }
            }
        } else {
            // With no ad loaded, the close is reported right away so the caller never waits on an
            // ad.
            adCloseObserver.postValue(true)
        }
    }



    /**
     * For example, this produces <external storage>/camera_work/backgroundremover.jpg. The old
     * file is deleted and the folder is created before the URI is built, and mkdirs simply returns
     * false when the folder already exists.
     */
    fun takePictureFromCamera() {
        val metaDataDir =
            File(Environment.getExternalStorageDirectory(), File.separator + "camera_work")
        val filePhotoPath =
            File(metaDataDir, STR_CAMERA_PIC_NAME)
        if (filePhotoPath.exists()) {
            filePhotoPath.delete()
        }
        metaDataDir.mkdirs()
        // The authority packageName + ".provider" must match a FileProvider declared by the app,
        // or getUriForFile throws IllegalArgumentException.
        observeCameraAction.value = FileProvider.getUriForFile(context, context.packageName + ".provider", filePhotoPath)
        val mCurrentPhotoPath: String = filePhotoPath.path
        // Stores the plain file path so later code can read the captured photo from
        // BitmapUtils.cameraBitmapPath.
        BitmapUtils.cameraBitmapPath = mCurrentPhotoPath
    }
}
