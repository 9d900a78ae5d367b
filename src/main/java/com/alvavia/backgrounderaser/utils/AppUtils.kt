/*
 * Gathers app-wide helpers on one Kotlin object: toasts, status-bar styling, analytics events,
 * memory and connectivity checks, share and link intents, in-app review, gallery insertion and
 * fragment replacement. Its var fields are process-wide state that any screen can read or change.
 * Both analytics helpers create one FirebaseAnalytics instance on first use and then reuse it.
 * shareImage reports its chosen target through firebaseUserAction. Most intent helpers catch
 * launch failures, so a missing handler app ends in a toast or a logged stack trace instead of a
 * crash.
 */
package com.alvavia.backgrounderaser.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.onetoast

import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Random

object AppUtils {

    @JvmStatic
    var imageTouchViewError = false

    var imageViewScale: Double = 0.0

    var save = true

    var isUsingPhotoEditor = false

    /**
     * Read once, when the object is first initialized. It holds the user-visible release name such
     * as "13", not the numeric API level that the SDK_INT checks use.
     */
    var currentapiVersion: String = Build.VERSION.RELEASE

    var count = 0

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Writes the onetoast flag from the data package around the toast. The flag is true while the
     * toast is posted and false once this returns, so any other reader of that flag sees false
     * afterward.
     */
    fun showToastone(context: Context, msg: String) {
        onetoast = true
        if (onetoast) {
            showToast(context, msg)
            onetoast = false
        }
    }

    /**
     * A long duration and centered gravity with zero offsets set this apart from showToast, which
     * uses the short duration and the default position.
     */
    fun showCenterToast(context: Context, msg: String) {
        val mToast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
        mToast.setGravity(Gravity.CENTER, 0, 0)
        mToast.show()
    }

    /**
     * Inside activity.run, window and resources resolve on the activity. From Lollipop on, it
     * clears FLAG_TRANSLUCENT_STATUS and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
     * statusBarColor needs before it takes effect. The light-status-bar flag asks for dark status
     * icons, and assigning it replaces any other systemUiVisibility flags. Below Lollipop the
     * window is left unchanged.
     */
    @JvmStatic
    fun makeStatusBarTransparent(activity: Activity) = activity.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.statusBarColor = resources.getColor(android.R.color.transparent)
        }
    }

    /**
     * Same window setup as makeStatusBarTransparent; only the bar color differs, taken from the
     * bk_white resource.
     */
    @JvmStatic
    fun makeStatusBarTransparentColorChange(activity: Activity) = activity.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.statusBarColor = resources.getColor(R.color.bk_white)
        }
    }

    /**
     * Same window setup again, with the bar painted in the splash_color resource.
     */
    @JvmStatic
    fun makeStatusBarTransparentColorChangeSplash(activity: Activity) = activity.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.statusBarColor = resources.getColor(R.color.splash_color)
        }
    }

    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Records a standard SELECT_ITEM analytics event, not a crash report. ITEM_NAME carries name,
     * ITEM_ID is always "1" and CONTENT_TYPE is "crash", so these rows are told apart by content
     * type.
     */
    fun firebaseCrashLaytics(name: String) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = Firebase.analytics
        }
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_NAME, name)
            param(FirebaseAnalytics.Param.ITEM_ID, "1")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "crash")
        }

    }

    /**
     * action becomes the event name itself and activityName its single Screen_Name parameter.
     * shareImage, for example, logs "ShareMyWork" with the target as the screen name.
     */
    fun firebaseUserAction(action: String, activityName: String) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = Firebase.analytics
        }
        firebaseAnalytics?.logEvent(action){
            param("Screen_Name", activityName)
        }
    }



    /**
     * Takes one MemoryInfo snapshot and returns available RAM in whole mebibytes. The Long
     * division truncates first, so 3,000,000,000 bytes gives 2861.0 rather than 2861.02. The
     * percentage is computed only for the log line.
     */
    fun checkMemory(context: Context): Double {
        var mbAvailable =0.0
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        mbAvailable =
            (memoryInfo.availMem / 1048576L).toDouble()

        val availmem: Double = memoryInfo.availMem.toDouble()
        val totalmem: Double = memoryInfo.totalMem.toDouble()
        val percentAvail = availmem / totalmem * 100.0
        Log.e("TAG", "checkMemory: Mb: $mbAvailable")
        Log.e("TAG", "checkMemory: Percent: $percentAvail ")
        return mbAvailable

    }


    var currentVersion: String? = null

    /**
     * Firebase Test Lab devices set the system setting "firebase.test.lab" to "true". Elsewhere
     * the lookup returns null, and the literal-first comparison yields false without a null check.
     * A RuntimeException from the lookup also counts as false.
     */
    fun isDeviceRunningInTestLab(context: Context): Boolean {
        return try {
            val value = Settings.System.getString(
                context.contentResolver,
                "firebase.test.lab"
            )
            "true" == value
        } catch (e: RuntimeException) {
            false
        }
    }

    /**
     * Opens the app's Play Store page with an ACTION_VIEW intent; FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start it. If that launch throws an Exception, a fresh intent for the
     * same page is tried once more, and a second failure is only logged.
     */
    fun openPlayStore(context: Context) {
        try {
            val link = "https://play.google.com/store/apps/details?id=com.example.bgeraser.app&hl=en_US&gl=US"
            val uri: Uri = Uri.parse(link)
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            myAppLinkToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(myAppLinkToMarket)
        }catch (anfe: Exception) {
            anfe.printStackTrace()
            val myAppLinkToMarket = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.bgeraser.app&hl=en_US&gl=US")
            )
            myAppLinkToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(myAppLinkToMarket)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (anfe: Throwable) {
            anfe.printStackTrace()
        }
    }

    /**
     * Character.toChars gives one char for code points up to U+FFFF and a surrogate pair above
     * that, so 0x1F600 becomes a two-char string. An invalid code point throws
     * IllegalArgumentException.
     */
    fun getEmojiByUnicode(unicode: Int): String? {
        return String(Character.toChars(unicode))
    }

    /**
     * Returns a 20-character string, one random pick per value in 0..19, drawn with
     * java.util.Random from the lowercase letters and digits in chars.
     */
    fun generateRandomIdentifier(): String {
        val chars = "abcdefghijklmnopqrstuvwxyz0123456789" // length: 36
        val r = Random()
        return (0..19).map { chars[r.nextInt(chars.length - 1)] }.joinToString("")
    }

    /**
     * This is a member extension, so it can be called as imageView.loadImage(url) only inside
     * AppUtils or within a with(AppUtils) block. Glide.with(view) binds the request to the
     * lifecycle of the view's host screen.
     */
    fun ImageView.loadImage(url: String) {
        Glide.with(this)
            .load(url)
            .into(this)
    }

    /**
     * Builds one ACTION_SEND intent. appName is matched by case-sensitive substring in a fixed
     * order, and the first match pins the intent to that app and logs a ShareMyWork event. A null
     * or unmatched name leaves the intent open to any app that handles it.
     */
    fun shareImage(context: Context, fileUri: Uri?, appName: String?) {
        val share = Intent(Intent.ACTION_SEND)
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        if (appName?.contains("facebook") == true) {
            share.setPackage("com.facebook.katana")
            firebaseUserAction("ShareMyWork", "Facebook")
        }else if (appName?.contains("whatsapp") == true) {
            share.setPackage("com.whatsapp")
            firebaseUserAction("ShareMyWork", "whatsapp")
        }else if (appName?.contains("instagram") == true) {
            share.setPackage("com.instagram.android")
            firebaseUserAction("ShareMyWork", "instagram")
        }else if (appName?.contains("snapchat") == true) {
            // This target is pinned to a named activity through ComponentName, not just a package.
            // If that class is absent, the launch throws ActivityNotFoundException and the
            // app_not_found toast appears.
            share.component = ComponentName(
                "com.snapchat.android",
                "com.snapchat.android.LandingPageActivity"
            )
            firebaseUserAction("ShareMyWork", "snapchat")
        }else if (appName?.contains("twitter") == true) {
            share.setPackage("com.twitter.android")
            firebaseUserAction("ShareMyWork", "twitter")
        }else if (appName?.contains("pinterest") == true){
            share.setPackage("com.pinterest")
            firebaseUserAction("ShareMyWork", "pinterest")
        }


        if (fileUri != null) {
            share.putExtra(
                Intent.EXTRA_TEXT,
                "I make this amazing photo with background changer,\n https://play.google.com/store/apps/details?id=com.example.bgeraser.app&referrer=utm_source%3DShare"
            )
            share.putExtra(Intent.EXTRA_STREAM, fileUri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = "image/*"
            firebaseUserAction("ShareMyWork", "SharewithMore")
        }



        try {
            context.startActivity(share)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            val string = context.resources.getString(R.string.app_not_found)
            showToast(context, string)
        }
    }

    /**
     * Sends plain text with the store link in EXTRA_TEXT and no package, so Android picks among
     * every app that accepts text. A missing handler shows app_not_found.
     */
    fun shareApp(context: Context) {
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            share.action = Intent.ACTION_SEND
            share.putExtra(
                Intent.EXTRA_TEXT,
                "Please Install App\n https://play.google.com/store/apps/details?id=com.example.bgeraser.app&referrer=utm_source%3DHomeShare"
            )
            share.type = "text/plain"
            context.startActivity(share)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            val string = context.resources.getString(R.string.app_not_found)
            showToast(context, string)
        }
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity; a failed launch is only
     * logged.
     */
    fun openLink(link: String, context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when the active network uses Wi-Fi, cellular, Ethernet or, from M on, VPN
     * transport; it does not test that the network reaches the internet. From M on, it returns
     * false at once when there is no active network or no capabilities. Older versions check the
     * NetworkInfo type. Both paths need the ACCESS_NETWORK_STATE permission.
     */
    fun isInternetAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.activeNetwork ?: return false
            val actNw =
                connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
            result = when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                else -> false
            }
        } else {
            connectivityManager.run {
                connectivityManager.activeNetworkInfo?.run {
                    result = when (type) {
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_MOBILE -> true
                        ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }

                }
            }
        }
        return result
    }

    /**
     * Asks the Play review API for a ReviewInfo and, when that succeeds, launches the review flow
     * on activity with it. A failed request reports false through reviewCheck.
     */
    fun inAppReview(activity: Activity, reviewCheck: (Boolean) -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.

                }
            } else {
                // There was some problem, continue regardless of the result.
                reviewCheck(false)
            }

        }
    }

    /**
     * For a non-null bitmap, inserts it into the shared gallery through MediaStore.insertImage and
     * parses the content Uri string it returns. A null bitmap, or a failed insert where
     * insertImage returns null, gives null. The title comes from the Calendar time's toString, so
     * saves within the same second share a title.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap?): Uri? {
        if (inImage != null) {
            val bytes = ByteArrayOutputStream()
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

            val path = MediaStore.Images.Media.insertImage(
                inContext.contentResolver,
                inImage,
                "IMG_" + Calendar.getInstance().time,
                null
            )
            return path?.let { Uri.parse(it) }

        }
        return null
    }


    @JvmName("setCurrentFragmentIn")
    fun FragmentActivity.setCurrentFragment(fragment: Fragment, flId: Int) = setCurrentFragment(this, fragment, flId)

    /**
     * Replaces whatever fragment occupies container flId and commits. The commit runs
     * asynchronously and throws IllegalStateException once the activity has saved its state. The
     * returned transaction is already committed, so committing it again throws.
     */
    fun setCurrentFragment(activity: FragmentActivity, fragment: Fragment, flId:Int): FragmentTransaction {
        return activity.supportFragmentManager.beginTransaction().apply {
            replace(flId, fragment)
            commit()
        }
    }

}
