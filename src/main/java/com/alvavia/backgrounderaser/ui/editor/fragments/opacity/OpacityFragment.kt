/*
 * Shows an opacity seek bar, inflated through data binding, and sends each dragged value to the
 * opacityObserver of five view models taken lazily from the host activity. The last dragged value
 * is kept in a field of this fragment and put back on the bar in onResume. Each drag also logs an
 * analytics event.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.opacity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentOpacityBinding
import com.alvavia.backgrounderaser.ui.dripeffects.DripEffectsViewModel
import com.alvavia.backgrounderaser.ui.editor.EditorViewModel
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorViewModel
import com.alvavia.backgrounderaser.ui.profilephoto.ProfilePhotoViewModel
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.WhatsAppStickerViewModel
import com.alvavia.backgrounderaser.utils.AppUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OpacityFragment : Fragment() {
    /**
     * Stays null until the first drag, and it lives only as long as this fragment instance because
     * it is never written to the saved state Bundle.
     */
    var OpacityProgress: Float? = null
    var opacivtyBinding: FragmentOpacityBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        opacivtyBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_opacity,
            container,
            false
        ) as FragmentOpacityBinding?

        return opacivtyBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // The elvis return skips setProgress when nothing has been dragged yet, so the bar keeps
        // the start value from its layout.
        opacivtyBinding?.opacitySeekBar?.setProgress(OpacityProgress ?: return)


    }

    /**
     * Each lazy value is resolved on first access and is null if the fragment has no activity at
     * that time.
     */
    private val editActivityViewModel: EditorViewModel? by lazy {
        activity?.getViewModel()
    }
    private val profileViewModel: ProfilePhotoViewModel? by lazy {
        activity?.getViewModel()
    }
    private val dripViewModel: DripEffectsViewModel? by lazy {
        activity?.getViewModel()
    }
    private val whatsapp: WhatsAppStickerViewModel? by lazy {
        activity?.getViewModel()
    }
    private val magazineViewModel: MagEditorViewModel? by lazy {
        activity?.getViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity, not the view, as the lifecycle owner for the binding's LiveData.
        opacivtyBinding?.lifecycleOwner = activity
        // This first access also resolves the editor view model here, before any drag.
        editActivityViewModel?.istabchange = true
        opacivtyBinding?.opacitySeekBar?.setOnSeekChangeListener(object :
            OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onDragging(progress: Float) {
                // Push the new opacity to every editor view model that may be listening
                OpacityProgress = progress
                // toInt truncates, so a progress of 42.7 is sent as 42.
                editActivityViewModel?.opacityObserver?.value = progress.toInt()
                profileViewModel?.opacityObserver?.value = progress.toInt()
                dripViewModel?.opacityObserver?.value = progress.toInt()
                whatsapp?.opacityObserver?.value = progress.toInt()
                magazineViewModel?.opacityObserver?.value = progress.toInt()
                // Uses the raw float in the label, so 42.7 is logged as "Opacity_filter42.7", once
                // for each drag callback.
                AppUtils.firebaseUserAction(
                    "Opacity_fragment",
                    "Opacity_filter$progress"
                )

            }

        })
    }
}
