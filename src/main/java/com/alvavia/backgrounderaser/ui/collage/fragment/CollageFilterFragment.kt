/*
 * Hosts the collage's colour tools: one tab applies preset GPUImage filters from a thumbnail
 * strip, the other tunes brightness, contrast, hue, saturation, sharpen and vintage with sliders.
 * onViewCreated must run first, because it builds the GPUImage, the filter pack and one
 * CollageFilterModel per puzzle piece before the lists and listeners are wired. Data flows from
 * the activity's SquarePuzzleView pieces into collageFilterModelList, then out again through the
 * SquarePuzzleView filterSet* calls. The CollageViewModel is shared with the activity, and its
 * selectedPiecePosition decides which piece's model each slider edits. Tick and cancel hand
 * control back through tickClick and CollageActivity.isFilterFragmentShow.
 */
package com.alvavia.backgrounderaser.ui.collage.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentCollageFilterBinding
import com.alvavia.backgrounderaser.filter.FilterModel
import com.alvavia.backgrounderaser.filter.FilterThumbnailAdapter
import com.alvavia.backgrounderaser.filter.ImageFilterPacks
import com.alvavia.backgrounderaser.ui.collage.activity.CollageActivity
import com.alvavia.backgrounderaser.ui.collage.model.CollageFilterModel
import com.alvavia.backgrounderaser.ui.collage.puzzle.SquarePuzzleView
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import com.alvavia.backgrounderaser.ui.editor.adapter.BottomrecyclerviewAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BottomItems
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Also acts as the listener for filter thumbnail taps (onCLick).
 */
class CollageFilterFragment : Fragment(), FilterThumbnailAdapter.Listener {

    /**
     * Holds one entry for every puzzle piece, in puzzlePieces order, filled in onViewCreated.
     * Every slider observer uses selectedPiecePosition as an index here, so that position must
     * stay below the piece count at creation time.
     */
    lateinit var collageFilterModelList: ArrayList<CollageFilterModel>
    /**
     * Holds bitmaps of the current pieces, skipping any whose conversion returned null. Its
     * indexes can therefore drift from collageFilterModelList's. It is rebuilt on every tab
     * selection and set to null in onDetach, after which the ?. calls on it do nothing.
     */
    var bmpList: ArrayList<Bitmap>? = null
    /**
     * Shared with the hosting activity through Koin, so selection and tick events pass between the
     * two.
     */
    private val collageViewModel: CollageViewModel by sharedViewModel()
    private var filterPack: ImageFilterPacks? = null
    lateinit var filterBinding: FragmentCollageFilterBinding
    var selectedBitmap: Bitmap? = null
    /**
     * Starts as an empty list and is replaced in setupFilterRecyclerView; it becomes null if
     * filterPack is null there.
     */
    var filtersList: ArrayList<GPUImageFilter>? = ArrayList()
    private var adjustList: ArrayList<BottomItems> = ArrayList()
    private var adapterBottomAdjust: BottomrecyclerviewAdapter? = null
    private var adapterFilter: FilterThumbnailAdapter? = null
    private var linearLayoutManagerFilter: LinearLayoutManager? = null
    /**
     * Created in onViewCreated and passed to every SquarePuzzleView filter call.
     */
    var gpuImage: GPUImage? = null

    /**
     * Is only ever appended to; setupFilterRecyclerView adds one model for each preset.
     */
    private val filterModelList: ArrayList<FilterModel> = ArrayList()

    /**
     * Counts filter taps since the view was created or a piece was last selected, and is passed to
     * filterSet. For example, selecting a piece resets it to 0, so two thumbnail taps then send 1
     * and then 2.
     */
    private var count = 0

    /**
     * Takes element 1 of each inner list as the filter and ignores the rest. A non-filter at index
     * 1 throws ClassCastException, and an inner list shorter than two throws
     * IndexOutOfBoundsException.
     */
    private fun convertToFilters(filtersWithNames: List<List<Any?>>) =
        ArrayList<GPUImageFilter>().apply {
            for (pair in filtersWithNames) {
                add(pair[1] as GPUImageFilter)
            }
        }

    /**
     * Sets up the horizontal strip of adjustment items. Tapping an item passes its position to
     * setSeekbarView, which picks the slider (0 brightness to 5 vintage).
     */
    private fun initAdjustAdapter() {
        filterBinding.rvBottomAdjust.setHasFixedSize(true)
        filterBinding.rvBottomAdjust.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        // LiveData delivers only once the view lifecycle is started, which comes after
        // onViewCreated. By then adapterBottomAdjust exists and the piece models are filled, even
        // though this is registered earlier.
        collageViewModel.filterAdjustList.observe(viewLifecycleOwner){list->
            Log.e("TAG", "initFilterCategoryAdapter: ${list.size}")
            adjustList = list
            adapterBottomAdjust?.replaceData(adjustList)
        }
        // The adapter starts empty; its rows come only from the filterAdjustList observer above.
        adapterBottomAdjust = BottomrecyclerviewAdapter(ArrayList(),
            {

                setSeekbarView(it)
            }
        )

        filterBinding.rvBottomAdjust.adapter = adapterBottomAdjust

        // Whenever a piece is selected, the brightness slider is rebound to that piece's model
        // with mode 0, so a slider drag edits the newly selected piece.
        collageViewModel.selectedPiecePosition.observe(viewLifecycleOwner, Observer {
            val brightnessSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.brightness_seek_bar)

            seekBarValue(0.0f,0.5f,brightnessSeekbar,"Brightness",collageFilterModelList[it],0)
        })
    }

    /**
     * Wires the tab switch, the tick button and the cancel button.
     */
    private fun listeners() {
        filterBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        // Each tab first refreshes bmpList from the pieces as they are now. The !!
                        // throws if the activity is gone or has no puzzle_view.
                        bmpList?.clear()
                        activity?.let { activity ->
                            activity.findViewById<SquarePuzzleView>(R.id.puzzle_view)
                        }?.puzzlePieces!!.forEach {
                            val drawable = it.drawable
                            val bmp = BitmapUtils.drawableToBitmap(drawable)
                            if (bmp != null)
                                bmpList?.add(bmp)
                        }
                        Log.e("TAG", "onTabSelected: ${tab.position}")
                        // Tab 0 shows the preset filter strip and hides the adjust panel.
                        filterBinding.clAdjust.visibility = View.GONE
                        filterBinding.rvCollageFilter.visibility = View.VISIBLE

                    }
                    1 -> {
                        bmpList?.clear()
                        activity?.let { activity ->
                            activity.findViewById<SquarePuzzleView>(R.id.puzzle_view)
                        }?.puzzlePieces!!.forEach {
                            val drawable = it.drawable
                            val bmp = BitmapUtils.drawableToBitmap(drawable)
                            if (bmp != null)
                                bmpList?.add(bmp)
                        }
                        Log.e("TAG", "onTabSelected: ${tab.position}")
                        // Tab 1 does the reverse: it shows the adjust panel and hides the preset
                        // strip.
                        filterBinding.clAdjust.visibility = View.VISIBLE
                        filterBinding.rvCollageFilter.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Confirms the edits: it posts true on tickClick for the activity to observe, clears the
        // flag that marks this panel as shown, and restores the toolbar.
        filterBinding.ivTick.setOnClickListener {
            collageViewModel.tickClick.value=true
            CollageActivity.isFilterFragmentShow = false

            activity?.findViewById<LinearLayout>(R.id.ll_toolbar)?.visibility =
                View.VISIBLE

        }
        // Unlike tick, cancel posts nothing on tickClick. It only clears the flag, hides the view
        // of the fragment in fl_collage_features and restores the toolbar.
        filterBinding.ivFilterCancel.setOnClickListener {
            CollageActivity.isFilterFragmentShow = false

            activity?.supportFragmentManager?.findFragmentById(
                R.id.fl_collage_features
            )?.view?.visibility = View.GONE
            activity?.findViewById<LinearLayout>(R.id.ll_toolbar)?.visibility =
                View.VISIBLE
        }

    }

    /**
     * Binds one slider to one piece: it sets the range, sets the label and replaces the slider's
     * listener. position picks which CollageFilterModel field gets written and which filterSet*
     * method runs; 0 to 5 map to brightness, contrast, hue, saturation, sharpen and vintage, and
     * any other value writes nothing.
     */
    private fun seekBarValue(min :Float,max:Float,brightnessSeekbar:IndicatorSeekBar,name:String,collageFilterModel: CollageFilterModel,position:Int) {
        // Callers pass these ranges: brightness 0 to 0.5, contrast 1 to 2, hue -50 to 50,
        // saturation -5 to 5, sharpen 0 to 3, vintage -0.1 to 0.7.
        brightnessSeekbar.setMax(max)
        brightnessSeekbar.setMin(min)
        view!!.findViewById<TextView>(R.id.tv_adjust).text=name
        // Setting a new listener replaces the old one, so only the latest binding of a slider
        // reacts.
        brightnessSeekbar.setOnSeekChangeListener(object : OnSeekChangeListener{
            override fun onSeeking(seekParams: SeekParams?) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            // The value is applied only when the finger lifts, not during dragging. One render
            // therefore happens per gesture.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
               when(position){
                   0->{
                       // Stores the slider's float in the model before the puzzle view re-renders
                       // from that model. For example, releasing brightness at 0.25 sets
                       // brightness to 0.25 and then calls filterSetBrightness.
                       collageFilterModel.brightness = seekBar?.progressFloat!!

                       activity?.findViewById<SquarePuzzleView>(R.id.puzzle_view)?.filterSetBrightness(gpuImage,requireContext(),collageFilterModel)
                   }
                   1->{
                       collageFilterModel.contrast = seekBar?.progressFloat!!
                       activity?.findViewById<SquarePuzzleView>(R.id.puzzle_view)?.filterSetContrast(gpuImage,requireContext(),collageFilterModel)

                   }
                   2->{
                       collageFilterModel.hue = seekBar?.progressFloat!!
                       activity?.findViewById<SquarePuzzleView>(R.id.puzzle_view)?.filterSetHue(gpuImage,requireContext(),collageFilterModel)

                   }
                   3->{
                       collageFilterModel.saturation = seekBar?.progressFloat!!
                       activity?.findViewById<SquarePuzzleView>(R.id.puzzle_view)?.filterSetSaturation(gpuImage,requireContext(),collageFilterModel)

                   }
                   4->{
                       collageFilterModel.sharpen = seekBar?.progressFloat!!
                       activity?.findViewById<SquarePuzzleView>(R.id.puzzle_view)?.filterSetSharpen(gpuImage,requireContext(),collageFilterModel)

                   }
                   5->{
                       collageFilterModel.vintage = seekBar?.progressFloat!!
                       activity?.findViewById<SquarePuzzleView>(R.id.puzzle_view)?.filterSetVintage(gpuImage,requireContext(),collageFilterModel)

                   }

               }
            }

            override fun onDragging(progress: Float) {

            }

        })
    }

    /**
     * Shows only the slider for the chosen adjustment and hides the other five. It then registers
     * an observer on selectedPiecePosition. The observer binds that slider to the selected piece
     * now, if a value is already set, and again on each later selection.
     */
    private fun setSeekbarView(position: Int) {
        when(position){

            0->{
                val brightnessSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.brightness_seek_bar)
                brightnessSeekbar.visibility=View.VISIBLE
                val contrastSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.contrast_seek_bar)
                contrastSeekbar.visibility=View.GONE
                val hueSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.hue_seek_bar)
                hueSeekbar.visibility=View.GONE
                val saturationSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.saturation_seek_bar)
                saturationSeekbar.visibility=View.GONE
                val sharpenSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.sharpen_seek_bar)
                sharpenSeekbar.visibility=View.GONE
                val vintageSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.vintage_seek_bar)
                vintageSeekbar.visibility=View.GONE


                // position is the adjustment index captured from the item tap, not the piece
                // index. The piece index is the observed value it.
                collageViewModel.selectedPiecePosition.observe(viewLifecycleOwner, Observer {

                    seekBarValue(0.0f,0.5f,view!!.findViewById(R.id.brightness_seek_bar),"Brightness",collageFilterModelList[it],position)


                })

            }
            1->{
                val brightnessSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.brightness_seek_bar)
                brightnessSeekbar.visibility=View.GONE
                val contrastSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.contrast_seek_bar)
                contrastSeekbar.visibility=View.VISIBLE
                val hueSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.hue_seek_bar)
                hueSeekbar.visibility=View.GONE
                val saturationSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.saturation_seek_bar)
                saturationSeekbar.visibility=View.GONE
                val sharpenSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.sharpen_seek_bar)
                sharpenSeekbar.visibility=View.GONE
                val vintageSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.vintage_seek_bar)
                vintageSeekbar.visibility=View.GONE
                collageViewModel.selectedPiecePosition.observe(viewLifecycleOwner, Observer {
                    seekBarValue(1.0f,2.0f,view!!.findViewById(R.id.contrast_seek_bar),"Contrast",collageFilterModelList[it],position)


                })
            }
            2->{
                val brightnessSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.brightness_seek_bar)
                brightnessSeekbar.visibility=View.GONE
                val contrastSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.contrast_seek_bar)
                contrastSeekbar.visibility=View.GONE
                val hueSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.hue_seek_bar)
                hueSeekbar.visibility=View.VISIBLE
                val saturationSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.saturation_seek_bar)
                saturationSeekbar.visibility=View.GONE
                val sharpenSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.sharpen_seek_bar)
                sharpenSeekbar.visibility=View.GONE
                val vintageSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.vintage_seek_bar)
                vintageSeekbar.visibility=View.GONE

                collageViewModel.selectedPiecePosition.observe(viewLifecycleOwner, Observer {

                    seekBarValue(-50.0f,50.0f,view!!.findViewById(R.id.hue_seek_bar),"Hue",collageFilterModelList[it],position)


                })

            }
            3->{
                val brightnessSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.brightness_seek_bar)
                brightnessSeekbar.visibility=View.GONE
                val contrastSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.contrast_seek_bar)
                contrastSeekbar.visibility=View.GONE
                val hueSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.hue_seek_bar)
                hueSeekbar.visibility=View.GONE
                val saturationSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.saturation_seek_bar)
                saturationSeekbar.visibility=View.VISIBLE
                val sharpenSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.sharpen_seek_bar)
                sharpenSeekbar.visibility=View.GONE
                val vintageSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.vintage_seek_bar)
                vintageSeekbar.visibility=View.GONE

                collageViewModel.selectedPiecePosition.observe(viewLifecycleOwner, Observer {

                    seekBarValue(-5.0f,5.0f,view!!.findViewById(R.id.saturation_seek_bar),"Saturation",collageFilterModelList[it],position)


                })

            }
            4->{
                val brightnessSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.brightness_seek_bar)
                brightnessSeekbar.visibility=View.GONE
                val contrastSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.contrast_seek_bar)
                contrastSeekbar.visibility=View.GONE
                val hueSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.hue_seek_bar)
                hueSeekbar.visibility=View.GONE
                val saturationSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.saturation_seek_bar)
                saturationSeekbar.visibility=View.GONE
                val sharpenSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.sharpen_seek_bar)
                sharpenSeekbar.visibility=View.VISIBLE
                val vintageSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.vintage_seek_bar)
                vintageSeekbar.visibility=View.GONE

                collageViewModel.selectedPiecePosition.observe(viewLifecycleOwner, Observer {

                    seekBarValue(0.0f,3.0f,view!!.findViewById(R.id.sharpen_seek_bar),"Sharpen",collageFilterModelList[it],position)


                })

            }
            5->{
                val brightnessSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.brightness_seek_bar)
                brightnessSeekbar.visibility=View.GONE
                val contrastSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.contrast_seek_bar)
                contrastSeekbar.visibility=View.GONE
                val hueSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.hue_seek_bar)
                hueSeekbar.visibility=View.GONE
                val saturationSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.saturation_seek_bar)
                saturationSeekbar.visibility=View.GONE
                val sharpenSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.sharpen_seek_bar)
                sharpenSeekbar.visibility=View.GONE
                val vintageSeekbar:IndicatorSeekBar=view!!.findViewById(R.id.vintage_seek_bar)
                vintageSeekbar.visibility=View.VISIBLE

                collageViewModel.selectedPiecePosition.observe(viewLifecycleOwner, Observer {

                    seekBarValue(-0.1f,0.7f,view!!.findViewById(R.id.vintage_seek_bar),"Vintage",collageFilterModelList[it],position)


                })

            }

        }
    }

    /**
     * Fills the preset strip. Indexes 0 to 7 get the c1 to c8 asset thumbnails, and indexes 8 to
     * 22 get w1 to w15. allFilters must yield at least 23 entries, because ArrayList.get throws on
     * a missing index.
     */
    private fun setupFilterRecyclerView() {
        Log.e("TAG", "setupFilterRecyclerView---: ")
        // This fragment is passed as the click listener, so thumbnail taps reach onCLick.
        adapterFilter = FilterThumbnailAdapter(requireContext(), ArrayList(), this)
        linearLayoutManagerFilter =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        filterBinding.rvCollageFilter.layoutManager = linearLayoutManagerFilter
        filterBinding.rvCollageFilter.smoothScrollToPosition(0)
        filterBinding.rvCollageFilter.adapter = adapterFilter

        // If filterPack is null, filtersList becomes null and every add below is skipped, which
        // leaves the strip empty.
        filtersList = filterPack?.allFilters()?.let { convertToFilters(it) }

        // Each preset pairs an asset thumbnail URI and a label with the filter at the same index.
        filtersList?.get(0)?.let { FilterModel("file:///android_asset/collageFilter/c1.jpg", "C1", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(1)?.let { FilterModel("file:///android_asset/collageFilter/c2.jpg", "C2", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(2)?.let { FilterModel("file:///android_asset/collageFilter/c3.jpg", "C3", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(3)?.let { FilterModel("file:///android_asset/collageFilter/c4.jpg", "C4", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(4)?.let { FilterModel("file:///android_asset/collageFilter/c5.jpg", "C5", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(5)?.let { FilterModel("file:///android_asset/collageFilter/c6.jpg", "C6", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(6)?.let { FilterModel("file:///android_asset/collageFilter/c7.jpg", "C7", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(7)?.let { FilterModel("file:///android_asset/collageFilter/c8.jpg", "C8", it) }
            ?.let { filterModelList.add(it) }


        // The second group starts at index 8, right after the eight C presets.
        filtersList?.get(8)?.let { FilterModel("file:///android_asset/collageFilter/w1.jpg", "W1", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(9)?.let { FilterModel("file:///android_asset/collageFilter/w2.jpg", "W2", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(10)?.let { FilterModel("file:///android_asset/collageFilter/w3.jpg", "W3", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(11)?.let { FilterModel("file:///android_asset/collageFilter/w4.jpg", "W4", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(12)?.let { FilterModel("file:///android_asset/collageFilter/w5.jpg", "W5", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(13)?.let { FilterModel("file:///android_asset/collageFilter/w6.jpg", "W6", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(14)?.let { FilterModel("file:///android_asset/collageFilter/w7.jpg", "W7", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(15)?.let { FilterModel("file:///android_asset/collageFilter/w8.jpg", "W8", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(16)?.let { FilterModel("file:///android_asset/collageFilter/w9.jpg", "W9", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(17)?.let { FilterModel("file:///android_asset/collageFilter/w10.jpg", "W10", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(18)?.let { FilterModel("file:///android_asset/collageFilter/w11.jpg", "W11", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(19)?.let { FilterModel("file:///android_asset/collageFilter/w12.jpg", "W12", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(20)?.let { FilterModel("file:///android_asset/collageFilter/w13.jpg", "W13", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(21)?.let { FilterModel("file:///android_asset/collageFilter/w14.jpg", "W14", it) }
            ?.let { filterModelList.add(it) }
        filtersList?.get(22)?.let { FilterModel("file:///android_asset/collageFilter/w15.jpg", "W15", it) }
            ?.let { filterModelList.add(it) }



        // Pushes the built list into the adapter in a single call, after all the presets are
        // added.
        adapterFilter?.replaceFilterData(filterModelList)


    }

    /**
     * Applies the tapped preset to the puzzle view, passing the running tap count.
     */
    override fun onCLick(position: Int, filterModel: FilterModel) {

        // The increment comes before the call, so the first tap after a reset sends 1.
        ++count
        activity?.findViewById<SquarePuzzleView>(R.id.puzzle_view)?.filterSet(
            filterModel.filter,gpuImage,requireContext(),count
        )

    }


    /**
     * Must run before any access to filterBinding, which is lateinit and throws if read earlier.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        filterBinding = FragmentCollageFilterBinding.inflate(inflater, container, false)
        return filterBinding.root
    }
    /**
     * Detaches the filter adapter from the RecyclerView once the view leaves the window, so the
     * view no longer holds it.
     */
    override fun onDestroy() {
        filterBinding.rvCollageFilter.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                filterBinding.rvCollageFilter.adapter = null
            }
        })
        super.onDestroy()
    }
    /**
     * Once bmpList is null, later tab refreshes add nothing, because every use goes through ?.
     */
    override fun onDetach() {
        super.onDetach()
        bmpList = null
    }

    /**
     * The order matters here. The state must exist before the lists and listeners are wired, and
     * the piece models are added before LiveData delivers, which happens once the lifecycle is
     * started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the tap counter, so a recreated view starts from 0.
        count=0
        bmpList = ArrayList()
        collageFilterModelList= ArrayList()
        gpuImage = GPUImage(requireContext())
        filterPack = ImageFilterPacks(requireContext())

       // The three setup calls only register adapters and observers. The piece data comes from the
       // two loops below.
       setupFilterRecyclerView()
        initAdjustAdapter()
       listeners()

        // Captures a bitmap for each piece that converts, skipping the nulls.
        activity?.findViewById<SquarePuzzleView>(R.id.puzzle_view)
            ?.puzzlePieces?.forEach {
                val drawable = it.drawable
                val bmp = BitmapUtils.drawableToBitmap(drawable)

                if (bmp != null) {
                    bmpList?.add(bmp)
                }

            }

        // Adds a model for every piece, even if its bitmap is null. This keeps indexes aligned
        // with puzzlePieces for selectedPiecePosition.
        activity?.findViewById<SquarePuzzleView>(R.id.puzzle_view)
            ?.puzzlePieces?.forEach {

                // Starts every piece with the three zero floats the constructor takes after the
                // bitmap.
                collageFilterModelList.add(CollageFilterModel(BitmapUtils.drawableToBitmap(it.drawable),  0F, 0F,0F)
                )


            }

        // A new piece selection resets count, so the filter tap counting restarts for that piece.
        collageViewModel.selectedPiecePosition.observe(viewLifecycleOwner, Observer {
            count=0



        })
    }



}
