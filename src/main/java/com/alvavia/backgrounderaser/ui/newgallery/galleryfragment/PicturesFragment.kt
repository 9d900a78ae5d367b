/*
 * Shows the images of the chosen folder in a four-column grid and records which images the user
 * picks. It reads imageList, selectedImageList and removedImage from the view model shared with
 * the activity, so a pick made here is visible to other screens that use that view model. The
 * adapter is built in onCreate from the activity kept by onAttach and is given sumLive from the
 * view model. A tap appends the picture to imgList and publishes it again, and the selection
 * observer then pushes the list back into the adapter.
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
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.alvavia.backgrounderaser.databinding.FragmentPicturesBinding
import com.alvavia.backgrounderaser.ui.newgallery.FragmentOnBackPress
import com.alvavia.backgrounderaser.ui.newgallery.NewGalleryViewModel
import com.alvavia.backgrounderaser.ui.newgallery.adapter.PicturesAdapter
import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel
import com.alvavia.backgrounderaser.utils.AdUtils
import com.alvavia.photo_background.eraser.effect.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PicturesFragment : Fragment(), PicturesAdapter.OnItemClickListener, FragmentOnBackPress {
    var binding: FragmentPicturesBinding? = null
    private val photoSelectionViewModel: NewGalleryViewModel by sharedViewModel()
    private var mActivity: Activity?=null
    private var picAdapter: PicturesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so mActivity is already set here. If it were null, the
        // adapter would stay null and every picAdapter?. call would do nothing.
        picAdapter = mActivity?.let {
            PicturesAdapter(
                ArrayList<PictureModel>(),
                ArrayList<PictureModel>(), this,
                photoSelectionViewModel.sumLive, requireContext(), it
            )
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e("TAG", "onCreateView: picturesfragment")
        binding = FragmentPicturesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        binding?.let {
           mActivity?.let { activity ->
               AdUtils.loadBannarAd(it.adBannar, activity)
           }
        }


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity=requireActivity()
    }

    private fun setAdapter() {
        binding?.rvImages?.hasFixedSize()
        binding?.rvImages?.layoutManager = GridLayoutManager(mActivity, 4)
        binding?.rvImages?.adapter = picAdapter
        // Each new image list replaces the adapter data and then registers a selection observer.
        // That observer's callback reads list from the emission that registered it.
        photoSelectionViewModel.imageList.observe(viewLifecycleOwner) { list ->


            picAdapter?.replaceData(list as ArrayList<PictureModel>)
            photoSelectionViewModel.selectedImageList.observe(viewLifecycleOwner) {
                Log.e("TAG", "selected sixze: " + list.size)

                if (list.isNotEmpty() && it.contains(list[0]))
                    Log.e("TAG", "pic is selected: " )
                picAdapter?.replaceSelectedData(it)
            }

        }
        photoSelectionViewModel.removedImage.observe(viewLifecycleOwner) {

            it?.let { model ->
                picAdapter?.updateUi(model)
                Log.e("rem", "update---: " )
                // Clearing the value after the update makes each removal apply once. The null this
                // posts comes back to this observer, and the let skips it.
                photoSelectionViewModel.removedImage.value = null
            }


        }


    }

    override fun onItemClick(position: Int, pictureModel: PictureModel, sum: Int) {
        // imgList is changed in place and the same list is set again as the value. setValue still
        // notifies every observer of selectedImageList even when the object is unchanged.
        photoSelectionViewModel.imgList.add(pictureModel)
        photoSelectionViewModel.selectedImageList.value = photoSelectionViewModel.imgList

    }


    override fun onDetach() {
        binding?.adBannar?.destroy()
        super.onDetach()
        mActivity = null
    }


    override fun onBackPressed() {

            // Back here pops the navigation stack of the controller found on the view with id
            // fl_photo_selection, rather than finishing the activity.
            activity?.findNavController(R.id.fl_photo_selection)?.popBackStack()



    }


}
