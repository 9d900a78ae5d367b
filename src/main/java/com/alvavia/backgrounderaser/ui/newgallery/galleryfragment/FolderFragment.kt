/*
 * Shows the device's image folders in a three-column grid and opens the pictures screen for a
 * tapped folder. The adapter is built once in onCreate and attached to the RecyclerView each time
 * the view is created. The folder list comes from a view model shared with the hosting activity
 * through Koin. setAdapter registers the observer before it asks the view model to load folders,
 * so the result reaches the adapter whenever it is posted. Tapping a folder loads that folder's
 * images into the same shared view model before navigating, so the next screen reads them from
 * there.
 */
package com.alvavia.backgrounderaser.ui.newgallery.galleryfragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentFolderBinding
import com.alvavia.backgrounderaser.ui.newgallery.FragmentOnBackPress
import com.alvavia.backgrounderaser.ui.newgallery.NewGalleryViewModel
import com.alvavia.backgrounderaser.ui.newgallery.adapter.FolderAdapter
import com.alvavia.backgrounderaser.ui.newgallery.model.ImageFolder
import com.alvavia.backgrounderaser.utils.AdUtils
import com.alvavia.backgrounderaser.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FolderFragment : Fragment(), FolderAdapter.OnClickListener, FragmentOnBackPress {
    var binding: FragmentFolderBinding? = null
    var folderAdapter: FolderAdapter? = null
    private val photoSelectionViewModel: NewGalleryViewModel by sharedViewModel()
    private var mActivity: Activity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e("TAG", "onCreateView: folderfragment")
        binding = FragmentFolderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        binding?.let {
            AdUtils.loadBannarAd(it.adBannar, requireContext())
        }

    }
    private fun setAdapter() {
        binding?.folderRecycler?.hasFixedSize()
        binding?.folderRecycler?.layoutManager =GridLayoutManager(requireContext(),3)

        // The observer is tied to the view lifecycle, so its callback stops when the view is
        // destroyed. An empty list only shows the empty placeholder and leaves the adapter's
        // current data as it is.
        photoSelectionViewModel.folderList.observe(viewLifecycleOwner) {

            if(it.isEmpty()){
                binding?.empty?.visibility = View.VISIBLE
            }else{
                binding?.empty?.visibility = View.GONE
                (folderAdapter)?.replaceFolderData(it as ArrayList<ImageFolder>)

            }

        }
        // Loading is requested after the observer is attached. The progress bar is hidden right
        // after the request, not when the data arrives.
        photoSelectionViewModel.getAllImageFolders()
        binding?.pbFolder?.visibility = View.GONE

        binding?.folderRecycler?.adapter = folderAdapter

    }

  override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here rather than in onCreateView, so the same instance outlives
        // view recreation and setAdapter attaches it again.
        folderAdapter = FolderAdapter(ArrayList(), this)
    }

    override fun onClick(position: Int, model: ImageFolder) {

            // A folder with a null name is ignored. Otherwise its name is logged as a user action
            // and used as the key for loading its images.
            if (model.folderName != null) {
                AppUtils.firebaseUserAction("photo_folder",  model.folderName!!)
                photoSelectionViewModel.getAllImages(model.folderName!!)
                findNavController().navigate(R.id.action_global_picturesFragment)
                Log.e("TAG", "$model.pictureFolderPath,$model.folderName" )
            }

    }

    override fun onDetach() {
        binding?.adBannar?.destroy()

        super.onDetach()
        mActivity = null
    }

    override fun onBackPressed() {
        // Back from the folder list closes the host activity instead of popping the navigation
        // stack.
        activity?.finish()

    }


}
