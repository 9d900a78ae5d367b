/*
 * Hosts two seek bars, smooth and white, and applies both values to the current image once the
 * user lets go of either bar. On release, the listener reads its own bar's float value and the
 * other bar's integer progress. It passes the pair to one of five activity-scoped view models,
 * chosen by the global mode flags. The smooth bar calls setImageContrast and the white bar calls
 * setImageWhitening, both taking (white, smooth) in that order. Most branches also log an
 * analytics event through AppUtils.firebaseUserAction.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.beautyfragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isDrip
import com.alvavia.backgrounderaser.data.isEditor
import com.alvavia.backgrounderaser.data.isMagazine
import com.alvavia.backgrounderaser.data.isSticker
import com.alvavia.backgrounderaser.databinding.FragmentBeautyBinding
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

class BeautyFragment : Fragment() {

    /**
     * Null until onCreateView inflates the layout; each listener reaches the other bar through
     * this binding.
     */
    var beautyFilter: com.alvavia.backgrounderaser.databinding.FragmentBeautyBinding? = null


    /**
     * Each view model is fetched from the host activity through Koin, so this fragment shares the
     * activity's instances. Because lazy caches its first result, a null activity at first access
     * leaves that property null for the fragment's life.
     */
    private val editActivityViewModel: EditorViewModel? by lazy {
        activity?.getViewModel<EditorViewModel>()
    }
    private val dripViewModel: DripEffectsViewModel? by lazy {
        activity?.getViewModel<DripEffectsViewModel>()
    }
    private val profileViewModel: ProfilePhotoViewModel? by lazy {
        activity?.getViewModel<ProfilePhotoViewModel>()
    }
    private val whatsapp: WhatsAppStickerViewModel? by lazy {
        activity?.getViewModel<WhatsAppStickerViewModel>()
    }
    private val magazineViewModel: MagEditorViewModel? by lazy {
        activity?.getViewModel<MagEditorViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        beautyFilter = DataBindingUtil.inflate(inflater, R.layout.fragment_beauty, container, false)
        return beautyFilter?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on every view creation, whichever mode flag is active.
        editActivityViewModel?.istabchange = true


        // Only onStopTrackingTouch does any work, so the image is updated once per release rather
        // than on every drag step.
        beautyFilter?.smoothSeekBar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                // The other bar is read as integer progress converted to Float: a white bar at 42
                // gives 42.0f, while this bar keeps its fractional progressFloat.
                val whiteValue: Float? =
                    beautyFilter?.whiteSeekBar?.progress?.toFloat()
                val smoothValue: Float? = seekBar?.progressFloat

                // Flags are tested in a fixed order: editor, drip, sticker, then magazine. The
                // first true flag wins, and the profile view model is the fallback when none is
                // set.
                if (isEditor) {
                    // The `!!` assertions throw a NullPointerException if either bar value is
                    // null. The view model call itself is skipped silently when the view model is
                    // null.
                    editActivityViewModel?.setImageContrast(whiteValue!!, smoothValue!!)
                    AppUtils.firebaseUserAction("CutOut_Beauty_fragment", "Smooth_filter" + smoothValue!!)

                } else if (isDrip) {
                    dripViewModel?.setImageContrast(whiteValue!!, smoothValue!!)
                    AppUtils.firebaseUserAction("Profile_Beauty_fragment", "white_filter " + smoothValue!!)

                } else if (isSticker) {
                    // This sticker branch sends no analytics event.
                    whatsapp?.setImageContrast(whiteValue!!, smoothValue!!)
                } else if (isMagazine){
                    magazineViewModel?.setImageContrast(whiteValue!!, smoothValue!!)
                    AppUtils.firebaseUserAction("Magazine_Beauty_fragment", "white_filter " + smoothValue!!)

                }else {
                    profileViewModel?.setImageContrast(whiteValue!!, smoothValue!!)
                    AppUtils.firebaseUserAction("Profile_Beauty_fragment", "Smooth_filter" + smoothValue!!)
                }

            }

            override fun onDragging(seekParams: Float) {
            }

        })

        // Mirrors the smooth listener, but calls setImageWhitening and keeps the same (white,
        // smooth) argument order.
        beautyFilter?.whiteSeekBar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

                // Any exception here, including a failed `!!`, is caught and logged under "TAG"
                // instead of propagating.
                try {
                    val whiteValue: Float? = seekBar?.progressFloat
                    val smoothValue: Float? = beautyFilter?.smoothSeekBar?.progress?.toFloat()

                    if (isEditor) {
                        editActivityViewModel?.setImageWhitening(whiteValue!!, smoothValue!!)

                        AppUtils.firebaseUserAction("CutOut_Beauty_fragment", "white_filter " + seekBar?.progressFloat!!)

                    } else if (isDrip) {

                        // In the drip and sticker branches the call is skipped when the white
                        // value is null. The smooth value is passed through even if it is null.
                        whiteValue?.let {
                            dripViewModel?.setImageWhitening(
                                whiteValue.toFloat(),
                                smoothValue
                            )
                            AppUtils.firebaseUserAction("Drip_Beauty_fragment", "white_filter " + seekBar?.progressFloat!!)
                        }
                    } else if (isSticker) {

                        whiteValue?.let { whatsapp?.setImageWhitening(it.toFloat(), smoothValue) }
                    } else if (isMagazine) {

                        magazineViewModel?.setImageWhitening(whiteValue!!, smoothValue!!)
                        AppUtils.firebaseUserAction("Magazine_Beauty_fragment", "white_filter " + seekBar?.progressFloat!!)

                    } else {

                        profileViewModel?.setImageWhitening(whiteValue!!, smoothValue!!)

                        AppUtils.firebaseUserAction("Profile_Beauty_fragment", "white_filter " + seekBar?.progressFloat!!)
                    }
                } catch (ex: Exception) {
                    Log.e("TAG", "exception: "+ ex )
                }
            }

            override fun onDragging(seekParams: Float) {
            }

        })
    }

}
