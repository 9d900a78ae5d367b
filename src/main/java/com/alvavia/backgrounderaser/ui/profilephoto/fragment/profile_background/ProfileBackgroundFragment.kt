/*
 * Lists online background images in a horizontal row and, when one is tapped, posts its image URL
 * to ProfilePhotoActivity.imageurl. onCreateView sets up the list and runs a connectivity check
 * that either shows an offline panel with a retry button or asks the view model to fetch
 * wallpapers. Each list the view model emits replaces the adapter. Creating the view clears
 * colorFragmentCheckActive, the opposite of what ColorFragment does. Of the OnClickListner
 * callbacks, only itemClick has a body.
 */
package com.alvavia.backgrounderaser.ui.profilephoto.fragment.profile_background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvavia.backgrounderaser.databinding.ProfileBackgroundDataBinding
import com.alvavia.backgrounderaser.ui.dripeffects.WalpaperList
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.profilephoto.ProfilePhotoActivity
import com.alvavia.backgrounderaser.ui.profilephoto.fragment.profile_background.adapter_profile.ProfileBackgroundAdapter
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner
import com.alvavia.backgrounderaser.utils.AppUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

@Keep
class ProfileBackgroundFragment : Fragment(), OnClickListner
{
    var profileBackgroundDataBinding :ProfileBackgroundDataBinding? = null
    private val mViewModel: ProfileBackgroundViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        AppUtils.firebaseUserAction("ProfileBackgroundFragment_Created","oncreate")
        profileBackgroundDataBinding= ProfileBackgroundDataBinding.inflate(inflater, container, false)
        profileBackgroundDataBinding?.lifecycleOwner=this

        // The RecyclerView's own size does not change with its contents, so adapter updates skip
        // relayout of the parent.
        profileBackgroundDataBinding?.backgroundImagesList?.setHasFixedSize(true)
        profileBackgroundDataBinding?.backgroundImagesList?.layoutManager =LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        // The check runs while the view is being created, so a fetch can start before the view is
        // returned.
        checkInternet()
        profileBackgroundDataBinding?.InternetCheck?.retry?.setOnClickListener {
            checkInternet()
        }
        // The view model seeds an empty list, so the first delivery is empty. That produces an
        // adapter with zero items and leaves visibility unchanged. A later post of, say, 40
        // wallpapers builds a fresh adapter and makes the list visible.
        mViewModel.wallPapers.observe(viewLifecycleOwner){ it ->
            val adapter=ProfileBackgroundAdapter(requireContext(),it);
            // A new adapter is built on every emission, so the click listener has to be registered
            // on each one.
            adapter.itemclick(this)
            if(it.isNotEmpty())profileBackgroundDataBinding?.backgroundImagesList?.visibility = View.VISIBLE
            profileBackgroundDataBinding?.backgroundImagesList?.adapter = adapter
        }
        ProfilePhotoActivity.colorFragmentCheckActive.value = false
        return profileBackgroundDataBinding?.root;
    }


    //check Internet is Available
    fun checkInternet() {
        // When offline, no fetch is made and the list stays hidden until retry succeeds.
        if (!AppUtils.isInternetAvailable(requireContext())) {
            profileBackgroundDataBinding?.backgroundImagesList?.visibility = View.GONE
            profileBackgroundDataBinding?.InternetCheck?.root?.visibility = View.VISIBLE
        } else {
            profileBackgroundDataBinding?.backgroundImagesList?.visibility = View.VISIBLE
            profileBackgroundDataBinding?.InternetCheck?.root?.visibility = View.GONE
            // Every call launches a new request, so repeated retries while online can start
            // several fetches.
            mViewModel.getWallPaper()
        }
    }


    override fun onclick(click: Boolean) {

    }


    override fun itemClick(item: WallPaper, position: Int) {
        // Only the URL is forwarded; the position is ignored.
        ProfilePhotoActivity.imageurl.value = item.imageUrl
    }

    override fun dripitem(item: WalpaperList, position: Int) {
    }

}
