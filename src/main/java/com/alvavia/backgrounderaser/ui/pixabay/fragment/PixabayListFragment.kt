/*
 * Shows a three-column grid of image hits under a horizontal category strip, both filled from
 * LiveData on a Koin-provided view model. Tapping a category clears the view model's list and
 * requests a first page of 33. Reaching the bottom of the grid requests a further page chosen from
 * the current item count. Tapping a hit while online swaps in a download fragment and passes the
 * hit to the host activity. In onViewCreated the grid adapter and layoutManager must be set before
 * the scroll listener is added, because the listener reads layoutManager.
 */
package com.alvavia.backgrounderaser.ui.pixabay.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentPixabayListBinding
import com.alvavia.backgrounderaser.ui.pixabay.adapter.CategoryAdapter
import com.alvavia.backgrounderaser.ui.pixabay.adapter.PixabayAdapter
import com.alvavia.backgrounderaser.ui.pixabay.model.CategoryModel
import com.alvavia.backgrounderaser.ui.pixabay.model.Hit
import com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayViewModel
import com.alvavia.backgrounderaser.utils.AdUtils
import com.alvavia.backgrounderaser.utils.AppUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class PixabayListFragment : Fragment(), PixabayAdapter.OnItemClickListener, com.alvavia.backgrounderaser.ui.pixabay.adapter.CategoryAdapter.OnItemClickListener {


    lateinit var binding: FragmentPixabayListBinding
    /**
     * Set in onAttach only when the host activity implements the interface, and cleared in
     * onDetach, so callers must use a safe call.
     */
    var pixabListener: PixabayFragmentListener? = null
    private lateinit var pixabayAdapter: PixabayAdapter
    /**
     * Set when a touch drag begins and cleared once the end of the list is reached, so each drag
     * can trigger at most one page request.
     */
    private var isScrolling: Boolean = false
    private var currentItems: Int = 0
    private var totalItems: Int = 0
    private var scrolledOutItems: Int = 0
    lateinit var pixabayDownloadFragment: PixabayDownloadFragment
    lateinit var layoutManager: GridLayoutManager

    private val pixabayViewModel: PixabayViewModel by viewModel()


    /**
     * Lazy because requireContext() needs an attached fragment. Its first access is in
     * initCategoryAdapter, after the view exists.
     */
    private val pixabayCategoryAdapter: com.alvavia.backgrounderaser.ui.pixabay.adapter.CategoryAdapter by lazy {
        com.alvavia.backgrounderaser.ui.pixabay.adapter.CategoryAdapter(
            mutableListOf(),
            this@PixabayListFragment,
            requireContext(),
            true
        )
    }


    private fun initCategoryAdapter() {
        binding.rvPixCategory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPixCategory.adapter = pixabayCategoryAdapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Null
        // lists are ignored and the adapter keeps its old data.
        pixabayViewModel.categoryData.observe(viewLifecycleOwner) { list ->
            list?.let {
                pixabayCategoryAdapter.replaceData(it)
                Log.e("TAG", "onCreateCategory: ${it.size}")
            }
        }
    }


    private fun initListener() {
        binding.rvPixabay.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                    isScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // childCount is the number of attached item views and itemCount is the adapter
                // total. For example, with 33 items, first visible position 24 and 9 children, 9 +
                // 24 == 33, so the end has been reached.
                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                scrolledOutItems = layoutManager.findFirstVisibleItemPosition()

                // Loads the next page once the user has scrolled to the end of the list
                if (isScrolling && (currentItems + scrolledOutItems == totalItems)) {
                    isScrolling = false

                    Log.e("TAG", "onScrolled::Total $totalItems")
                    // The page number comes from the number of items already loaded. A total of 35
                    // requests page 2, 45 requests page 3 and 55 requests page 4, each with 10
                    // items. Totals below 30 or above 60 request nothing.
                    if (totalItems in 30..40) {
                        pixabayViewModel.loadPixaby(2,10)
                    } else if (totalItems in 41..50) {
                        pixabayViewModel.loadPixaby(3,10)
                    } else if (totalItems in 51..60) {
                        pixabayViewModel.loadPixaby(4,10)
                    } else {
                        isScrolling = false
                    }
                }
            }
        })
    }

    private fun initPixabayAdapter() {
        // The adapter starts empty and gets its rows only from the pixabayData observer below.
        pixabayAdapter = PixabayAdapter(mutableListOf(), this@PixabayListFragment, requireActivity().baseContext)
        layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPixabay.layoutManager = layoutManager
        binding.rvPixabay.adapter = pixabayAdapter
        pixabayViewModel.pixabayData.observe(viewLifecycleOwner) { list ->
            list?.let {
                pixabayAdapter.replaceData(it)
                Log.e("TAG", "onCreate: ${it.size}")
            }
        }

    }


    /**
     * Replaces the contents of fl_pixabay with the given fragment under the tag "download". The
     * back-stack entry lets Back return to this list.
     */
    private fun setCurrentFragment(fragment: Fragment): FragmentTransaction =
        requireActivity().supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_pixabay, fragment, "download")
            addToBackStack(PixabayListFragment::class.java.simpleName)
            commit()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PixabayFragmentListener) {
            pixabListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPixabayListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        pixabListener = null
    }


    override fun onItemClick(position: Int, category: CategoryModel) {
        binding.etSearchWall.setText(category.categoryName)
        // The list is cleared so results for the new category replace the old hits instead of
        // adding to them.
        if(pixabayViewModel.pixabayList.isNotEmpty()){ pixabayViewModel.pixabayList.clear() }
        pixabayViewModel.isLoading.set(true)
        pixabayViewModel.loadPixaby(1,33)
    }

    override fun onItemClick(position: Int, pixabay: Hit) {

        if (AppUtils.isInternetAvailable(requireContext())) {
            pixabayDownloadFragment = PixabayDownloadFragment()
            setCurrentFragment(pixabayDownloadFragment)
            // commit() only schedules the transaction, so the host may receive the download
            // fragment before it is attached.
            pixabListener?.onPixabay(pixabay, pixabayDownloadFragment)
        } else {
            AppUtils.showToast(
                requireContext(),
                resources.getString(R.string.please_check_your_internet_connection)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.firebaseUserAction("List Fragment Created", "PixaBayActivity")

        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = pixabayViewModel

        // The view hidden here belongs to the activity, not to this fragment's layout.
        requireActivity().findViewById<TextView>(R.id.tv_apply).visibility = View.GONE

        initCategoryAdapter()

        initPixabayAdapter()
        initListener()

        AdUtils.loadBannarAd(binding.adBannar,requireContext())

        // An empty listener makes the loading overlay consume taps, so they do not reach the views
        // beneath it while it is shown.
        binding.loadingitem.setOnClickListener { }
    }

    /**
     * Implemented by the host activity to receive the tapped hit together with the download
     * fragment that will display it.
     */
    interface PixabayFragmentListener {
        fun onPixabay(pixabay: Hit?, fragment: PixabayDownloadFragment)
    }

}
