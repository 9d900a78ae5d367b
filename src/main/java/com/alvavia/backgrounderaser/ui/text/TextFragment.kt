/*
 * Drives a text-styling panel: a horizontal tool bar switches between sub-panels for text colour,
 * background, shadow, font and alignment, and each control writes its value straight to the clip
 * art objects held statically by EditorActivity and CollageActivity. Creating the view builds the
 * colour list and the tool bar and opens the add-text dialog at once; saving that dialog publishes
 * one TextModel to the editor, collage and sticker view models and turns on text mode in both
 * activities. The tool bar adapter's currentNumberTool is the shared state that decides which
 * property a colour tap or the opacity slider changes. The font list is built only when first
 * opened, while the shadow and alignment listeners are attached again each time those panels open.
 */
package com.alvavia.backgrounderaser.ui.text

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.FragmentTextBinding
import com.alvavia.backgrounderaser.ui.collage.activity.CollageActivity
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import com.alvavia.backgrounderaser.ui.editor.EditorActivity
import com.alvavia.backgrounderaser.ui.editor.EditorViewModel
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.WhatsAppStickerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Text tool panel. Every edit is sent both to EditorActivity.currentClipArt and to
 * CollageActivity.currentClipArt, so it works in whichever screen currently has a clip art
 * selected.
 */
class TextFragment : Fragment(), DialogAddTextBuilder.Callback {
    /**
     * Assigned in onCreateView; reading it before then throws, and every setup method below relies
     * on it.
     */
    lateinit var binding: FragmentTextBinding
    /**
     * rvToolText, rvColor and sbOpacity are copied from binding in onCreateView, so they refer to
     * the same views as binding.rvToolText, binding.rvColor and binding.sbOpacity.
     */
    private var rvToolText: RecyclerView? = null
    /**
     * Its currentNumberTool holds one of the companion positions and decides which clip art
     * property the colour list and the opacity slider change.
     */
    private var mToolTextAdapter: ToolTextAdapter? = null
    private var mColorAdapterText: ColorAdapterText? = null
    /**
     * Stays null until the font panel is first opened; onTextFontClicked then builds it through
     * initFontTool.
     */
    private var mFontAdapter: FontAdapter? = null
    private var sbOpacity: SeekBar? = null
    private var rvColor: RecyclerView? = null
    /**
     * Syncs the font list's selection to the selected clip art and scrolls to it. The Editor clip
     * art is handled first and the Collage one second, so when both exist the Collage font is the
     * one left selected. The adapter is only refreshed when the stored number differs; a null font
     * keeps the old selection but still refreshes the list.
     */
    fun onTextFontClicked() {
        // initFontTool calls requireView, so this must run after onCreateView; later calls reuse
        // the adapter.
        if (mFontAdapter == null) {
            initFontTool()
        }

        val currentFont = EditorActivity.currentClipArt?.font
        if (EditorActivity.currentClipArt != null) {
            if (mFontAdapter!!.numberFont != currentFont) {
                if (currentFont != null) {
                    mFontAdapter?.numberFont = currentFont
                }
                mFontAdapter?.notifyDataSetChanged()
            }
        }


        // The font number doubles as the list position, e.g. font 3 scrolls to the fourth item.
        currentFont?.let { requireView().findViewById<RecyclerView>(R.id.rvFont).smoothScrollToPosition(it) }

        val currentClipArtfrag = CollageActivity.currentClipArt?.font
        if (CollageActivity.currentClipArt != null) {
            if (mFontAdapter!!.numberFont != currentClipArtfrag) {
                if (currentClipArtfrag != null) {
                    mFontAdapter?.numberFont = currentClipArtfrag
                }
                mFontAdapter?.notifyDataSetChanged()
            }
        }


        currentClipArtfrag?.let { requireView().findViewById<RecyclerView>(R.id.rvFont).smoothScrollToPosition(it) }


    }

    /**
     * Lazily resolved once, so a null activity stays null for the fragment's
     * lifetime and that model is skipped in onSaveClicked.
     */
    private val editActivityViewModel: EditorViewModel? by lazy {
        this@TextFragment.activity?.getViewModel<EditorViewModel>()
    }

    private val collageViewModel: CollageViewModel? by lazy {
        this@TextFragment.activity?.getViewModel<CollageViewModel>()
    }

    private val whatsappview: WhatsAppStickerViewModel? by lazy {
        this@TextFragment.activity?.getViewModel<WhatsAppStickerViewModel>()
    }


    /**
     * Inflates the binding, caches three of its views, then builds the colour list and the tool
     * bar; initToolText also opens the add-text dialog, so that dialog appears each time the view
     * is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTextBinding.inflate(inflater, container, false)
        rvToolText = binding.rvToolText
        rvColor = binding.rvColor
        sbOpacity = binding.sbOpacity
        // Lets data-bound expressions in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this)
        initColorAdapter()
        initToolText()
        return binding.root
    }

    /**
     * Attaches the three alignment listeners; it runs each time the align panel opens, so the
     * earlier listeners are replaced rather than stacked. Each tap sets the gravity on both clip
     * arts and then recolours the icons to mark the choice.
     */
    private fun initAlignTool() {
        binding.imageAlignRight.setOnClickListener {

            EditorActivity.currentClipArt?.setGravity(Gravity.END)
            CollageActivity.currentClipArt?.setGravity(Gravity.END)
            setIconGravity(Gravity.END)
        }
        binding.imageAlignLeft.setOnClickListener {
            EditorActivity.currentClipArt?.setGravity(Gravity.START)
            CollageActivity.currentClipArt?.setGravity(Gravity.START)
            setIconGravity(Gravity.START)
        }
        binding.imageAlignCenter.setOnClickListener {
            EditorActivity.currentClipArt?.setGravity(Gravity.CENTER)
            CollageActivity.currentClipArt?.setGravity(Gravity.CENTER)
            setIconGravity(Gravity.CENTER)
        }
    }

    /**
     * Builds a fresh colour adapter and opacity slider listener. It runs from onCreateView and
     * again each time the text colour tool is tapped, so any earlier adapter and listener are
     * replaced and setNoColor(false) is restored.
     */
    private fun initColorAdapter() {
        if (rvColor != null) {
            rvColor!!.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }



                mColorAdapterText = ColorAdapterText(object :
                    ColorAdapterText.ColorSelectCallback {
                    override fun selectColor(color: Int) {

                        // The callback passes an index into ColorDataSource's list, and the entry
                        // at that index must be a String holding the colour.
                        val arraysuggestColors =
                            ColorDataSource.getInstance().allData
                        val colorsucccess = arraysuggestColors[color] as String
                        // The three styled tools here write to one screen only: the Collage clip
                        // art when one is selected, otherwise the Editor clip art; any other tool
                        // colours the text on both.
                        when (mToolTextAdapter?.currentNumberTool) {
                            TEXT_COLOR -> {


                                if (CollageActivity.currentClipArt != null) {

                                    // Opacity is read before the colour is set. If the text was
                                    // fully transparent (0), the slider is moved to 100 so the new
                                    // colour shows; that setProgress call reaches the opacity
                                    // listener below, which writes 100 as text opacity while
                                    // TEXT_COLOR is active.
                                    val currentClipArtopctext = CollageActivity.currentClipArt?.opacityText
                                    CollageActivity.currentClipArt?.colorText = colorsucccess




                                    if (currentClipArtopctext != null) {
                                        if (currentClipArtopctext == 0) {
                                            sbOpacity?.setProgress(100)
                                        }
                                    }


                                } else {

                                    val currentClipArtopctext = EditorActivity.currentClipArt?.opacityText
                                    EditorActivity.currentClipArt?.colorText = colorsucccess




                                    if (currentClipArtopctext != null) {
                                        if (currentClipArtopctext == 0) {
                                            sbOpacity?.setProgress(100)
                                        }
                                    }


                                }

                            }
                            TEXT_BACKGROUND -> {



                                if (CollageActivity.currentClipArt != null) {

                                    // Same pattern for the background, but a transparent
                                    // background is raised to 20 rather than 100, giving a faint
                                    // fill once a colour is picked; the slider listener then
                                    // applies it as background opacity.
                                    val currentClipArtopcTextbk = CollageActivity.currentClipArt?.opacityBackground

                                    CollageActivity.currentClipArt?.setColorBackground(colorsucccess)



                                    if (currentClipArtopcTextbk != null) {
                                        if (currentClipArtopcTextbk == 0) {
                                            sbOpacity!!.setProgress(20)
                                        }
                                    }


                                } else {


                                    val currentClipArtopcTextbk = EditorActivity.currentClipArt?.opacityBackground

                                    EditorActivity.currentClipArt?.setColorBackground(colorsucccess)




                                    if (currentClipArtopcTextbk != null) {
                                        if (currentClipArtopcTextbk == 0) {
                                            sbOpacity!!.setProgress(20)
                                        }
                                    }


                                }


                            }
                            TEXT_SHADOW -> {
                                if (CollageActivity.currentClipArt != null) {

                                    // Here the shadow slider is moved instead, so its listener
                                    // from initshadowtool sets shadow opacity 100 on both clip
                                    // arts; that listener is only attached once the shadow panel
                                    // has been opened.
                                    val currentClipArtTextShadowOpc = CollageActivity.currentClipArt?.opacityShadow

                                    CollageActivity.currentClipArt?.colorShadow = colorsucccess

                                    if (currentClipArtTextShadowOpc != null) {
                                        if (currentClipArtTextShadowOpc == 0) {
                                            binding.sbOpacityShadow.setProgress(100)
                                        }
                                    }



                                } else {


                                    val currentClipArtTextShadowOpc = EditorActivity.currentClipArt?.opacityShadow

                                    EditorActivity.currentClipArt?.colorShadow = colorsucccess

                                    if (currentClipArtTextShadowOpc != null) {
                                        if (currentClipArtTextShadowOpc == 0) {
                                            binding.sbOpacityShadow.setProgress(100)
                                        }
                                    }



                                }
                            }
                            else -> {


                                EditorActivity.currentClipArt?.colorText = colorsucccess

                                CollageActivity.currentClipArt?.colorText = colorsucccess


                            }
                        }

                    }

                    // The picked colour goes to the property of the active tool on both screens'
                    // clip arts.
                    override fun pickColor() {
                        // The tool is captured when the dialog opens, so where the picked colour
                        // goes is fixed by the tool active at that moment.
                        val currentTool = mToolTextAdapter?.currentNumberTool
                        // The dialog opens on black whatever the current colour is.
                        val colorPickerDialog = ColorPickerDialog(requireContext(),
                            Color.parseColor("#000000"), false,
                            object : ColorPickerDialog.OnColorPickerListener {
                                override fun onApply(dialog: ColorPickerDialog?, colorpick: String?) {

                                    val collageClipArt = CollageActivity.currentClipArt

                                    // Unlike selectColor, each branch here writes to both clip
                                    // arts rather than preferring the Collage one.
                                    when (currentTool) {
                                        TEXT_BACKGROUND -> if (colorpick != null) {
                                            EditorActivity.currentClipArt?.setColorBackground(colorpick)
                                            collageClipArt?.setColorBackground(colorpick)
                                        }
                                        TEXT_SHADOW -> if (colorpick != null) {
                                            EditorActivity.currentClipArt?.colorShadow = colorpick
                                            collageClipArt?.colorShadow = colorpick
                                        }
                                        else -> {
                                            if (colorpick != null) {
                                                EditorActivity.currentClipArt?.colorText = colorpick
                                            }
                                            if (collageClipArt != null) {
                                                collageClipArt.colorText = colorpick
                                            }
                                        }
                                    }

                                }

                                override fun onCancel(dialog: ColorPickerDialog?) {}
                            })
                        colorPickerDialog.show()
                    }

                    // Moving a slider to 0 goes through its listener, so choosing no colour sets
                    // the background or shadow opacity to 0 instead of clearing the colour itself;
                    // other tools ignore this call.
                    override fun setNoColor() {
                        when (mToolTextAdapter?.currentNumberTool) {
                            TEXT_BACKGROUND -> binding.sbOpacity.setProgress(0)
                            TEXT_SHADOW -> binding.sbOpacityShadow.setProgress(0)
                        }
                    }
                })
                rvColor?.adapter = mColorAdapterText
                // false for the text colour tool; the shadow and background panels pass true when
                // they open.
                mColorAdapterText?.setNoColor(false)
                // Listener for the shared opacity slider; since fromUser is not checked, it also
                // acts on the setProgress calls made in selectColor and setNoColor, not only on
                // user drags.
                sbOpacity!!.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progrss: Int,
                        fromUser: Boolean
                    ) {
                        super.onProgressChanged(seekBar, progrss, fromUser)
                        // The label tracks the slider, e.g. progress 45 shows 45%.
                        binding.tvValueOpacity.setText("" + progrss + "%")
                        when (mToolTextAdapter?.currentNumberTool) {
                            TEXT_COLOR -> {
                                run {
                                    EditorActivity.currentClipArt?.setOpacityText(progrss)
                                    CollageActivity.currentClipArt?.setOpacityText(progrss)
                                }
                            }
                            TEXT_BACKGROUND -> {
                                EditorActivity.currentClipArt?.setOpacityBackground(progrss)

                                CollageActivity.currentClipArt?.setOpacityBackground(progrss)
                            }
                            else -> {
                                EditorActivity.currentClipArt?.setOpacityText(progrss)

                                CollageActivity.currentClipArt?.setOpacityText(progrss)
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        super.onStartTrackingTouch(seekBar)
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        super.onStopTrackingTouch(seekBar)
                    }
                })
            }
    /**
     * Builds the font list once. The layout manager is told to start at position 8, 20 pixels in,
     * and the adapter marks font 8 as selected to match that start. Each pick writes the font
     * number to both clip arts. Needs the view to exist, as it calls requireView.
     */
    fun initFontTool() {
        val linearLayoutManager =
            LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager.scrollToPositionWithOffset(8, 20)
        binding.rvFont.setLayoutManager(linearLayoutManager)
        mFontAdapter = FontAdapter(requireContext()) { number ->

            EditorActivity.currentClipArt?.font = number

            CollageActivity.currentClipArt?.font = number
              }
        mFontAdapter?.numberFont = 8
        requireView().findViewById<RecyclerView>(R.id.rvFont).setAdapter(mFontAdapter)
    }

    /**
     * Maps taps in the tool bar to panels by the positions in the companion object.
     */
    private fun initToolText() {
        if (rvToolText != null) {
            rvToolText!!.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        DialogAddTextBuilder(requireContext(), this, null).build().show() // ask for the text first
        mToolTextAdapter = ToolTextAdapter(requireContext()) { position ->
            when (position) {
                // Opens another add-text dialog and leaves the panels as they are; its save comes
                // back through onSaveClicked.
                ADD_TEXT -> DialogAddTextBuilder(
                    requireContext(),
                    this@TextFragment,
                    null
                ).build().show()
                TEXT_COLOR -> {
                    binding.layoutOpacityColor.visibility = View.VISIBLE
                    binding.layoutShadow.visibility = View.GONE

                    binding.rvColor.visibility = View.VISIBLE
                    binding.rvFont.visibility = View.GONE
                    binding.layoutAlign.visibility = View.GONE
                    // Rebuilding the colour adapter resets setNoColor to false, undoing the true
                    // set by the shadow or background panel.
                    initColorAdapter()
                }
                TEXT_SHADOW -> {
                    binding.layoutOpacityColor.visibility = View.GONE
                    binding.layoutShadow.visibility = View.VISIBLE

                    binding.rvFont.visibility = View.GONE
                    // Called on every visit, so the shadow sliders and arrow buttons get new
                    // listeners each time, replacing the earlier ones.
                    initshadowtool()


                    binding.rvColor.visibility = View.VISIBLE
                    binding.layoutAlign.visibility = View.GONE
                    mColorAdapterText?.setNoColor(true)


                }
                TEXT_BACKGROUND -> {
                    binding.layoutOpacityColor.visibility = View.VISIBLE
                    binding.layoutShadow.visibility = View.GONE

                    binding.rvFont.visibility = View.GONE
                    // Background reuses the current colour adapter and the shared opacity slider,
                    // whose behaviour follows currentNumberTool.
                    binding.rvColor.visibility = View.VISIBLE
                    binding.layoutAlign.visibility = View.GONE
                    mColorAdapterText?.setNoColor(true)


                }

                TEXT_FONT -> {
                    binding.layoutOpacityColor.visibility = View.GONE
                    binding.layoutShadow.visibility = View.GONE
                    binding.rvColor.visibility = View.GONE
                    binding.layoutAlign.visibility = View.GONE
                    binding.rvFont.visibility = View.VISIBLE
                    onTextFontClicked()
                }

                TEXT_ALIGN -> {
                    onTextAlignClicked()

                }

            }
        }

        rvToolText?.adapter = mToolTextAdapter
    }

    /**
     * Tints the icon with a colour resource resolved against this fragment's context.
     */
    private fun setColorForImageView(img: ImageView, resId: Int) {
        ImageViewCompat.setImageTintList(
            img,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), resId))
        )
    }

    /**
     * Highlights the icon for START, CENTER or END and sets the other two to black; any other
     * value, null included, leaves the tints unchanged.
     */
    private fun setIconGravity(gravity: Int?) {

        when (gravity) {


            Gravity.START -> {
                setColorForImageView(binding.imageAlignLeft, R.color.color_3cc2f5_legend)
                setColorForImageView(binding.imageAlignCenter, R.color.black)
                setColorForImageView(binding.imageAlignRight, R.color.black)


            }
            Gravity.CENTER -> {
                setColorForImageView(binding.imageAlignLeft, R.color.black)
                setColorForImageView(binding.imageAlignCenter, R.color.color_3cc2f5_legend)
                setColorForImageView(binding.imageAlignRight, R.color.black)

            }

            Gravity.END -> {
                setColorForImageView(binding.imageAlignLeft, R.color.black)
                setColorForImageView(binding.imageAlignCenter, R.color.black)
                setColorForImageView(binding.imageAlignRight, R.color.color_3cc2f5_legend)

            }
        }
    }

    /**
     * Wires the shadow saturation and opacity sliders to both clip arts and gives the five arrow
     * buttons one shared click listener.
     */
    private fun initshadowtool() {
        binding.sbSaturationShadow.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progrss: Int,
                fromUser: Boolean
            ) {
                super.onProgressChanged(seekBar, progrss, fromUser)
                EditorActivity.currentClipArt?.setSaturationShadow(progrss)
                CollageActivity.currentClipArt?.setSaturationShadow(progrss)

                binding.tvValueSaturationShadow.text = "$progrss%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                super.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                super.onStopTrackingTouch(seekBar)
            }
        })
        binding.sbOpacityShadow.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progrss: Int,
                fromUser: Boolean
            ) {
                super.onProgressChanged(seekBar, progrss, fromUser)
                EditorActivity.currentClipArt?.setOpacityShadow(progrss)
                CollageActivity.currentClipArt?.setOpacityShadow(progrss)

                binding.tvValueOpacityShadow.text = "$progrss%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                super.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                super.onStopTrackingTouch(seekBar)
            }
        })
        // Each tap handles the Editor clip art inside the labelled run block first, then the
        // Collage one. return@editor leaves only that block, while return@OnClickListener ends the
        // whole click.
        val onClickShadowPosition = View.OnClickListener { v ->

            run<Unit> editor@{
            if(EditorActivity.currentClipArt == null){
                return@editor
            }

            // When the Editor has no clip art, or its bottom or right limit is reached, only the
            // Editor part is skipped; the Collage clip art is still moved.
            val dx = EditorActivity.currentClipArt?.dxShadow
            val dy = EditorActivity.currentClipArt?.dyShadow
            when (v.id) {
                R.id.image_shadow_center -> {
                    // Center resets both offsets to 0 whatever they were.
                    EditorActivity.currentClipArt?.setDxShadow(0f)
                    EditorActivity.currentClipArt?.setDyShadow(0f)
                }
                // Offsets move by 1 per tap and stay within -11 to 11: the check allows a step
                // from -10, e.g. dy -10 becomes -11, after which further top taps are ignored.
                R.id.image_shadow_top -> if (dy != null && dy >= -10) EditorActivity.currentClipArt
                    ?.setDyShadow(dy - 1)
                R.id.image_shadow_bottom -> if (dy != null) {
                    if (dy <= 10) EditorActivity.currentClipArt
                        ?.setDyShadow(dy + 1) else return@editor
                }
                R.id.image_shadow_left -> if (dx != null && dx >= -10) EditorActivity.currentClipArt
                    ?.setDxShadow(dx - 1)
                R.id.image_shadow_right -> if (dx != null) {
                    if (dx <= 10) EditorActivity.currentClipArt?.setDxShadow(dx + 1) else return@editor
                }
            }
            }

            if(CollageActivity.currentClipArt == null){
                return@OnClickListener
            }

            val dxk = CollageActivity.currentClipArt?.dxShadow
            val dyk = CollageActivity.currentClipArt?.dyShadow
            // Same bounds as the Editor block, e.g. dxk 10 steps right to 11, then further right
            // taps do nothing.
            when (v.id) {
                R.id.image_shadow_center -> {
                    CollageActivity.currentClipArt?.setDxShadow(0f)

                    CollageActivity.currentClipArt?.setDyShadow(0f)

                }
                R.id.image_shadow_top -> if (dyk != null && dyk >= -10) CollageActivity.currentClipArt?.setDyShadow(dyk - 1)


                R.id.image_shadow_bottom -> if (dyk != null && dyk <= 10) CollageActivity.currentClipArt?.setDyShadow(dyk + 1)


                R.id.image_shadow_left -> if (dxk != null && dxk >= -10) CollageActivity.currentClipArt?.setDxShadow(dxk - 1)


                R.id.image_shadow_right -> if (dxk != null && dxk <= 10) CollageActivity.currentClipArt?.setDxShadow(dxk + 1)


            }

        }
        binding.imageShadowLeft.setOnClickListener(onClickShadowPosition)
        binding.imageShadowRight.setOnClickListener(onClickShadowPosition)
        binding.imageShadowTop.setOnClickListener(onClickShadowPosition)
        binding.imageShadowBottom.setOnClickListener(onClickShadowPosition)
        binding.imageShadowCenter.setOnClickListener(onClickShadowPosition)
    }

    /**
     * Null or blank text is dropped: trimming removes characters up to the space code, so a text
     * of only spaces or newlines returns without any change.
     */
    override fun onSaveClicked(text: String?, isEditOldText: Boolean) {
        if (TextUtils.isEmpty(text?.trim { it <= ' ' })) {
            return
        }
        // One TextModel instance goes to all three view models; each call is null-safe, so a view
        // model that could not be resolved is skipped.
        val textModel = TextModel(text, isEditOldText)
        editActivityViewModel?.text?.value = textModel
        collageViewModel?.text?.value = textModel
        whatsappview?.text?.value = textModel



        // Text mode is switched on for both activities through their static showTextMode,
        // whichever one hosts this fragment.
        EditorActivity.showTextMode(true)
        CollageActivity.showTextMode(true)
    }

    /**
     * Shows only the alignment panel and marks the current gravity. The Collage gravity is applied
     * last, so when both clip arts exist its alignment is the one highlighted.
     */
    fun onTextAlignClicked() {
        initAlignTool()
        binding.layoutAlign.visibility = View.VISIBLE
        binding.layoutOpacityColor.visibility = View.GONE
        binding.layoutShadow.visibility = View.GONE

        binding.rvColor.visibility = View.GONE
        binding.rvFont.visibility = View.GONE
        rvColor!!.visibility = View.GONE
        if (EditorActivity.currentClipArt != null) {
            setIconGravity(EditorActivity.currentClipArt?.gravity)
        }
        if (CollageActivity.currentClipArt != null) {
            setIconGravity(CollageActivity.currentClipArt?.gravity)
        }


    }

    /**
     * Default no-op bodies let the anonymous listeners above override only the methods they use;
     * their overrides of the two tracking methods just call these empty defaults.
     */
    interface SimpleSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progrss: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    // positions of the tools in the text tool bar
    private companion object {
        /**
         * Taps arrive as positions and are matched against these values, as is currentNumberTool;
         * ADD_TEXT opens a dialog instead of a panel.
         */
        const val ADD_TEXT = 0
        const val TEXT_COLOR = 1
        const val TEXT_BACKGROUND = 2
        const val TEXT_SHADOW = 3
        const val TEXT_FONT = 4
        const val TEXT_ALIGN = 5
    }
}
