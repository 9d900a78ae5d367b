package com.alvavia.backgrounderaser.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.alvavia.backgrounderaser.MyApp
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Process-wide ad state; every caller shares the same interstitial and flags.
 */
object AdUtils {

    var isAdFailed = false
    var mInterstitialAd: InterstitialAd? = null
    var mAdIsLoading: Boolean = false

    fun loadBannarAd(adBannar: AdView, context: Context) {

        if (!premiumVersion) {
            Log.e("TAG", "loadBannarAd: not premium---" + premiumVersion)

            GlobalScope.launch {
                // View visibility and listeners are changed on the main thread.
                withContext(Dispatchers.Main) {

                    if (AppUtils.isInternetAvailable(context)) {
                        adBannar.visibility = View.VISIBLE

                        val adRequestSearch: AdRequest = AdRequest.Builder().build()
                        adBannar.loadAd(adRequestSearch)


                    } else adBannar.visibility = View.GONE

                    // Set in both branches, so a banner hidden for lack of connection is shown
                    // again once it loads.
                    adBannar.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            adBannar.visibility = View.VISIBLE
                        }
                    }

                }
            }


        } else {
            Log.e("TAG", "loadBannarAd: premium")

        }


    }

    fun loadInterstititial() {
        // Loads only when AppUtils.currentVersion is set and differs from currentapiVersion;
        // otherwise nothing is requested and mInterstitialAd keeps its previous value.
        if (AppUtils.currentVersion != null && AppUtils.currentVersion != AppUtils.currentapiVersion) {
            val admob_Interstitial =
                MyApp.context?.resources?.getString(R.string.admob_full_screen_ad_id)
            val adRequest: AdRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                MyApp.context,
                admob_Interstitial,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                        mAdIsLoading = false
                        // Set only here and cleared on a successful load, so callers can tell a
                        // failed load from one still pending.
                        isAdFailed = true
                        val fullException =
                            "Domain: " + adError.domain + " Code: " + adError.code + " Message: " + adError.message
                        AppUtils.firebaseUserAction(
                            "Profile_Ad_failed_toload",
                            "admob_Interstitial"
                        )
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        AppUtils.firebaseUserAction("Profile_Ad_loaded", "admob_Interstitial")
                        mInterstitialAd = interstitialAd
                        mAdIsLoading = false
                        isAdFailed = false
                    }
                }
            )
        }


    }


    fun showInterstitial(activity: AppCompatActivity) {
        // With no loaded ad, nothing is shown and no callback is set, so showNextActivity is not
        // reached from here.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
        }
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            // An interstitial is shown once, so the reference is dropped before navigating and a
            // fresh one is requested.
            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                mInterstitialAd = null
                showNextActivity(activity)
                loadInterstititial()
            }


            // Unlike dismissal, a failed show clears the ad without requesting another.
            override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                // Called when ad fails to show.
                AppUtils.firebaseUserAction(
                    "Magazine_Ad_failed_toShow",
                    "admob_Interstitial"
                )
                mInterstitialAd = null
                showNextActivity(activity)

            }

            override fun onAdShowedFullScreenContent() {
                AppUtils.firebaseUserAction("Magazine_Ad_shown", "admob_Interstitial")
            }
        }

    }

    fun showNextActivity(activity: AppCompatActivity) {
        // Relaunches the caller's own activity class with these extras.
        val intent = Intent(MyApp.context, activity.javaClass)
        intent.putExtra("share_activity", true)
        intent.putExtra("previousActivty", "Magazine_activity")
        // Required because the start goes through the application context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        MyApp.context?.startActivity(intent)
    }


}
