/*
 * Hosts one seek bar that sets shadow opacity and publishes each dragged value through
 * opacityObserver, which the host observes.
 */
package com.alvavia.backgrounderaser.ui.shadow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.alvavia.backgrounderaser.databinding.FragmentShadowOpacityBinding
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ShadowOpacityFragment : Fragment() {

    lateinit var binding: FragmentShadowOpacityBinding
    /**
     * Holds no value until the first drag, because the starting progress of 80 is set before the
     * listener is attached and is never posted.
     */
    val opacityObserver = MutableLiveData<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShadowOpacityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paint alpha range, starting at the activity's first shadow opacity (80).
        binding.seekBar.setMax(255f)
        binding.seekBar.setProgress(80f)
        // Only onDragging reports anything; seeking and touch start or stop events are ignored.
        binding.seekBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onDragging(progress: Float) {
                // The float progress is truncated to an Int before posting, so 127.9 becomes 127,
                // which fits the 0 to 255 alpha range.
                opacityObserver.value = progress.toInt()
            }
        }
    }
}
