/*
 * Shows one intro image, chosen by the page position stored in its arguments. getInstance builds
 * it with that position. onViewCreated reads the position back and indexes the two-entry drawable
 * list, so only positions 0 and 1 map to an image.
 */
package com.alvavia.backgrounderaser.ui.appintroslider

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentIntroSliderBinding

class AppIntroSliderFragment : Fragment() {
    /**
     * Null until onCreateView inflates the layout, so later access uses safe calls.
     */
    var appIntroBinding: FragmentIntroSliderBinding? = null

    companion object {
        private const val ARG_POSITION = "ARG_POSITION"

        /**
         * Keeping the position in arguments lets it survive when the framework recreates the
         * fragment.
         */
        fun getInstance(position: Int): AppIntroSliderFragment {
            return AppIntroSliderFragment().apply {
                arguments = bundleOf(ARG_POSITION to position)
            }
        }
    }

    /**
     * List order sets the mapping: position 0 shows ai_cutter and position 1 shows editor.
     */
    private fun getOnBoardAssetsLocation(): List<Int> {
        val onBoardAssetsLocation = ArrayList<Int>()
        onBoardAssetsLocation.add(R.mipmap.ai_cutter)
        onBoardAssetsLocation.add(R.mipmap.editor)
        return onBoardAssetsLocation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        appIntroBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_slider, container, false)
        return appIntroBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without arguments. getInt returns 0
        // if the key is absent.
        val mPosition = requireArguments().getInt(ARG_POSITION)
        val assetsLocation = getOnBoardAssetsLocation();

        // From API 21 the drawable is resolved with the app context's theme. Older versions use
        // the call that takes no theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appIntroBinding?.ivIntroSlider?.setImageDrawable(resources.getDrawable(assetsLocation[mPosition],activity?.applicationContext!!.theme))
        }else{
            appIntroBinding?.ivIntroSlider?.setImageDrawable(resources.getDrawable(assetsLocation[mPosition]))

        }
    }
}
