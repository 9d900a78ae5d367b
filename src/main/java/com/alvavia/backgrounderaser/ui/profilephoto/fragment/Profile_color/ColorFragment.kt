/*
 * Shows a horizontal strip of colour swatches and publishes the swatch the user taps to the shared
 * colorcode LiveData, where other profile-photo code reads it. The binding is inflated in
 * onCreateView, and the adapter and layout manager are attached to its list in onViewCreated.
 * Creating the view also sets ProfilePhotoActivity.colorFragmentCheckActive to true, and
 * ProfileBackgroundFragment sets the same flag to false, so the flag follows whichever of the two
 * last created its view.
 */
package com.alvavia.backgrounderaser.ui.profilephoto.fragment.Profile_color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ColorFragmentDataBinding
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.adapter.ColorAdapter
import com.alvavia.backgrounderaser.ui.profilephoto.ProfilePhotoActivity
import com.alvavia.backgrounderaser.ui.profilephoto.fragment.colorcode
import com.alvavia.backgrounderaser.utils.AppUtils

class ColorFragment : Fragment()  {
    var binding : ColorFragmentDataBinding? = null
    var colorAdapter : ColorAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself; attaching it here as well would add it twice.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color,
                container, false)
        // The lifecycle owner lets LiveData-bound expressions in the layout refresh while this
        // fragment is active.
        binding?.lifecycleOwner=this
        AppUtils.firebaseUserAction("ProfileColorFragment_Created","oncreate")
        ProfilePhotoActivity.colorFragmentCheckActive.value = true
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is only built when the binding holds a recyclerview, so colorAdapter stays
        // null otherwise.
        binding?.let { it ->
            it.recyclerview?.let {
                // ColorAdapter hands over the colour resource id of the tapped swatch (the
                // parameter is named position, but it is not an index), so observers of colorcode
                // resolve it with ContextCompat.getColor.
                colorAdapter = ColorAdapter(requireContext()) { position ->
                    colorcode.value = position
                }
                binding?.recyclerview?.adapter = colorAdapter
            }


        }
        // The list scrolls sideways in normal order, not reversed.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding?.recyclerview?.layoutManager = layoutManager
    }
}
