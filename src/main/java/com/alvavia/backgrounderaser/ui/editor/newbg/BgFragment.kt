/*
 * Lets the user pick a background for the editor from three sources that share one horizontal
 * list: local images, solid colors, and images loaded per category through the view model. The
 * category list decides which adapter is attached to rvBg. A click on an item hands a bitmap or a
 * color to the activity-scoped EditorViewModel, and chosen bitmaps are also stored in the shared
 * pixaBayBitmap. onResume picks up a path left in BitmapUtils.bkBitmapUri, applies it once and
 * then clears it.
 */
package com.alvavia.backgrounderaser.ui.editor.newbg

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.categoryname
import com.alvavia.backgrounderaser.data.pixaBayBitmap
import com.alvavia.backgrounderaser.databinding.FragmentBgBinding
import com.alvavia.backgrounderaser.ui.editor.EditorViewModel
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category
import com.alvavia.backgrounderaser.ui.editor.newbg.adapter.BgCategoryAdapter
import com.alvavia.backgrounderaser.ui.editor.newbg.adapter.ColorAdapter
import com.alvavia.backgrounderaser.ui.editor.newbg.adapter.LiveImagesAdapter
import com.alvavia.backgrounderaser.ui.editor.newbg.adapter.LocalImagesAdapter
import com.alvavia.backgrounderaser.ui.editor.newbg.model.MdLocalImage
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BgFragment : Fragment() , BgCategoryAdapter.OnItemClickListener ,
    LocalImagesAdapter.OnBgClickListener, LiveImagesAdapter.OnBgClickListener {
    lateinit var binding: FragmentBgBinding
    /**
     * Fragment-scoped view model that supplies the category, local and live image lists plus the
     * loading flag.
     */
    private val bgViewModel by viewModel<BgViewModel>()
    private lateinit var colorAdapter: ColorAdapter
    /**
     * Resolved lazily against the hosting activity, so this fragment works on the same
     * EditorViewModel as the activity; it is null if there is no activity at first access.
     */
    private val editActivityViewModel by lazy {
        activity?.getViewModel<EditorViewModel>()
    }
    /**
     * Adapters are lazy because requireContext needs the fragment attached; each starts empty and
     * is filled through replaceData from observed LiveData.
     */
    private val bgCategoryAdapter by lazy {
        BgCategoryAdapter(ArrayList(),this,requireContext(),true)
    }
    private val bgLocalAdapter by lazy {
        LocalImagesAdapter(ArrayList(),requireContext(),this)
    }
    private val bgLiveAdapter by lazy {
        LiveImagesAdapter(ArrayList(),requireContext(),this)
    }

    companion object {
        /**
         * Held in the companion object, so every instance of this fragment sees the same LiveData.
         */
        var ondismiss = MutableLiveData<Boolean>()
    }

    /**
     * Makes the local-image list the content of rvBg; each call adds another observer on
     * localBgList, tied to the view lifecycle.
     */
    private fun setBackgroundAdapter() {
        binding.rvBg.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvBg.adapter = bgLocalAdapter
       bgViewModel.localBgList.observe(viewLifecycleOwner, Observer {
           if (it != null) {
               bgLocalAdapter.replaceData(it)
           }
       })
   }
    private fun setCategoryAdapter() {

        binding.rvBgCategory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvBgCategory.adapter = bgCategoryAdapter
        bgViewModel.bgCategoryList.observe(viewLifecycleOwner, Observer {
            if (it != null){
                bgCategoryAdapter.replaceData(it)
            }
        })
    }

    /**
     * Keeps the layout manager rvBg already has; a color tap goes straight to the editor view
     * model and is logged under the current categoryname.
     */
    private  fun setBgColorAdapter() {
        binding.rvBg.apply {
            colorAdapter = ColorAdapter(requireActivity()) {
                editActivityViewModel?.setBackgroundSolidColor(it)
                AppUtils.firebaseUserAction(categoryname +"+item"+it,"Background_selection")
            }
            adapter = colorAdapter
        }
        AppUtils.firebaseUserAction("colors","BackgroundFragment")
    }

    private fun setLiveBgAdapter(categoryName : String) {
        binding.rvBg.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvBg.adapter = bgLiveAdapter
        // Requests page 1 for the category before observing; the results arrive through
        // liveBgList.
        bgViewModel.loadLiveBg(1,requireContext(),categoryName)
        bgViewModel.liveBgList.observe(viewLifecycleOwner, Observer{
            if (it != null) {
                bgLiveAdapter.replaceData(it)
                Log.e("TAG", "BgLive: "+it.size )
            }
        })
    }
    /**
     * Position picks the source: 0 shows local images, 1 shows colors, and any other position
     * loads live images for the category's optionName.
     */
    override fun onBgCategoryClick(position: Int, category: Category) {
        when(position){
            0 -> {
                setBackgroundAdapter()
            }
            1 -> {
                setBgColorAdapter()
            }
            else -> {
                setLiveBgAdapter(category.optionName)
            }
        }
    }

    override fun onBgClick(position: Int, mdLocalImage: MdLocalImage?) {
        // The watermark overlay is part of the activity layout, so it is looked up there and shown
        // whenever a background image is picked.
        val frameLayout = requireActivity().findViewById<FrameLayout>(R.id.fl_watermark)
        frameLayout?.visibility = View.VISIBLE
        setBgBmp(mdLocalImage?.imgPath,position)
    }

    override fun onLiveBgClick(position: Int, bmp: Bitmap?) {
        val frameLayout = requireActivity().findViewById<FrameLayout>(R.id.fl_watermark)
        frameLayout?.visibility = View.VISIBLE
        pixaBayBitmap = bmp
        editActivityViewModel?.setBackgroundBitmap(pixaBayBitmap)
    }
    /**
     * For example, position 3 loads from assets, while position 8 checks the file on disk first;
     * if the file is missing, a toast is shown and the background stays unchanged.
     */
    private fun setBgBmp(filePath:String?,position: Int) {


        // The first positions are bundled asset images, the rest are files on disk
        if (position <= 7) {
            pixaBayBitmap = BitmapUtils.getBitmapFromAsset(requireContext(), filePath)
            editActivityViewModel?.setBackgroundBitmap(pixaBayBitmap)
        }
        else{
           if (File(filePath).exists()){
               pixaBayBitmap = BitmapFactory.decodeFile(filePath)
               editActivityViewModel?.setBackgroundBitmap(pixaBayBitmap)
           }
           else{
               AppUtils.showToast(requireContext(),requireContext().resources.getString(R.string.filenotfound))
           }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBgBinding.inflate(inflater, container, false)
        // Binding variable that lets the layout read view model state.
        binding.viewModel = bgViewModel
        // Starts loading categories before the view exists; the observer registered in
        // setCategoryAdapter receives them later.
        bgViewModel.getCategoriesList()


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Launched on the main dispatcher, so setBgBmp can update the UI.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                Log.e("TAG", "onResume: "+ BitmapUtils.bkBitmapUri )
                if (BitmapUtils.bkBitmapUri != null) {
                    // Passing 8 forces the on-disk branch of setBgBmp; clearing the uri afterwards
                    // keeps the same image from being applied again on the next resume.
                    setBgBmp(BitmapUtils.bkBitmapUri.toString(),8)
                    BitmapUtils.bkBitmapUri = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Category list first, then local images as the default content of rvBg.
        setCategoryAdapter()
        setBackgroundAdapter()
        Log.e("TAG", "onViewCreated:bg fragment " )

        // Swallows clicks on the loading overlay
        requireView().findViewById<ConstraintLayout>(R.id.loadingitem).setOnClickListener { }
        // Shows or hides the loading overlay from the view model's loading flag.
        bgViewModel.loading.observe(viewLifecycleOwner, Observer {
            binding.loadingitem.visibility = (if (it) View.VISIBLE else View.GONE)
        })

    }


}
