/*
 * Runs the sticker picker inside the editor. It shows a horizontal list of built-in stickers, a
 * strip of categories, and a second list of stickers fetched for the chosen category. Category
 * taps reach itemclick, which either hides the fetched list or asks StickerFragmentViewModel for
 * that category. The observers in onActivityCreated then fill the category strip and the fetched
 * list. Sticker taps are passed to the activity-scoped EditorViewModel and
 * WhatsAppStickerViewModel, either as a path or as a bitmap loaded with Glide. The visible and
 * noInternet LiveData decide which lists are on screen.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentStickersBinding
import com.alvavia.backgrounderaser.listeners.StickerClicklistner
import com.alvavia.backgrounderaser.listeners.StickerImageClick
import com.alvavia.backgrounderaser.ui.editor.EditorViewModel
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.adapter.StickerAdapterLive
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.adapter.StickerCategoryAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.adapter.StickersAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.listeners.StickerClickListener
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.Category
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel.Sticker
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.WhatsAppStickerViewModel
import com.alvavia.backgrounderaser.utils.AppUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StickersFragment : Fragment(), StickerClickListener, StickerClicklistner, StickerImageClick {

    val stickerViewModel : StickerFragmentViewModel by  viewModel<StickerFragmentViewModel>()
    /**
     * Resolved from the host activity, so sibling fragments share this instance. Because lazy
     * caches the first result, a null activity at first access leaves this null for the fragment's
     * lifetime.
     */
    private val editActivityViewModel : EditorViewModel? by lazy {
        activity?.getViewModel<EditorViewModel>()
    }
    private val whatsapp : WhatsAppStickerViewModel? by lazy {
        activity?.getViewModel<WhatsAppStickerViewModel>()
    }
    /**
     * Supplied by Koin. It is reattached to each new view in onViewCreated, and its clicks arrive
     * in onStickerClick.
     */
    val stickerAdapter: StickersAdapter by inject()
    lateinit var fragmentStickerBinding: FragmentStickersBinding
    /**
     * Kept as a field so onDestroyView can still reach the list after the view starts going away.
     */
    var stickerList: RecyclerView? = null

    override fun itemclick(obj: Category) {
        // Category id "1" returns to the built-in stickers. Setting visible to false makes the
        // observer in onCreateView show stickerList again, while the fetched list and the
        // no-downloads text are hidden.
        if (obj.category_id == "1") {
            stickerViewModel.visible.value = false
            fragmentStickerBinding.tvNoDownloads.isVisible = false
            fragmentStickerBinding.stickerListlive.isVisible = false
        }
        else {
            // Only warns. The spinner is still shown and the request is still made when offline.
            if (!AppUtils.isInternetAvailable(requireContext())) {
                AppUtils.showToast(
                    requireContext(),
                    resources.getString(R.string.please_check_your_internet_connection)
                )
            }
            // The spinner is hidden again only by a non-empty stickerLive result or by noInternet
            // turning true.
            fragmentStickerBinding.pbSticker.visibility = View.VISIBLE
            fragmentStickerBinding.stickerListlive.isVisible = true
            stickerViewModel.getLiveStickers(obj.category_name)

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A fresh category adapter is built on every emission, with this fragment as its listener,
        // so taps come back to itemclick.
        stickerViewModel.stickerCategorylist.observe(viewLifecycleOwner, Observer {
            val stickerCategoryAdapter= StickerCategoryAdapter(it, requireContext())
            stickerCategoryAdapter.setClicklistner(this)
            fragmentStickerBinding.backgroundOptionsList.adapter = stickerCategoryAdapter
        })


        stickerViewModel.stickerLive.observe(viewLifecycleOwner, Observer {
            // An empty result changes nothing, so the spinner and any earlier adapter stay as they
            // were.
            if (it.data.stickers.isNotEmpty()) {
                val stickerAdapterLive = StickerAdapterLive()
                stickerAdapterLive.setClickListener(this)
                fragmentStickerBinding.stickerListlive.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                fragmentStickerBinding.stickerListlive.setHasFixedSize(true)

                stickerAdapterLive.setStickerImages(it.data.stickers)
                // Setting visible to true hides the built-in list through the observer in
                // onCreateView, leaving only the fetched stickers.
                stickerViewModel.visible.value = true
                fragmentStickerBinding.stickerListlive.adapter = stickerAdapterLive
                fragmentStickerBinding.pbSticker.visibility = View.GONE

            }
        })

    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentStickerBinding = FragmentStickersBinding.inflate(inflater, container, false)
        fragmentStickerBinding.lifecycleOwner = this
        // Categories are requested each time a view is created. The reply is handled by the
        // stickerCategorylist observer.
        stickerViewModel.getCategoriesList()
         if (!AppUtils.isInternetAvailable(requireContext())) {
             AppUtils.showToast(
                 requireContext(),
                 resources.getString(R.string.please_check_your_internet_connection)
             )
         }



        // Both null (set in onDestroyView) and false fall to the else branch, so only an explicit
        // true hides the built-in list.
        stickerViewModel.visible.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                fragmentStickerBinding.stickerList.visibility = View.GONE
            } else {
                fragmentStickerBinding.stickerList.visibility = View.VISIBLE
            }
        })


        return fragmentStickerBinding.root
    }

    override fun onDestroyView() {
        // The view model outlives the view, so clearing the flag makes the next view start with
        // the built-in list showing.
        stickerViewModel.visible.value = null
        // Clears the list's adapter once the list detaches from its window, so the list stops
        // referencing the long-lived injected adapter.
        stickerList?.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        stickerList?.adapter = null
                    }
                }
        )
        super.onDestroyView()
    }

    override fun onStickerClick(pos: Int, path: String) {
        // Marks the tapped position in the adapter and logs it as "item" plus the position. Each
        // view model is called through a safe call, so a null one is skipped.
        stickerAdapter.itemClicked(pos)
        AppUtils.firebaseUserAction("Stickers_Fragment","item$pos")

        editActivityViewModel?.getSelectedDrawableFromAssets(path)
        whatsapp?.getSelectedDrawableFromAssets(path)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raised every time this fragment's view is created.
        editActivityViewModel?.istabchange = true
        fragmentStickerBinding.backgroundOptionsList.layoutManager = LinearLayoutManager(requireContext(),
                RecyclerView.HORIZONTAL, false)
        fragmentStickerBinding.backgroundOptionsList.setHasFixedSize(true)
        stickerList = fragmentStickerBinding.stickerList


        stickerList?.setHasFixedSize(true)
        stickerList?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        stickerList?.adapter = stickerAdapter
        setupStickerRecyclerView()

        stickerAdapter.setClickListener(this)

        // When true, only the no-downloads text and the built-in list stay visible. When false,
        // the fetched list and the category strip are shown; the second write to
        // backgroundOptionsList wins, leaving it visible.
        stickerViewModel.noInternet.observe(viewLifecycleOwner, Observer {
            if (it) {
                fragmentStickerBinding.tvNoDownloads.isVisible = true
                fragmentStickerBinding.pbSticker.isVisible = false
                fragmentStickerBinding.stickerListlive.isVisible = false
                fragmentStickerBinding.stickerList.isVisible = true
                fragmentStickerBinding.backgroundOptionsList.isVisible = false
            }

            else {

                fragmentStickerBinding.tvNoDownloads.isVisible = false
                fragmentStickerBinding.stickerListlive.isVisible = true
                fragmentStickerBinding.backgroundOptionsList.isVisible = false
                fragmentStickerBinding.backgroundOptionsList.isVisible = true
            }
        })

    }

    fun setupStickerRecyclerView() {
        // only touches the view model so that it gets created
        stickerViewModel
    }
    override fun sticker(pos: String, obj: Sticker?) {
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is cleared
        // when the fragment stops.
        Glide.with(this)
                .asBitmap()
                .load(obj?.sticker_img)
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing to release here, because the view models hold a copy rather than
                    // Glide's own bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // Called on the main thread, which is what setting LiveData.value needs. A
                    // null config falls back to ARGB_8888, and the copy is immutable.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Each view model gets its own BitmapDrawable, but both wrap the same
                        // copy of the Glide-supplied bitmap.
                        val bitmap = resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false)
                        // Either view model, or its LiveData, may be null; the safe calls then
                        // skip the update for that one only.
                        editActivityViewModel?.selectedStickerDrawable?.value = BitmapDrawable(resources, bitmap)
                        whatsapp?.selectedStickerDrawable?.value = BitmapDrawable(resources, bitmap)
                    }
                })
    }

}
