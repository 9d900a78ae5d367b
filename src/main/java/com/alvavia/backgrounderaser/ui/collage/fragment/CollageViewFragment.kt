/*
 * Builds and restyles a photo collage made of a puzzle view of image pieces, a sticker layer and
 * text clip arts, all driven by a shared CollageViewModel. onViewCreated wires the tap listeners
 * and registers LiveData observers. The picture list becomes bitmaps that build the collage with
 * the first layout for that image count, and a later layout position rebuilds it from bitmaps
 * taken back out of the current pieces. Ratio, border, radius, spacing, background and sticker
 * observers restyle the views live. Piece taps swap activity-level toolbars and push the tapped
 * piece's bitmap and index into the view model, using state shared through CollageActivity's
 * static fields.
 */
package com.alvavia.backgrounderaser.ui.collage.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentCollageViewBinding
import com.alvavia.backgrounderaser.ui.collage.activity.CollageActivity
import com.alvavia.backgrounderaser.ui.collage.collagelayouts.PuzzleUtils
import com.alvavia.backgrounderaser.ui.collage.puzzle.PuzzleLayout
import com.alvavia.backgrounderaser.ui.collage.puzzle.PuzzleView
import com.alvavia.backgrounderaser.ui.collage.puzzle.SquarePuzzleView
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import com.alvavia.backgrounderaser.ui.text.customview.WhatsAppClipArt as ClipArt
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CollageViewFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCollageViewBinding
    private val collageViewModel: CollageViewModel by sharedViewModel()
    /**
     * Refilled on a background thread by initCollage(position): cleared first, then one bitmap per
     * piece whose drawable converts.
     */
    var bmpList = ArrayList<Bitmap>()
    /**
     * The layout last applied by either initCollage overload, chosen by index from the layouts for
     * the current image count.
     */
    lateinit var puzzleLayout: PuzzleLayout
    /**
     * Index of the piece last clicked while a piece was selected; copied into
     * selectedPiecePosition.
     */
    private var mPiecePosition: Int = 0
    /**
     * Set true on a selection made while PuzzleView.isZoom is off, and cleared when a selection
     * arrives with zoom on.
     */
    private var pieceSelection = false
    private var pieceSelectionCount: Int = 0

    /**
     * Each ratio emission writes the ratio into the puzzle view's LayoutParams and pins the other
     * LayoutParams to all four parent edges. Both objects are captured once, so every emission
     * mutates the same two instances. Reassigning layoutParams afterwards requests a new layout,
     * so the change shows up.
     */
    private fun dimensionRatio() {
        val constraintSet =
            binding.puzzleView.layoutParams as ConstraintLayout.LayoutParams
        val contentUpdatedConstraintSet =
            binding.clCollageMain.layoutParams as ConstraintLayout.LayoutParams
        collageViewModel.ratioObserver.observe(viewLifecycleOwner) {
            constraintSet.dimensionRatio = it
            contentUpdatedConstraintSet.bottomToBottom = ConstraintSet.PARENT_ID
            contentUpdatedConstraintSet.endToEnd = ConstraintSet.PARENT_ID
            contentUpdatedConstraintSet.startToStart = ConstraintSet.PARENT_ID
            contentUpdatedConstraintSet.topToTop = ConstraintSet.PARENT_ID
            binding.clCollageMain.layoutParams = constraintSet
            binding.puzzleView.layoutParams = contentUpdatedConstraintSet

        }
    }


    /**
     * Switches the current pictures to another layout. Piece drawables are turned back into
     * bitmaps on Dispatchers.IO, then layout number position for that bitmap count is applied on
     * the main thread. Example: three pieces and position 2 give the third layout offered for
     * three images.
     */
    private fun initCollage(
        position: Int
    ) {
        val loadingIconLay =
            activity?.findViewById<ConstraintLayout>(R.id.loadingitem_collage)
        loadingIconLay?.visibility = View.GONE
        requireActivity().findViewById<RecyclerView?>(R.id.bottom_rv_collage)?.visibility = View.VISIBLE
        bmpList.clear()
        // toList copies the pieces, so the background loop does not walk the view's live list
        // while the view changes it.
        val pieces = requireView().findViewById<SquarePuzzleView?>(R.id.puzzle_view)!!.puzzlePieces.toList()
        // This scope is not tied to the fragment, so the main-thread block checks isAdded before
        // touching views.
        CoroutineScope(Dispatchers.IO).launch {
            for (i in 0 until pieces.size) {
                val drawable =
                    pieces[i].drawable
                val bm = BitmapUtils.drawableToBitmap(drawable)
                // Pieces whose drawable gives no bitmap are skipped, so bmpList.size can be lower
                // than the piece count, and that changes which layout list is indexed.
                if (bm != null) {
                    bmpList.add(bm)
                }
            }
            withContext(Dispatchers.Main) {
                if (!isAdded) return@withContext
                try {
                    // A position outside the list for this count throws, and the catch below turns
                    // that into a toast.
                    puzzleLayout = PuzzleUtils.getPuzzleLayouts(bmpList.size)[position]
                    binding.puzzleView.setTouchEnable(true)
                    binding.puzzleView.setNeedDrawLine(false)
                    binding.puzzleView.setNeedDrawOuterLine(false)
                    binding.puzzleView.setLineSize(4)
                    binding.puzzleView.setPieceRadian(10f)
                    binding.puzzleView.setPiecePadding(10f)
                    binding.puzzleView.setSelectedLineColor(resources.getColor(R.color.selector))
                    binding.puzzleView.setHandleBarColor(resources.getColor(R.color.selector))
                    binding.puzzleView.setAnimateDuration(300)
                    binding.puzzleView.setPuzzleLayout(puzzleLayout)
                    // When the layout has more areas than bitmaps, images repeat in order by
                    // modulo. Example: two bitmaps and four areas add indices 0, 1, 0, 1. With an
                    // empty list the modulo throws ArithmeticException, which lands in the catch.
                    if (puzzleLayout.areaCount > bmpList.size) {
                        for (i in 0 until puzzleLayout.areaCount) {
                            binding.puzzleView.addPiece(bmpList[i % bmpList.size])
                        }
                    } else {
                        binding.puzzleView.addPieces(bmpList)
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "initCollage:$e ")
                    AppUtils.showToast(requireContext(), "Please Select Again")
                }
            }
        }
    }

    /**
     * Synchronous first build from the view model's decoded bitmaps. It always uses layout index 0
     * for the list size and is only called with a non-empty list.
     */
    private fun initCollage(
        bitmapList: java.util.ArrayList<Bitmap>
    ) {

        val loadingIconLay =
            activity?.findViewById<ConstraintLayout>(R.id.loadingitem_collage)
        loadingIconLay?.visibility = View.GONE
        requireActivity().findViewById<RecyclerView?>(R.id.bottom_rv_collage)?.visibility = View.VISIBLE
        puzzleLayout = PuzzleUtils.getPuzzleLayouts(bitmapList.size)[0]
        binding.puzzleView.setTouchEnable(true)
        binding.puzzleView.setNeedDrawLine(false)
        binding.puzzleView.setNeedDrawOuterLine(false)
        binding.puzzleView.setLineSize(4)
        binding.puzzleView.setPieceRadian(10f)
        binding.puzzleView.setPiecePadding(10f)
        binding.puzzleView.setSelectedLineColor(resources.getColor(R.color.selector))
        binding.puzzleView.setHandleBarColor(resources.getColor(R.color.selector))
        binding.puzzleView.setAnimateDuration(300)
        binding.puzzleView.setPuzzleLayout(puzzleLayout)

        // Same fill rule as the other overload: three bitmaps in five areas add 0, 1, 2, 0, 1.
        if (puzzleLayout.areaCount > bitmapList.size) {
            for (i in 0 until puzzleLayout.areaCount) {
                binding.puzzleView.addPiece(bitmapList[i % bitmapList.size])
            }
        } else {
            binding.puzzleView.addPieces(bitmapList)
        }
    }

    private fun listeners() {
        val loadingIconLay =
            activity?.findViewById<ConstraintLayout>(R.id.loadingitem_collage)
        // An empty click listener makes the loading overlay clickable, so it consumes taps instead
        // of passing them to views below.
        loadingIconLay?.setOnClickListener {

        }
        // A tap on the collage background hides the text tool and its border.
        binding.clCollageMain.setOnClickListener {
            CollageActivity.showToolAndBorderOfText(false)
        }
        // When the static PuzzleView.isZoom flag is set, this clears it and pieceSelection, and
        // clears the handled pieces only if no selection was recorded. Otherwise it only records
        // that a selection happened.
        requireView().findViewById<SquarePuzzleView?>(R.id.puzzle_view)!!.setOnPieceSelectedListener { puzzleView, piecePosition ->
            Log.e("TAG", "selected")
            if (PuzzleView.isZoom) {

                if (!pieceSelection) {


                    requireView().findViewById<SquarePuzzleView?>(R.id.puzzle_view)!!.clearHandlingPieces()
                    pieceSelection = false
                    PuzzleView.isZoom = false

                } else {
                    pieceSelection = false
                    PuzzleView.isZoom = false

                }
                Log.e("TAG", "listeners: not selected zoom")
            } else {
                pieceSelection = true
            }
        }
        // Branches on whether the view reports a selected piece after the click: the selected
        // branch shows the piece tools, the other restores the default bars.
        requireView().findViewById<SquarePuzzleView?>(R.id.puzzle_view)!!.setOnPieceClickListener { puzzleView, piecePosition ->
            if (binding.puzzleView.hasPieceSelected()) {
                Log.e("TAG", "selected Click")
                AppUtils.firebaseUserAction("CollageFilterFragment", "CollageActivity")

                setPieceSelectedView()
                mPiecePosition = piecePosition

                // Only a different piece updates the view model. Example: piece 1 already stored
                // and tapped again skips the bitmap conversion, while tapping piece 2 stores 2 and
                // its bitmap.
                if (collageViewModel.selectedPiecePosition.value == null || piecePosition != collageViewModel.selectedPiecePosition.value) {
                    Log.e("TAG", "assign image")
                    collageViewModel.selectedPiecePosition.value = mPiecePosition
                    collageViewModel.selectedBmp.value =
                        BitmapUtils.drawableToBitmap(binding.puzzleView.puzzlePieces[piecePosition].drawable)
                }


            } else {

                setPieceNotSelectedView()

                AppUtils.firebaseUserAction("CollageHomeFragment", "CollageActivity")
                Log.e("TAG", "not selected Click")
            }
        }
        // Of these callbacks, only touch-down does anything: it calls Toggle on the sticker view.
        binding.stickerView.setOnStickerOperationListener(object :
            StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
            }

            override fun onStickerClicked(sticker: Sticker) {
            }


            override fun onStickerDeleted(sticker: Sticker) = Unit

            override fun onStickerDragFinished(sticker: Sticker) {}

            override fun onStickerFlipped(sticker: Sticker) {
            }

            override fun onStickerDoubleTapped(sticker: Sticker) = Unit

            override fun onStickerZoomFinished(sticker: Sticker) {
            }


            override fun onStickerTouchedDown(sticker: Sticker) {
                binding.stickerView.Toggle()
            }
        })
    }

    /**
     * A border above 0 turns on inner and outer lines; 0 or below turns both off. Either way the
     * value becomes the line size. launch on Dispatchers.Main posts the observer registration, so
     * it runs after onViewCreated returns rather than inline.
     */
    private fun setBorder() {
        CoroutineScope(Dispatchers.Main).launch {
            collageViewModel.borderObserver.observe(viewLifecycleOwner) { border ->
                if (border > 0) {
                    binding.puzzleView.setNeedDrawLine(true)
                    binding.puzzleView.setNeedDrawOuterLine(true)
                } else {
                    binding.puzzleView.setNeedDrawLine(false)
                    binding.puzzleView.setNeedDrawOuterLine(false)
                }
                binding.puzzleView.setLineSize(border)
            }
        }
    }

    /**
     * Restores the default chrome. It shows the toolbar, clears isFilterFragmentShow, posts
     * filterBack = true and shows the features container. It sets the selected-piece bar to
     * INVISIBLE, which keeps its layout space, and shows the main bottom bar.
     */
    private fun setPieceNotSelectedView() {
        activity?.findViewById<LinearLayout>(R.id.ll_toolbar)?.visibility = View.VISIBLE
        CollageActivity.isFilterFragmentShow = false
        Log.e("TAG", "piece not selected click listener")
        if (CollageActivity.isTextFragmentShow) {
            activity?.findViewById<RecyclerView>(R.id.bottom_rv_collage)?.visibility = View.GONE
        }
        collageViewModel.filterBack.value = true
        activity?.supportFragmentManager?.findFragmentById(R.id.fl_collage_features)?.view?.visibility = View.VISIBLE
        activity?.findViewById<RecyclerView>(R.id.bottom_rv_collage_selected)?.visibility = View.INVISIBLE
        activity?.findViewById<RecyclerView>(R.id.bottom_rv_collage)?.visibility = View.VISIBLE

    }

    /**
     * Piece-selected chrome: the features container stays visible only while the filter fragment
     * is flagged as shown. The two bottom bars swap, and the sticker view drops its border and
     * icons so the piece tools are not covered.
     */
    private fun setPieceSelectedView() {
        CollageActivity.showToolAndBorderOfText(false)

        if (CollageActivity.isTextFragmentShow) {
            activity?.findViewById<RecyclerView>(R.id.bottom_rv_collage)?.visibility = View.VISIBLE
        }
        activity?.supportFragmentManager?.findFragmentById(R.id.fl_collage_features)?.view?.visibility =
            if (CollageActivity.isFilterFragmentShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
        activity?.findViewById<RecyclerView>(R.id.bottom_rv_collage_selected)?.visibility = View.VISIBLE
        activity?.findViewById<RecyclerView>(R.id.bottom_rv_collage)?.visibility = View.INVISIBLE
        activity?.findViewById<StickerView>(R.id.sticker_view)?.setShowBorder(false)
        activity?.findViewById<StickerView>(R.id.sticker_view)?.setShowIcons(false)
        activity?.findViewById<StickerView>(R.id.sticker_view)?.updat()
        CollageActivity.showToolAndBorderOfText(false)
    }

    /**
     * The integer radius is passed through as a float corner radius for every piece.
     */
    private fun setRadius() {
        CoroutineScope(Dispatchers.Main).launch {
            collageViewModel.radiusObserver.observe(viewLifecycleOwner) { radius ->
                binding.puzzleView.setPieceRadian(radius.toFloat())
            }


        }
    }

    /**
     * The integer spacing becomes the padding around each piece.
     */
    private fun setSpace() {
        CoroutineScope(Dispatchers.Main).launch {
            collageViewModel.spaceObserver.observe(viewLifecycleOwner) { space ->
                binding.puzzleView.setPiecePadding(space.toFloat())


            }

        }
    }

    /**
     * Null or empty text is ignored. With isEditold the current clip art only gets the new text.
     * Otherwise the current clip art is kept as previousViewClipArt and a new one is created and
     * added.
     */
    private fun setText() {
        collageViewModel.text.observe(viewLifecycleOwner) { textModel ->
            if (textModel?.text != null && textModel.text!!.isNotEmpty()) {
                if (textModel.isEditold) {
                    if (CollageActivity.currentClipArt != null) {
                        CollageActivity.currentClipArt?.setText(textModel.text)
                    }
                } else {
                    if (CollageActivity.currentClipArt != null) {
                        CollageActivity.previousViewClipArt = CollageActivity.currentClipArt
                    }
                    CollageActivity.currentClipArt = ClipArt(requireContext(), textModel.text)
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    // -1 is RelativeLayout.TRUE, which centres the clip art. The fixed 400 by 300
                    // pixel size then replaces the WRAP_CONTENT passed to the constructor.
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
                    layoutParams.height = 300
                    layoutParams.width = 400

                    binding.rlCollageView.addView(CollageActivity.currentClipArt, layoutParams)

                }
            }
        }
    }

    /**
     * Each picture list asks the view model to decode it, and the decoded bitmaps arrive through
     * collageBitmapList. Empty lists are ignored, so the puzzle keeps its pieces.
     */
    private fun subscribeLiveData() {
        collageViewModel.collagePictureModelList.observe(viewLifecycleOwner) {
            collageViewModel.collageUriToBmp(it)
            collageViewModel.collageBitmapList.observe(viewLifecycleOwner) { bitmapList ->
                if (bitmapList.size > 0) {
                    initCollage(bitmapList)
                }
            }
        }
        // A new layout position rebuilds the collage from the bitmaps already in the pieces, not
        // from the picture list.
        collageViewModel.collagePosition.observe(viewLifecycleOwner) {
            initCollage(it)
        }

        // The emitted value is a color resource id, resolved through ContextCompat before it is
        // applied.
        collageViewModel.colorCodeObserver.observe(viewLifecycleOwner) {
            binding.puzzleView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    it
                )
            )
        }
        // A null bitmap is ignored, so the previous background stays.
        collageViewModel.backgroundBmp.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.puzzleView.background = BitmapDrawable(
                    resources,
                    it
                )
            }

        }


        // Every emitted drawable adds one more sticker; earlier stickers stay.
        collageViewModel.selectedStickerDrawablenew.observe(viewLifecycleOwner) {
            val sticker = DrawableSticker(it)

            binding.stickerView.addSticker(sticker)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentCollageViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Listeners run first because they call requireView, which only works once the view exists.
     * Every observer uses viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        setRadius()
        setBorder()
        setSpace()

        dimensionRatio()
        subscribeLiveData()
        setText()
    }
}
