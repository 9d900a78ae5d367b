/*
 * Shows the splash screen, starts the mobile ads SDK and then opens either the home screen or the
 * intro slider. One observer copies the saved intro flag into firstTimeCheck. The second waits for
 * the view model's delayed Success and reads that flag to choose the next screen. The choice is
 * right only if the flag has arrived before Success does.
 */
package com.alvavia.backgrounderaser.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import com.google.android.gms.ads.MobileAds
import com.alvavia.backgrounderaser.databinding.ActivitySplashBinding
import com.alvavia.backgrounderaser.ui.appintroslider.AppIntroSliderActivity
import com.alvavia.backgrounderaser.ui.appintroslider.utils.AppIntroPreferences
import com.alvavia.backgrounderaser.ui.home.HomeActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {


    val appIntroPreferences: AppIntroPreferences by inject()

    val splashViewModel: SplashViewModel by viewModel()

    var splashBinding: ActivitySplashBinding? = null

    /**
     * Starts false, so if the preference flow has not emitted yet, Success opens the intro slider.
     */
    var firstTimeCheck = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        MobileAds.initialize(applicationContext)
        // Both observers use this activity as owner, so they stop when it is destroyed. Added once
        // here, so a return to the splash during its wait does not open the next screen twice.
        observeSplashViewModel()

    }

    override fun onResume() {
        super.onResume()
    }


    fun observeSplashViewModel() {

        appIntroPreferences.intro_save_value.asLiveData().observe(this, { value ->
            firstTimeCheck = value
        })

        // The state value is never read. Its only possible value is Success, whose arrival picks
        // the screen. Calling finish() drops the splash, so back does not return to it.
        splashViewModel.liveData.observe(this, { state ->
            when (firstTimeCheck) {
                true -> {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
                else -> {
                    startActivity(Intent(this, AppIntroSliderActivity::class.java))
                    finish()
                }
            }
        })
    }


}
