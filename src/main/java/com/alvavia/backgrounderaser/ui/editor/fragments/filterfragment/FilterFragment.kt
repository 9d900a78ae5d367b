/*
 * Shows a horizontal list of photo filters and passes a tapped filter on to the host activity's
 * editing view models. The fragment's own view model supplies two LiveData streams, one of names
 * and one of filter objects, and both feed the adapter once the view exists. The adapter reports
 * taps back through zomatoOnClicked. Five activity-scoped view models are resolved lazily, and
 * each tap calls applyZomatoFilter on every one that resolved to non-null.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentFiltersBinding
import com.alvavia.backgrounderaser.ui.dripeffects.DripEffectsViewModel
import com.alvavia.backgrounderaser.ui.editor.EditorViewModel
import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.adapter.FilterAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.listeners.ZomatoClickListener
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorViewModel
import com.alvavia.backgrounderaser.ui.profilephoto.ProfilePhotoViewModel
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.WhatsAppStickerViewModel
import com.alvavia.backgrounderaser.utils.AppUtils
import com.zomato.photofilters.imageprocessors.Filter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ZomatoClickListener so the adapter can call back into this fragment with the tapped
 * position and filter.
 */
class FilterFragment : Fragment(), ZomatoClickListener {

    var filterBinding: FragmentFiltersBinding? = null
    var filterList: RecyclerView? = null
    /**
     * The adapter comes from Koin injection, while filterViewModel is scoped to this fragment
     * rather than shared with the activity.
     */
    val filterAdapter by inject<FilterAdapter>()
    val filterViewModel by viewModel<FilterFragmentViewModel>()

    /**
     * Resolved from the activity's view model store, so this fragment and the activity share one
     * instance. If activity is null, this stays null and every ?. call on it is skipped.
     */
    private val editActivityViewModel by lazy {
        //sharing ViewModel with Activity
        activity?.let {
            it.getViewModel<EditorViewModel>(
                owner = { ViewModelOwner.from(it, it) }
            )
        }
    }

    /**
     * This and the next three view models follow the same lazy pattern as editActivityViewModel.
     * Each is first resolved on the first tap, through the activity's store.
     */
    private val profileViewModel by lazy {
        //sharing ViewModel with Activity
        activity?.let {
            it.getViewModel<ProfilePhotoViewModel>(
                owner = { ViewModelOwner.from(it, it) }
            )
        }
    }

    private val dripViewModel by lazy {
        //sharing ViewModel with Activity
        activity?.let {
            it.getViewModel<DripEffectsViewModel>(
                owner = { ViewModelOwner.from(it, it) }
            )
        }
    }

    private val whatsapp by lazy {
        //sharing ViewModel with Activity
        activity?.let {
            it.getViewModel<WhatsAppStickerViewModel>(
                owner = { ViewModelOwner.from(it, it) }
            )
        }
    }
    private val magazineViewModel by lazy {
        //sharing ViewModel with Activity
        activity?.let {
            it.getViewModel<MagEditorViewModel>(
                owner = { ViewModelOwner.from(it, it) }
            )
        }
    }

    /**
     * Observing with viewLifecycleOwner ties both observers to the view's lifetime. That means
     * this must run after onCreateView. Names and filters reach the adapter separately, and no
     * arrival order is enforced.
     */
    private fun setupFilterRecyclerView() {
        filterViewModel.zomatoFilterNamesList().observe(viewLifecycleOwner) {
            filterAdapter.setFilterImages(it)
        }
        filterViewModel.zomatoFilterList().observe(viewLifecycleOwner) { filterList ->
            Log.i("zomoto_filters", filterList.size.toString())
            filterAdapter.setZomatoFilters(filterList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        filterBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_filters,
            container,
            false
        )
        return filterBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flags a tab change on the shared editor view model each time this view is created.
        editActivityViewModel?.istabchange = true;

        filterList = filterBinding?.filtersList
        filterList?.setHasFixedSize(true)
        filterList?.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        filterList?.adapter = filterAdapter
        // Registers this fragment so adapter taps arrive in zomatoOnClicked.
        filterAdapter.setUpZomatoListener(this)
        // Binding expressions follow the activity's lifecycle, not the fragment view's.
        filterBinding?.lifecycleOwner = activity
        setupFilterRecyclerView()

    }



    /**
     * Marks the tapped item in the adapter and logs an analytics event whose name carries the
     * position, for example "Zomatofilter_item3" for pos 3. It then hands the filter to each
     * shared view model.
     */
    override fun zomatoOnClicked(pos: Int, filter: Filter) {
        filterAdapter.onItemClick(pos)
        AppUtils.firebaseUserAction(
            "Filters_fragment",
            "Zomatofilter_item$pos"
        )
        // Each call is null-safe, so view models that resolved to null because no activity was
        // attached are skipped.
        editActivityViewModel?.applyZomatoFilter(filter, pos)
        profileViewModel?.applyZomatoFilter(filter,pos)
        dripViewModel?.applyZomatoFilter(filter, pos)
        whatsapp?.applyZomatoFilter(filter, pos)
        magazineViewModel?.applyZomatoFilter(filter, pos)
    }



}
