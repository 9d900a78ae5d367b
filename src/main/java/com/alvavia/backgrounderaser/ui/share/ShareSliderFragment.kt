/*
 * Shows one image of the share slider. getInstance stores the page position in the arguments, and
 * onViewCreated reads it back to load the image path at that index of the activity-scoped
 * ShareViewModel's myworkImagesList into ivShareSlider with Glide. Because the list is read only
 * once when the view is created, later changes to it do not refresh a page already shown.
 */
package com.alvavia.backgrounderaser.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentShareSliderBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShareSliderFragment : Fragment() {


    /**
     * Resolved on first use in onViewCreated; stays null if the fragment has no activity at that
     * moment.
     */
    private val shareViewModel by lazy { activity?.getViewModel<ShareViewModel>() }
    lateinit var shareSliderBinding: FragmentShareSliderBinding

    companion object {
        private const val ARG_POSITION = "ARG_POSITION"

        /**
         * Use this factory rather than the bare constructor, because onViewCreated requires the
         * ARG_POSITION argument.
         */
        fun getInstance(position: Int): ShareSliderFragment {
            val shareSliderFragment = ShareSliderFragment()
            shareSliderFragment.arguments = bundleOf(ARG_POSITION to position)
            return shareSliderFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        shareSliderBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_share_slider, container, false)
        return shareSliderBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requireArguments throws if the fragment was built without arguments, so this depends on
        // getInstance.
        val position = requireArguments().getInt(ARG_POSITION)
        // The position must be a valid index of the list; the ?. chain only covers a null view
        // model, list value or item, and in those cases Glide receives a null path.
        Glide.with(requireContext())
            .load(shareViewModel?.myworkImagesList?.value?.get(position)?.imagePath)
            .into(shareSliderBinding.ivShareSlider)

    }

}
