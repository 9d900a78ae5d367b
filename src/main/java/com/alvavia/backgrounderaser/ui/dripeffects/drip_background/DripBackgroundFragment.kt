/*
 * Shows a horizontal row of drip categories and a horizontal row of wallpapers, both filled from
 * LiveData on a Koin-provided view model. onCreateView inflates the binding, checks connectivity
 * to choose between the wallpaper list and a retry panel, and observes wallpapers. onViewCreated
 * then wires the category list. Tapping a category asks the view model for that category's
 * wallpapers, and tapping a wallpaper publishes its two image URLs through shared values on
 * DripEffectsActivity.
 */
package com.alvavia.backgrounderaser.ui.dripeffects.drip_background

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvavia.backgrounderaser.databinding.DripBackgroundDataBinding
import com.alvavia.backgrounderaser.ui.dripeffects.DripEffectsActivity
import com.alvavia.backgrounderaser.ui.dripeffects.WalpaperList
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.profilephoto.ProfilePhotoActivity
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner
import com.alvavia.backgrounderaser.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DripBackgroundFragment : Fragment(), OnClickListner, DripCategoryAdapter.OnItemClickListener {
    /**
     * Resolved on first access, which happens in onCreateView; the unsynchronized lazy assumes
     * every access comes from the main thread.
     */
    private val mViewModel: DripBackgroundViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DripBackgroundViewModel>()
    }
    /**
     * Built on first use in initCategoryAdapter, once the fragment is attached so requireContext
     * succeeds; it starts empty and is filled through replaceData.
     */
    private val dripCategoryAdapter: DripCategoryAdapter by lazy {
        DripCategoryAdapter(mutableListOf(), this, requireContext(), true)
    }

    private fun initCategoryAdapter() {
        dripBackgroundDataBinding?.rvDripCategory?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        dripBackgroundDataBinding?.rvDripCategory?.adapter = dripCategoryAdapter
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is added again the next time the view is created.
        mViewModel.dripCategoryData.observe(viewLifecycleOwner) { categories ->
            categories?.let {
                dripCategoryAdapter.replaceData(it)
                Log.e("TAG", "onCreateCategory: ${it.size}")
            }

        }
    }

    var dripBackgroundDataBinding: DripBackgroundDataBinding? = null
    lateinit var adapter: DripBackgroundAdapter
    var isInternet = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppUtils.firebaseUserAction("ProfileBackgroundFragment_Created", "oncreate")

        dripBackgroundDataBinding = DripBackgroundDataBinding.inflate(inflater, container, false)
        dripBackgroundDataBinding?.lifecycleOwner = this
        dripBackgroundDataBinding?.viewModel = mViewModel
        checkInternet()

        dripBackgroundDataBinding?.InternetCheck?.retry?.setOnClickListener {
            checkInternetonclick()
        }

        dripBackgroundDataBinding?.backgroundImagesList?.setHasFixedSize(true)
        dripBackgroundDataBinding?.backgroundImagesList?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Each emission builds a new adapter and registers this fragment for its clicks, replacing
        // the list and any scroll state rather than updating rows in place.
        mViewModel.wallPapers.observe(viewLifecycleOwner) {
            adapter = DripBackgroundAdapter(requireContext(), it)
            adapter.itemclick(this)
            dripBackgroundDataBinding?.backgroundImagesList?.adapter = adapter
        }
        // Clears this shared flag each time this fragment's view is created.
        ProfilePhotoActivity.colorFragmentCheckActive.value = false

        return dripBackgroundDataBinding?.root


    }

    override fun onclick(click: Boolean) {

    }

    /**
     * Only toggles visibility; when online it does not start any loading, unlike
     * checkInternetonclick.
     */
    fun checkInternet() {
        val internetAvailable = AppUtils.isInternetAvailable(requireContext())
        if (!internetAvailable) {
            dripBackgroundDataBinding?.backgroundImagesList?.visibility = View.GONE
            dripBackgroundDataBinding?.InternetCheck?.root?.visibility = View.VISIBLE
            // When offline, marks categories as not loaded, so views bound to this flag can react.
            mViewModel.isCategoryLoaded.set(false)
        } else {
            dripBackgroundDataBinding?.backgroundImagesList?.visibility = View.VISIBLE
            dripBackgroundDataBinding?.InternetCheck?.root?.visibility = View.GONE
        }
    }

    fun checkInternetonclick() {
        val internetAvailable = AppUtils.isInternetAvailable(requireContext())
        if (!internetAvailable) {
            dripBackgroundDataBinding?.backgroundImagesList?.visibility = View.GONE
            dripBackgroundDataBinding?.InternetCheck?.root?.visibility = View.VISIBLE
            mViewModel.isCategoryLoaded.set(false)
        } else {
            dripBackgroundDataBinding?.backgroundImagesList?.visibility = View.VISIBLE
            dripBackgroundDataBinding?.InternetCheck?.root?.visibility = View.GONE
            // Back online: reload categories and the default wallpaper set
            mViewModel.getCategoriesList()
            // After a retry, the wallpapers reloaded are always those for "Fire Frames", not the
            // category selected last.
            mViewModel.getWallPaper("Fire Frames")
        }
    }

    override fun onItemClick(position: Int, category: DripCategory) {
        // The category name is the lookup key; the resulting list arrives through the wallpapers
        // observer.
        mViewModel.getWallPaper(category.category_name)
        // Rebinds every category row rather than only the tapped one.
        dripCategoryAdapter.notifyDataSetChanged()
    }

    override fun dripitem(item: WalpaperList, position: Int) {
        // The first image goes to imageurl and the second to imageurlfront.
        DripEffectsActivity.imageurl.value = item.wallpaperImage1
        DripEffectsActivity.imageurlfront.value = item.wallpaperImage2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding and the view lifecycle owner already exist.
        initCategoryAdapter()
    }

    override fun itemClick(item: WallPaper, position: Int) {

    }

}
