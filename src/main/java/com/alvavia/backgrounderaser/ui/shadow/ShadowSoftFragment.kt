/*
 * Hosts one seek bar that sets shadow softness and publishes each dragged value through
 * softObserver for the host to observe. The bar runs from 1 to 50 and starts at 15, and only drags
 * post new values.
 */
package com.alvavia.backgrounderaser.ui.shadow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.alvavia.backgrounderaser.databinding.FragmentShadowSoftBinding
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ShadowSoftFragment : Fragment() {

    lateinit var binding: FragmentShadowSoftBinding
    /**
     * Empty until the first drag; the initial 15 is never posted, so an observer has to supply its
     * own first radius.
     */
    val softObserver = MutableLiveData<Float>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentShadowSoftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blur radius range; BlurMaskFilter rejects 0, so the bar starts at 1 (first shadow: 15).
        binding.seekBar.setMin(1f)
        binding.seekBar.setMax(50f)
        binding.seekBar.setProgress(15f)
        // Attached after setProgress, so the starting value does not reach the listener.
        binding.seekBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onDragging(progress: Float) {
                // Posted as the raw float, unlike the opacity fragment, which truncates its value
                // to an Int.
                softObserver.value = progress
            }
        }
    }
}
