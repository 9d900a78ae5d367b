/*
 * Shows the shared view model's ratio list in a horizontal RecyclerView. A tap publishes the
 * chosen ratio string through the view model's getRatioObserver and reshapes nothing here. Because
 * sharedViewModel comes from the activity, the selection reaches any other screen of that activity
 * observing the same LiveData.
 */
package com.alvavia.backgrounderaser.ui.collage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.databinding.FragmentDimentionRatioBinding
import com.alvavia.backgrounderaser.ui.collage.adapter.DimensionRatioAdapter
import com.alvavia.backgrounderaser.ui.collage.model.MdRatio
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DimentionRatioFragment : Fragment(), DimensionRatioAdapter.SelectItemListener {

    lateinit var binding: FragmentDimentionRatioBinding
    private val collageViewModel: CollageViewModel by sharedViewModel()
    private lateinit var dimensionRatioAdapter: DimensionRatioAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentDimentionRatioBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Passes the raw ratioDimension string, such as "16:9", unparsed, leaving any splitting to the
     * observers.
     */
    override fun onItemSelect(ratio: MdRatio, position: Int) {
        collageViewModel.getRatioObserver().value = ratio.ratioDimension
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dimensionList: ArrayList<MdRatio> = ArrayList()
        // The adapter begins empty and is filled only when getRatioList emits.
        dimensionRatioAdapter = DimensionRatioAdapter(dimensionList, this, requireContext())
        binding.rvDimensionRatio.setHasFixedSize(true)
        binding.rvDimensionRatio.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each
        // emission replaces the adapter's data as a whole.
        collageViewModel.getRatioList().observe(viewLifecycleOwner) {
            dimensionRatioAdapter.replaceData(it)
        }
        binding.rvDimensionRatio.adapter = dimensionRatioAdapter
    }


}
