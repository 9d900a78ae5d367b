/*
 * Shows the magazine covers as a horizontal list and turns a tap into a position posted to the
 * editor's view model. The binding is made in onCreateView, and the recycler is only set up in
 * onViewCreated, once the view exists. The view model comes from the hosting activity's scope
 * rather than the fragment's, which is what lets the editor activity see the posted value.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentMagazineTemplatesBinding
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorViewModel
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.adapter.MagEditorAdapter
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.Constants

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Templates panel of the magazine editor: a row of the cover thumbnails the covers screen listed.
 * Tapping one posts its position to the editor's magClickPositionMld, and the editor swaps the
 * cover and its texts.
 */
class MagazineTemplateFragment : Fragment() {
    /**
     * Null until onCreateView inflates it; the safe calls below do nothing while it is still null.
     */
    var binding: FragmentMagazineTemplatesBinding? = null

    // The editor's own view model, so the editor observes the position posted here.
    private val viewModel: MagEditorViewModel? by lazy {
        // lazy keeps the first result, so the activity's instance is fetched once, on the first
        // tap, and reused for every later tap.
        activity?.getViewModel<MagEditorViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_magazine_templates,
            container, false
        )
        // Lets the layout's data-binding expressions follow this fragment's lifecycle.
        binding?.lifecycleOwner = this
        AppUtils.firebaseUserAction("MagazineTemplateFragment_Created", "oncreate")
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.magazineTemplatesRecycler?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Positions in magazineItemUrl are the cover numbers the editor looks up.
        binding?.magazineTemplatesRecycler?.adapter =
            MagEditorAdapter(Constants.magazineItemUrl) { position ->
                viewModel?.magClickPositionMld?.value = position
            }
    }
}
