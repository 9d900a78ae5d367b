/*
 * Shows three seek bars that feed border, corner-radius and spacing values into a view model
 * shared with the host activity. onCreateView inflates the binding and gives it that view model,
 * so the layout can read its values through data binding. onViewCreated then attaches one listener
 * per bar, which needs the binding to exist first. Only dragging writes a value; the other seek
 * events are left empty.
 */
package com.alvavia.backgrounderaser.ui.collage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alvavia.backgrounderaser.databinding.FragmentCollageAdjustBinding
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CollageAdjustFragment : Fragment() {
    private val collageViewModel: CollageViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentCollageAdjustBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollageAdjustBinding.inflate(inflater, container, false)
        binding.viewModel = collageViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBorder()
        setRound()
        setSpace()
    }

    /**
     * Each drag step overwrites the view model value, so anything observing borderObserver gets
     * every step, not just the final one.
     */
    private fun setBorder() {
        binding.borderSeekBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {}
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onDragging(progress: Float) {
                // Border is cut down to a whole number, so 7.8 becomes 7, while radius and space
                // below keep the Float as given.
                collageViewModel.borderObserver.value = progress.toInt()
            }

        }
    }

    private fun setRound() {
        binding.radiusSeekBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {}
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onDragging(progress: Float) {
                // Passed through unrounded, so a drag to 12.5 stores 12.5.
                collageViewModel.radiusObserver.value = progress
            }
        }
    }

    private fun setSpace() {
        binding.spaceSeekBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {}
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onDragging(progress: Float) {
                collageViewModel.spaceObserver.value = progress
            }
        }
    }

}
