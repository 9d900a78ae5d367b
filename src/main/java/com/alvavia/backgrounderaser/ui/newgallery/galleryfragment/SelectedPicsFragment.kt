/*
 * Shows the pictures picked in the gallery as a horizontal strip and turns that pick into the next
 * step. A view model shared with the activity supplies the selected list and a count. Observers
 * copy the list into a local field and the adapter, toggle the activity's container and save the
 * count. The adapter calls back on removal, which edits the local list and publishes the removed
 * picture through the view model. The activity's next button either returns the first picture's
 * path in replace mode or opens the collage screen when at least two are counted.
 */
package com.alvavia.backgrounderaser.ui.newgallery.galleryfragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.collage.activity.CollageActivity
import com.alvavia.backgrounderaser.data.isGalleryList
import com.alvavia.backgrounderaser.databinding.FragmentSelectedPicsBinding
import com.alvavia.backgrounderaser.ui.newgallery.NewGalleryViewModel
import com.alvavia.backgrounderaser.ui.newgallery.adapter.SelectedPicsAdapter
import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel
import com.alvavia.backgrounderaser.utils.AppPreference
import com.alvavia.backgrounderaser.utils.AppUtils
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectedPicsFragment : Fragment(), SelectedPicsAdapter.RemoveItemListener {
    lateinit var selectedPicsAdapter: SelectedPicsAdapter

    var binding: FragmentSelectedPicsBinding? = null

    private var mActivity: Activity? = null
    /**
     * Holds the list object the view model last emitted; it stays null until the first emission,
     * so the next-button checks treat null like an empty pick.
     */
    private var selectedImageList: ArrayList<PictureModel>? = null
    private val photoSelectionViewModel: NewGalleryViewModel by sharedViewModel()

    /**
     * One bundle is reused across clicks; each collage launch overwrites the same key, so no stale
     * entry remains.
     */
    private val bundle by lazy {
        Bundle()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached here and cleared in onDetach, so setResult and finish through mActivity are
        // skipped once the fragment is detached.
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once with an empty list so it outlives view re-creation; the real data comes from
        // the observer in setAdapter.
        selectedPicsAdapter = SelectedPicsAdapter(ArrayList(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSelectedPicsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onItemRemove(pictureModel: PictureModel, position: Int) {
        // The field points at the emitted list, so this removal also changes the view model's list
        // in place.
        selectedImageList?.remove(pictureModel)
        selectedPicsAdapter.notifyItemRemoved(position)
        selectedPicsAdapter.notifyDataSetChanged()
        // Lets observers of removedImage react to the picture dropped here.
        photoSelectionViewModel.removedImage.value = pictureModel
        Log.e("Rem", pictureModel.picturePath + " " + selectedImageList?.size)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = photoSelectionViewModel
        setAdapter()
        photoSelectionViewModel.sumLive.observe(viewLifecycleOwner) {
            // Counts of zero or less neither save nor relabel, so the label keeps the last
            // positive value; a count of 3 shows "Selected Pics :03", and 12 shows ":012".
            if (it > 0) {
                AppPreference.saveToPrefs(requireContext(), "key_sum", it)
                view.findViewById<TextView>(R.id.tv_pic_count).text =
                    "Selected Pics :0$it"
            }
        }

        // The button belongs to the activity layout, so its listener is set again each time this
        // view is created.
        requireActivity().findViewById<TextView>(R.id.tv_next).setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                val intent = requireActivity().intent
                // In replace mode only the first selected picture matters; with three picked, just
                // the path of index 0 is returned.
                if (intent.getBooleanExtra("key_is_replace", false)) {
                    if (selectedImageList != null && (selectedImageList?.isNotEmpty() == true)) {
                        val returnIntent = Intent()
                        returnIntent.putExtra(
                            "key_replaced_image_uri",
                            selectedImageList?.get(0)?.picturePath
                        )
                        mActivity?.setResult(Activity.RESULT_OK, returnIntent)
                        mActivity?.finish()
                    } else {
                        AppUtils.showToast(requireContext(), requireContext().resources.getString(R.string.please_select_images_for_swap))
                    }
                } else if (selectedImageList != null && (selectedImageList?.isNotEmpty() == true)) {
                    // A collage needs at least two pictures; with one selected a toast is shown
                    // and the screen stays open.
                    if (photoSelectionViewModel.sumLive.value!! >= 2) {

                        bundle.putSerializable(
                            "key_selected_images",
                            selectedImageList as Serializable
                        )
                        // Sets the global flag before the collage screen starts, then this screen
                        // finishes.
                        isGalleryList = true

                        startActivity(
                            Intent(
                                requireContext(),
                                CollageActivity::class.java
                            ).putExtras(bundle)
                        )

                        mActivity?.finish()
                    } else {
                        AppUtils.showToast(requireContext(), resources.getString(R.string.please_select_more_than_1_image_for_collage))
                    }
                } else {
                    AppUtils.showToast(requireContext(), resources.getString(R.string.please_select_images_for_collage))
                }
            }
        }
    }

    private fun setAdapter() {
        binding?.rvSelectedPics?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding?.rvSelectedPics?.smoothScrollToPosition(0)
        binding?.rvSelectedPics?.adapter = selectedPicsAdapter

        photoSelectionViewModel.selectedImageList.observe(viewLifecycleOwner) { tmp ->
            this.selectedImageList = tmp
            // The activity's container is shown only while the list holds pictures and is hidden
            // when it becomes empty.
            if (tmp.isNotEmpty()) {
                requireActivity().findViewById<FrameLayout>(R.id.fl_selected_pic).visibility =
                    View.VISIBLE
            } else {
                requireActivity().findViewById<FrameLayout>(R.id.fl_selected_pic).visibility =
                    View.GONE
            }
            selectedPicsAdapter.replaceImagesData(tmp)
            Log.e("TAG", "onViewCreated: "+tmp.size )
        }
    }
}
