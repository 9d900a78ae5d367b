/*
 * Hosts the photo selection flow: a navigation host in fl_photo_selection runs the gallery_nav
 * graph, and a SelectedPicsFragment sits in fl_selected_pic. A back press goes first to the
 * current destination if it implements FragmentOnBackPress, then to the navigation back stack, and
 * only then to the default activity handling. Intent extras decide whether the next button shows.
 * The sumLive value from NewGalleryViewModel hides the selected-pics area once it drops to zero or
 * below.
 */
package com.alvavia.backgrounderaser.ui.newgallery

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ActivityGalleryNewBinding
import com.alvavia.backgrounderaser.ui.newgallery.galleryfragment.FolderFragment
import com.alvavia.backgrounderaser.ui.newgallery.galleryfragment.SelectedPicsFragment
import com.alvavia.backgrounderaser.utils.AppPreference
import com.alvavia.backgrounderaser.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class GalleryNewActivity : AppCompatActivity() {

    var binding: ActivityGalleryNewBinding? = null
    private val photoSelectionViewModel by viewModel<NewGalleryViewModel>()

    private fun getIntentData() {
        val intent: Intent = intent
        val isFromDrip = intent.getBooleanExtra("key_for_drip", false)
        if (isFromDrip) {
            binding?.tvNext?.visibility = View.GONE
        }
    }

    private fun initNavigation(@NavigationRes navId: Int) {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.fl_photo_selection) as NavHostFragment
        val navController = navHost.navController
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(navId)
        navController.setGraph(navGraph, null)
    }


    override fun onBackPressed() {
        // The first child fragment of the NavHostFragment is taken to be the destination on
        // screen.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.fl_photo_selection)?.childFragmentManager?.fragments?.get(
                0
            )
        if (navHost is FragmentOnBackPress) {
            navHost.onBackPressed()
        } else {
            // popBackStack returns false when there is nothing left to pop, and only then does the
            // default back handling run.
            if (!findNavController(R.id.fl_photo_selection).popBackStack()) {
                super.onBackPressed()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated first, because initNavigation looks up the NavHostFragment
        // inside fl_photo_selection.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_new)
        AppUtils.makeStatusBarTransparentColorChange(this)
        binding?.executePendingBindings()
        AppPreference.removeFromPrefs(this, "key_sum")
        binding?.ivBack?.setOnClickListener {
            // Closes the screen from the folder list, otherwise skips this class's back handling
            val navHost =
                supportFragmentManager.findFragmentById(R.id.fl_photo_selection)?.childFragmentManager?.fragments?.get(
                    0
                )
            if (navHost is FolderFragment) {
                finish()
            } else {
                super.onBackPressed()
            }
        }

        initNavigation(R.navigation.gallery_nav)

        with(AppUtils) {
            setCurrentFragment(SelectedPicsFragment(), R.id.fl_selected_pic)
        }

        getIntentData()

        // This runs after getIntentData, so with both key_for_drip and key_for_collage set, the
        // next button ends up visible.
        val isFromCollage = intent.getBooleanExtra("key_for_collage", false)

        if (isFromCollage) {
            binding?.tvNext?.visibility = if (isFromCollage) View.VISIBLE else View.GONE
        }

        // The container is only ever hidden here; a later positive sum does not show it again.
        photoSelectionViewModel.sumLive.observe(this) {
            if (it <= 0) {
                binding?.flSelectedPic?.visibility = View.GONE
            }
        }
    }
}
