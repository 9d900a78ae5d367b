/*
 * Runs the home screen: a grid of tool cards and database-driven template rows, each leading to
 * another screen. Taps go through open, which parks the target Intent in nextScreen and asks
 * HomeViewModel for an interstitial. adCloseObserver then starts the parked screen when its value
 * is true. The camera button gets an output Uri from the view model and launches the camera with
 * it; a successful result opens the editor. The template rows are built once from a single
 * database read.
 */
package com.alvavia.backgrounderaser.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isFirebase
import com.alvavia.backgrounderaser.databinding.ExitAlertDialogBinding
import com.alvavia.backgrounderaser.databinding.NewDrawerHomeActivityBinding
import com.alvavia.backgrounderaser.listeners.ItemClickListener
import com.alvavia.backgrounderaser.ui.alltemplate.AllTemplateActivity
import com.alvavia.backgrounderaser.ui.editor.EditorActivity
import com.alvavia.backgrounderaser.ui.home.adapter.MainOptionsAdapter
import com.alvavia.backgrounderaser.ui.home.adapter.NestedClickListner
import com.alvavia.backgrounderaser.ui.home.adapter.TemplateAdapter
import com.alvavia.backgrounderaser.ui.home.model.Data
import com.alvavia.backgrounderaser.ui.home.model.FireBaseModel
import com.alvavia.backgrounderaser.ui.home.model.Imagelist
import com.alvavia.backgrounderaser.ui.magazine.covers.CoversActivity
import com.alvavia.backgrounderaser.ui.mywork.MyWorkActivity
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.StickerMakerHomeActivity
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * Home: the option cards, each opening one of the app's tools after the interstitial (at once when
 * none is loaded), the template rows, the camera, the "All" templates screen and the menu.
 */
class HomeActivity : AppCompatActivity(), ItemClickListener, NestedClickListner, FirebaseCallback {

    private val homeViewModel: HomeViewModel by viewModel()
    private val mainOptionsAdapter: MainOptionsAdapter by inject()
    lateinit var binding: NewDrawerHomeActivityBinding

    /** The screen to open once the interstitial has closed. */
    private var nextScreen: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.new_drawer_home_activity)
        // The !! throws if the layout's included main screen binding is null; every later access
        // assumes it is present.
        val screen = binding.mainScreen!!
        mainOptionsAdapter.setListener(this)
        screen.recyclerView.layoutManager = GridLayoutManager(this, 3)
        screen.recyclerView.adapter = mainOptionsAdapter
        homeViewModel.getMainOptionsList().observe(this) { mainOptionsAdapter.setMainOptions(it) }

        homeViewModel.loadAd()
        homeViewModel.adCloseObserver.observe(this) { closed ->
            if (closed) nextScreen?.let { startActivity(it) }
            nextScreen = null
        }

        screen.icAll.setOnClickListener { open(Intent(this, AllTemplateActivity::class.java)) }
        screen.fab.setOnClickListener { homeViewModel.takePictureFromCamera() }
        // The camera writes the photo to this Uri, and the flag grants it write permission there.
        homeViewModel.observeCameraAction.observe(this) { uri ->
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(camera, Constants.CAMERA_REQUEST_CODE)
        }
        screen.customBottomBar.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_rate -> homeViewModel.rateUSDialog()
                R.id.menu_share -> AppUtils.shareApp(this)
                R.id.menu_privacy -> AppUtils.openLink(getString(R.string.privacy_policy_url), this)
            }
            // Returning false keeps the tapped item from showing as selected, so the bar behaves
            // like plain buttons.
            false
        }

        screen.doublerecyclerview.layoutManager = LinearLayoutManager(this)
        // The whole database root is read once and later changes are not followed. A cancelled
        // read leaves the template rows empty.
        FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A snapshot that does not map to FireBaseModel gives null, and then nothing is
                // shown.
                snapshot.getValue(FireBaseModel::class.java)?.let { getdata(ArrayList(it.data)) }
            }

            override fun onCancelled(error: DatabaseError) {}
        })
    }

    override fun getdata(items: ArrayList<Data>) {
        // An empty list sets currentVersion to null, which keeps
        // CollageViewModel.loadInterstititial from loading any ad.
        AppUtils.currentVersion = items.firstOrNull()?.currentversion
        // Each call replaces any earlier adapter with a new TemplateAdapter.
        binding.mainScreen!!.doublerecyclerview.adapter = TemplateAdapter(items, this, this)
    }

    /** A template's background is loaded, then the gallery picks the person to put on it. */
    override fun getItem(imagelist: Imagelist, position: Int) {
        // The bitmap is passed through the shared data.bitmap and isFirebase globals, not through
        // the Intent. A failed load starts nothing, since only onResourceReady is handled.
        Glide.with(this).asBitmap().load(imagelist.wallpaper1).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                isFirebase = true
                com.alvavia.backgrounderaser.data.bitmap = resource
                startActivity(Intent(this@HomeActivity, GalleryNewActivity::class.java).putExtra("key_for_firebase_bg", true))
            }

            // There is nothing to release here: the bitmap is held by the global, not by this
            // target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun cardClicked(pos: Int) {
        val gallery = Intent(this, GalleryNewActivity::class.java)
        // Positions outside 0-5 fall into else: 6, or any other value, opens MyWork. For example,
        // position 1 gives the gallery with key_for_collage set.
        open(
            when (pos) {
                0 -> gallery.putExtra("key_for_editor", true)
                1 -> gallery.putExtra("key_for_collage", true)
                2 -> gallery.putExtra("key_for_drip", true)
                3 -> Intent(this, StickerMakerHomeActivity::class.java)
                4 -> gallery.putExtra("key_for_profile", true)
                5 -> Intent(this, CoversActivity::class.java)
                else -> Intent(this, MyWorkActivity::class.java)
            }
        )
    }

    private fun open(screen: Intent) {
        // A second tap before the ad closes overwrites the earlier target, so only the last one
        // opens.
        nextScreen = screen
        homeViewModel.showInterstitial(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo is taken from BitmapUtils.cameraBitmapPath, not from data; a cancelled capture
        // opens nothing.
        if (requestCode == Constants.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this, EditorActivity::class.java).putExtra("key_selected_img_uri", BitmapUtils.cameraBitmapPath))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is never called, so Back alone never leaves the screen. Only the Exit button
        // finishes it; Cancel or dismissing the dialog keeps the screen open.
        val exit = ExitAlertDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(exit.root).create()
        exit.tvExit.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        exit.tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
