/*
 * Loads sticker categories and sticker images through StickerFragmentViewModel and shows each in a
 * horizontal list, then hands a tapped sticker's bitmap to whichever activity-scoped view models
 * exist. Loading starts in onCreate, before any view exists. onCreateView attaches the sticker
 * adapter and its observer, while onActivityCreated builds a new category adapter on each category
 * emission. Tapping a category only triggers a new fetch, and the result reaches the adapter
 * through the existing sticker observer.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alvavia.backgrounderaser.databinding.FragmentStickerUpdateBinding
import com.alvavia.backgrounderaser.listeners.StickerClicklistner
import com.alvavia.backgrounderaser.listeners.StickerImageClick
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import com.alvavia.backgrounderaser.ui.editor.EditorViewModel
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.adapter.StickerAdapterLive
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.adapter.StickerCategoryAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.Category
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel.Sticker
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.WhatsAppStickerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StickerFragmentUpdate : Fragment(), StickerClicklistner, StickerImageClick {

    private val stickerViewModel: StickerFragmentViewModel by viewModel()
    /**
     * Resolved on first use from the hosting activity; if there is no activity at that moment the
     * lazy value stays null for good.
     */
    private val editActivityViewModel by lazy { activity?.getViewModel<EditorViewModel>() } //for sticker sharedViewModel

    private val whatsapp by lazy { activity?.getViewModel<WhatsAppStickerViewModel>() }
    private val collageViewModel by lazy { activity?.getViewModel<CollageViewModel>() }

    lateinit var binding: FragmentStickerUpdateBinding
    /**
     * Created with the fragment instance, not its view, so the same adapter is reattached to each
     * new sticker list in onCreateView.
     */
    val stickerAdapter = StickerAdapterLive()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started once per fragment instance; results that arrive later are delivered to the
        // observers registered in the view callbacks.
        stickerViewModel.getCategoriesList()
        stickerViewModel.getStickers()


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStickerUpdateBinding.inflate(inflater, container, false)

        // Whichever observer delivers first hides this spinner, so it can disappear before the
        // other list has loaded.
        binding.loading.visibility = View.VISIBLE

        binding.rvCategory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCategory.setHasFixedSize(true)

        binding.stickerList.setHasFixedSize(true)
        binding.stickerList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        binding.stickerList.adapter = stickerAdapter

        stickerAdapter.setClickListener(this)

        // Each emission replaces the adapter's whole image list, whether it came from onCreate,
        // getStickers or getLiveStickers.
        stickerViewModel.stickersList.observe(viewLifecycleOwner) {
            stickerAdapter.setStickerImages(it.data.stickers)
            binding.loading.visibility = View.GONE
        }


        return binding.root
    }

    // dynamically getting Sticker Category
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Each emission builds a new adapter rather than updating the old one, and that adapter
        // reports category taps to itemclick.
        stickerViewModel.stickerCategorylist.observe(viewLifecycleOwner) {
            val stickerCategoryAdapter =
                StickerCategoryAdapter(it, requireContext())
            stickerCategoryAdapter.setClicklistner(this)
            binding.rvCategory.adapter = stickerCategoryAdapter
            binding.loading.visibility = View.GONE

        }


    }

    override fun itemclick(obj: Category) {

        // The category whose id is "1" reloads through getStickers, the same call as onCreate.
        // Every other category is fetched by its name, not its id.
        if (obj.category_id == "1") {
            stickerViewModel.getStickers()
        } else {
            stickerViewModel.getLiveStickers(obj.category_name)
        }
    }



    override fun sticker(pos: String, obj: Sticker?) {

        // Glide.with(this) ties the load to this fragment's lifecycle, so the callbacks below do
        // not run once the fragment is destroyed.
        Glide.with(this)
            .asBitmap()
            .load(Uri.parse(obj?.sticker_img))
            .into(object : CustomTarget<Bitmap>() {
                // Nothing to release, because the view models keep only the copy made below and
                // never the bitmap Glide supplied.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // A copy of the Glide-supplied bitmap is wrapped in a separate drawable for each
                    // view model. Any null view model is skipped.
                    val bitmap = resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false)
                    editActivityViewModel?.selectedStickerDrawable?.let { it.value = BitmapDrawable(resources, bitmap) }
                    whatsapp?.run { selectedStickerDrawable.value = BitmapDrawable(resources, bitmap) }

                    // This property is selectedStickerDrawablenew, not selectedStickerDrawable.
                    // All three drawables share the one immutable bitmap copy.
                    collageViewModel?.selectedStickerDrawablenew?.value =
                        BitmapDrawable(
                            resources,
                            bitmap
                        )




                }
            })
    }
}
