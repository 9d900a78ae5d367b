/*
 * Hosts the Pixabay screen: it inflates a data-bound layout, puts a PixabayListFragment into the
 * fl_pixabay container, and wires a back button and a link that opens the Pixabay site in a
 * browser. As the list fragment's listener, it receives a selected Hit and hands it to a
 * PixabayDownloadFragment for display.
 */
package com.alvavia.backgrounderaser.ui.pixabay.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ActivityPixaBayBinding
import com.alvavia.backgrounderaser.ui.pixabay.fragment.PixabayDownloadFragment
import com.alvavia.backgrounderaser.ui.pixabay.fragment.PixabayListFragment
import com.alvavia.backgrounderaser.ui.pixabay.model.Hit
import com.alvavia.backgrounderaser.utils.AppUtils

class PixaBayActivity : AppCompatActivity(), PixabayListFragment.PixabayFragmentListener {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var pixabayBinding: ActivityPixaBayBinding

    /**
     * Swaps whatever is in fl_pixabay for the given fragment; the returned transaction has already
     * been committed.
     */
    private fun setCurrentFragment(fragment: Fragment): FragmentTransaction {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.fl_pixabay, fragment)
        ft.commit()
        return ft
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pixabayBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_pixa_bay) as ActivityPixaBayBinding
        AppUtils.firebaseUserAction("OnCreate Activity", "PixaBayActivity")
        AppUtils.makeStatusBarTransparentColorChange(this)
        val lifecycleOwner: LifecycleOwner = this
        // Giving the binding this lifecycle owner lets LiveData expressions in the layout update
        // the views.
        pixabayBinding.lifecycleOwner = lifecycleOwner
        pixabayBinding.executePendingBindings()
        setCurrentFragment(PixabayListFragment())
        pixabayBinding.ivBack.setOnClickListener {
            finish()
        }
        pixabayBinding.tvPixabayLink.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://pixabay.com/")))
        }
    }

    /**
     * Forwards the chosen hit, which may be null, straight to the download fragment passed in.
     */
    override fun onPixabay(pixabay: Hit?, fragment: PixabayDownloadFragment) {
        fragment.displayPixbay(pixabay)
    }
}
