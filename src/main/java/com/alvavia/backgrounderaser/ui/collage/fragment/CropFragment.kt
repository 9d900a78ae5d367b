/*
 * Shows a crop view under a horizontal strip of aspect ratios, so the user can pick a ratio and
 * then apply or discard the crop. Ratios flow from the shared CollageViewModel into
 * DimensionRatioAdapter, and its selection callback reshapes the crop view. Done and cancel both
 * set getNavBack to true, hide the view of the fragment in fl_collage_features and show the
 * activity toolbar. Only done also pushes the cropped image into the puzzle view.
 */
package com.alvavia.backgrounderaser.ui.collage.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentCropBinding
import com.alvavia.backgrounderaser.ui.collage.adapter.DimensionRatioAdapter
import com.alvavia.backgrounderaser.ui.collage.model.MdRatio
import com.alvavia.backgrounderaser.ui.collage.puzzle.SquarePuzzleView
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CropFragment : Fragment(), DimensionRatioAdapter.SelectItemListener {

    private val collageViewModel : CollageViewModel by sharedViewModel()
    private lateinit var dimensionRatioAdapter: DimensionRatioAdapter
    lateinit var binding:FragmentCropBinding
    /**
     * Holds the parts of the last selected ratio string, such as ["16", "9"] for "16:9".
     */
    var rationArray: List<String> = ArrayList()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCropBinding.inflate(inflater, container, false)
        Log.e("TAG", "onCreateView:cropppp ", )
        return binding.root
    }




    /**
     * The adapter must already exist here, because the observer and the adapter assignment both
     * read the lateinit field.
     */
    private fun initCropRatioAdapter() {
        binding.rvCropRatio.setHasFixedSize(true)
        binding.rvCropRatio.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Observing with viewLifecycleOwner ties updates to the fragment's view, and each emission
        // replaces the whole adapter list.
        collageViewModel.getRatioList().observe(viewLifecycleOwner) {
            dimensionRatioAdapter.replaceData(it)
        }
        binding.rvCropRatio.adapter = dimensionRatioAdapter
    }

    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_crop_done).setOnClickListener {
            collageViewModel.getNavBack().value=true
            val fragment=activity?.supportFragmentManager?.findFragmentById(R.id.fl_collage_features)?.view
            fragment?.visibility=View.GONE
           val toolbarLayout= activity?.findViewById<LinearLayout>(R.id.ll_toolbar)
            toolbarLayout?.visibility=View.VISIBLE
           // Sends the crop view's croppedImage to the puzzle view's replace, with an empty string
           // as the second argument.
           requireView().findViewById<SquarePuzzleView>(R.id.puzzle_view).replace(binding.ivCrop.croppedImage,"")
        }

        // Cancel runs the same navigation and visibility steps as done, but skips the replace, so
        // the puzzle is left unchanged.
        requireView().findViewById<ImageView>(R.id.iv_crop_cancel).setOnClickListener {
            collageViewModel.getNavBack().value=true
            val fragment=activity?.supportFragmentManager?.findFragmentById(R.id.fl_collage_features)?.view
            fragment?.visibility=View.GONE
            val toolbarLayout= activity?.findViewById<LinearLayout>(R.id.ll_toolbar)
            toolbarLayout?.visibility=View.VISIBLE
        }
    }

    /**
     * Expects ratioDimension to hold two integers joined by ":". For example, "4:3" splits to
     * ["4", "3"] and calls setAspectRatio(4, 3).
     */
    override fun onItemSelect(ratio: MdRatio, position: Int) {

        CoroutineScope(Dispatchers.IO).launch {
            rationArray = ratio.ratioDimension.split(":")
            // The view call switches back to the main dispatcher because views may only be touched
            // on the main thread.
            withContext(Dispatchers.Main){
                binding.ivCrop.setAspectRatio(rationArray[0].toInt(),rationArray[1].toInt())
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dimensionList: ArrayList<MdRatio> = ArrayList()
        // Starts with an empty list, which the ratio observer fills in later.
        dimensionRatioAdapter = DimensionRatioAdapter(dimensionList, this, requireContext())
        initCropRatioAdapter()
        initListener()
    }
}
