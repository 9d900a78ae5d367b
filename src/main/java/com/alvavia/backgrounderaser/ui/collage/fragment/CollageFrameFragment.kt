/*
 * Lists the puzzle layouts that fit the number of bitmaps in the shared collage view model, and
 * writes the tapped layout index back into that view model. Each time a non-empty bitmap list is
 * observed, the adapter's data is replaced with layouts for that count. The adapter is built empty
 * right away but only attached to the list after a 200 ms coroutine delay, which also hides the
 * progress bar. That coroutine runs in the view lifecycle scope, so it is cancelled if the view is
 * destroyed first.
 */
package com.alvavia.backgrounderaser.ui.collage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentCollageLayoutBinding
import com.alvavia.backgrounderaser.ui.collage.adapter.CollageItemAdapter
import com.alvavia.backgrounderaser.ui.collage.collagelayouts.PuzzleUtils
import com.alvavia.backgrounderaser.ui.collage.puzzle.PuzzleLayout
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CollageFrameFragment : Fragment(), CollageItemAdapter.OnClickListener {
    private val collageViewModel: CollageViewModel by sharedViewModel()
    private lateinit var collageItemAdapter: CollageItemAdapter
    /**
     * Stores the chosen layout index in the shared view model, then swaps the bottom lists so the
     * selected-layout list is hidden and the collage list shown. Safe calls make each swap a no-op
     * if activity or the view is null.
     */
    override fun onClick(position: Int, model: PuzzleLayout) {
        collageViewModel.collagePosition.value = position
        activity?.findViewById<RecyclerView>(R.id.bottom_rv_collage_selected)?.visibility =
            View.INVISIBLE
        activity?.findViewById<RecyclerView>(R.id.bottom_rv_collage)?.visibility =
            View.VISIBLE
    }

    /**
     * Set in onCreateView and read again inside the delayed coroutine, so it must not be replaced
     * between the two.
     */
    lateinit var binding: FragmentCollageLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollageLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with no data and this fragment as click target; the observer below can fill it
        // before it is attached.
        collageItemAdapter = CollageItemAdapter(ArrayList(), this)
        binding.rvPuzzle.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            smoothScrollToPosition(0)
        }
        collageViewModel.collageBitmapList.observe(viewLifecycleOwner) { bitmapList ->
            if (bitmapList.isNotEmpty()) {
                // The bitmap count picks the layout set, so three bitmaps ask for layouts built
                // for three pieces.
                val puzzleLayouts = PuzzleUtils.getPuzzleLayouts(bitmapList.size)
                collageItemAdapter.replacePuzzleData(puzzleLayouts)
            }
        }
        // Hide the progress bar and attach the adapter after a short delay (cancelled with the view)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            // Safe call means a layout without pb_frame is skipped rather than failing.
            requireView().findViewById<ProgressBar>(R.id.pb_frame)?.visibility = View.GONE
            binding.rvPuzzle.apply {
                // Attaching only now means the list appears after the progress bar is gone.
                adapter = collageItemAdapter
            }
        }
    }

}
