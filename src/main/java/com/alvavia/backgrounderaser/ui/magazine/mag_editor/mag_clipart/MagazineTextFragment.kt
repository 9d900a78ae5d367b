/*
 * Drives the text panel of the magazine editor. A horizontal tool strip switches between
 * sub-panels for adding text, text colour, background, shadow, font and alignment. Every control
 * writes straight into the shared MagEditorActivity.currentClipArt, so an edit reaches whichever
 * clip art is current when the event fires, and is dropped when there is none. onCreateView caches
 * views from the binding, then builds the colour list and then the tool strip. The colour and
 * seek-bar callbacks read the tool adapter's current number at event time to choose between text,
 * background and shadow. New text from the add-text dialog comes back through onSaveClicked and
 * goes to the activity-scoped view model rather than being applied here.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_clipart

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
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorActivity
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorActivity.Companion.currentClipArt
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorViewModel
import com.alvavia.backgrounderaser.ui.text.ColorAdapterText
import com.alvavia.backgrounderaser.ui.text.ColorDataSource
import com.alvavia.backgrounderaser.ui.text.ColorPickerDialog
import com.alvavia.backgrounderaser.ui.text.DialogAddTextBuilder
import com.alvavia.backgrounderaser.ui.text.FontAdapter
import com.alvavia.backgrounderaser.ui.text.TextModel
import com.alvavia.backgrounderaser.ui.text.ToolTextAdapter
import com.alvavia.backgrounderaser.utils.Constants

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The fragment is itself the DialogAddTextBuilder callback, so the add-text dialog opened from
 * tool 0 reports back into onSaveClicked.
 */
class MagazineTextFragment : Fragment(), DialogAddTextBuilder.Callback {

    /**
     * This is set in onCreateView, and every init method and listener reads it, so none of them
     * may run before the view exists.
     */
    lateinit var binding: FragmentTextBinding
    /**
     * These are nullable aliases of binding views, assigned once in onCreateView before any init
     * method uses them.
     */
    private var rvToolText: RecyclerView? = null
    private var rvColor: RecyclerView? = null
    private var mToolTextAdapter: ToolTextAdapter? = null
    private var mColorAdapterText: ColorAdapterText? = null
    private var mFontAdapter: FontAdapter? = null
    private var sbOpacity: SeekBar? = null
    /**
     * These hold the last opacity percentages chosen for text and for background. They are
     * restored onto the shared seek bar when tool 1 or 2 is selected, and selectColor uses them to
     * bring a colour back from zero opacity.
     */
    var textOpacity = 100
    var backgroundOpacity = 20
    var prog: Int? = null

    /**
     * The view model is resolved from the host activity through Koin, so this fragment shares the
     * editor's instance; it is null if first read while the fragment has no activity.
     */
    private val viewModel: MagEditorViewModel? by lazy {
        activity?.getViewModel<MagEditorViewModel>()
    }

    /**
     * The empty default bodies let the anonymous listeners below override only onProgressChanged.
     */
    interface SimpleSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * These listeners are registered again on each alignment selection; each button sets the clip
     * art gravity first and then re-tints the three icons to match.
     */
    private fun initAlignTool() {
        binding.imageAlignRight.setOnClickListener {
            currentClipArt?.gravity = Gravity.END
            setIconGravity(Gravity.END)
        }
        binding.imageAlignLeft.setOnClickListener {
            currentClipArt?.gravity = Gravity.START
            setIconGravity(Gravity.START)
        }
        binding.imageAlignCenter.setOnClickListener {
            currentClipArt?.gravity = Gravity.CENTER
            setIconGravity(Gravity.CENTER)
        }
    }

    /**
     * Builds a fresh colour adapter and reattaches the opacity listener; it runs in onCreateView
     * and again each time tool 1 is chosen, which also switches the no-color entry back off.
     */
    private fun initColorAdapter() {
        rvColor?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mColorAdapterText = ColorAdapterText(object : ColorAdapterText.ColorSelectCallback {
            override fun pickColor() {
                // The tool number is captured when the picker opens, so Apply colours the part
                // that was active then, even if the tool changed while the dialog was up.
                val integer = mToolTextAdapter?.getCurrentNumberTool()
                val colorPicker = ColorPickerDialog(requireContext(), Color.parseColor("#000000"), false, object : ColorPickerDialog.OnColorPickerListener {
                    override fun onCancel(dialog: ColorPickerDialog?) {}
                    override fun onApply(dialog: ColorPickerDialog?, color: String?) {
                        when (integer) {
                            2 -> color?.let { currentClipArt?.setColorBackground(it) }
                            3 -> color?.let { currentClipArt?.colorShadow = it }
                            else -> currentClipArt?.colorText = color
                        }
                    }
                })
                colorPicker.show()
            }

            override fun selectColor(color: Int) {
                // The argument is an index into the ColorDataSource list, not a colour value.
                val result = ColorDataSource.getInstance().allData[color]
                val integer = mToolTextAdapter?.getCurrentNumberTool()
                when (integer) {
                    1 -> {
                        val integer2 = MagEditorActivity.currentClipArt?.opacityText
                        MagEditorActivity.currentClipArt?.colorText = result
                        // If the text was fully transparent, restoring the remembered opacity
                        // makes the new colour visible; when this changes the progress, the
                        // seek-bar listener fires and writes the value back to the clip art.
                        if (integer2 == 0) sbOpacity?.progress = textOpacity
                    }
                    2 -> {
                        val integer3 = MagEditorActivity.currentClipArt?.opacityBackground
                        // The setter, not the public field of the same name, so the colour is applied.
                        MagEditorActivity.currentClipArt?.setColorBackground(result)
                        // For example, background opacity 0 with backgroundOpacity 20 sets
                        // progress to 20, and the listener makes the background reappear at 20%.
                        if (integer3 == 0) sbOpacity?.progress = backgroundOpacity
                    }
                    3 -> {
                        val integer4 = MagEditorActivity.currentClipArt?.opacityShadow
                        MagEditorActivity.currentClipArt?.colorShadow = result
                        // Shadow keeps no remembered opacity, so a colour chosen while the shadow
                        // is at 0 restores it to 100.
                        if (integer4 == 0) binding.sbOpacityShadow.progress = 100
                    }
                    else -> MagEditorActivity.currentClipArt?.colorText = result
                }
            }

            // No colour is expressed as zero opacity: the matching seek bar moves to 0 and its
            // listener writes 0 to the clip art; for tool 1 nothing happens.
            override fun setNoColor() {
                val integer = mToolTextAdapter?.getCurrentNumberTool()
                when (integer) {
                    2 -> binding.sbOpacity.progress = 0
                    3 -> binding.sbOpacityShadow.progress = 0
                }
            }
        })
        rvColor?.adapter = mColorAdapterText
        mColorAdapterText?.setNoColor(false)

        // A single seek bar serves both text and background; the current tool number decides which
        // remembered field and which clip art property it updates.
        sbOpacity?.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                binding.tvValueOpacity.text = "$progress%"
                when (mToolTextAdapter?.getCurrentNumberTool()) {
                    1 -> {
                        textOpacity = progress
                        MagEditorActivity.currentClipArt?.opacityText = textOpacity
                    }
                    2 -> {
                        backgroundOpacity = progress
                        MagEditorActivity.currentClipArt?.opacityBackground = backgroundOpacity
                        prog = progress
                    }
                    else -> {
                        // This branch is reached for any tool other than 1 and 2, including a null
                        // tool number; both of its branches leave the progress in textOpacity.
                        if (backgroundOpacity == progress) {
                            MagEditorActivity.currentClipArt?.opacityText = textOpacity
                            textOpacity = progress
                        } else {
                            textOpacity = progress
                            MagEditorActivity.currentClipArt?.opacityText = textOpacity
                        }
                    }
                }
            }
        })
    }

    /**
     * Creates the tool strip; each click hides every sub-panel except the one the chosen position
     * needs.
     */
    private fun initToolText() {
        rvToolText?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Tool positions: 0 add text, 1 text color, 2 background, 3 shadow, 4 font, 5 align
        mToolTextAdapter = ToolTextAdapter(requireContext()) { pos: Int? ->
            when (pos) {
                // Because this fragment is passed in as the callback, the saved text arrives in
                // onSaveClicked.
                0 -> DialogAddTextBuilder(requireContext(), this, null).build().show()
                1 -> {
                    binding.layoutOpacityColor.visibility = View.VISIBLE
                    binding.layoutShadow.visibility = View.GONE
                    binding.rvColor.visibility = View.VISIBLE
                    binding.rvFont.visibility = View.GONE
                    binding.layoutAlign.visibility = View.GONE
                    // The remembered text opacity is restored before the colour adapter is
                    // rebuilt, so the seek bar and its label match textOpacity.
                    binding.sbOpacity.progress = textOpacity
                    initColorAdapter()
                }
                2 -> {
                    binding.layoutOpacityColor.visibility = View.VISIBLE
                    binding.layoutShadow.visibility = View.GONE
                    binding.rvFont.visibility = View.GONE
                    binding.rvColor.visibility = View.VISIBLE
                    binding.layoutAlign.visibility = View.GONE
                    // Background and shadow show the no-color entry, and choosing it drops that
                    // part's opacity to 0.
                    binding.sbOpacity.progress = backgroundOpacity
                    mColorAdapterText?.setNoColor(true)
                }
                3 -> {
                    binding.layoutOpacityColor.visibility = View.GONE
                    binding.layoutShadow.visibility = View.VISIBLE
                    binding.rvFont.visibility = View.GONE
                    // The shadow listeners are bound again each time this tool opens; they write
                    // saturation, opacity and offset straight to the clip art.
                    initshadowtool()
                    binding.rvColor.visibility = View.VISIBLE
                    binding.layoutAlign.visibility = View.GONE
                    mColorAdapterText?.setNoColor(true)
                }
                4 -> {
                    binding.layoutOpacityColor.visibility = View.GONE
                    binding.layoutShadow.visibility = View.GONE
                    binding.rvColor.visibility = View.GONE
                    binding.rvFont.visibility = View.VISIBLE
                    binding.layoutAlign.visibility = View.GONE
                    // A new font adapter is built on every visit to this tool.
                    initFontTool()
                }
                5 -> onTextAlignClicked()
            }
        }
        rvToolText?.adapter = mToolTextAdapter
    }

    /**
     * Wires the shadow saturation and opacity bars and the five offset buttons. Each one writes to
     * whichever clip art is current when it fires.
     */
    private fun initshadowtool() {
        binding.sbSaturationShadow.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                currentClipArt?.saturationShadow = progress
                binding.tvValueSaturationShadow.text = "$progress%"
            }
        })
        binding.sbOpacityShadow.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                binding.tvValueOpacityShadow.text = "$progress%"
                currentClipArt?.opacityShadow = progress
            }
        })

        // Each tap nudges the shadow offset by 1. The bound is checked before the step, so the
        // reachable range is -11 to 11: dxShadow -10 becomes -11, and at -11 a further left tap
        // does nothing.
        val listener = View.OnClickListener { v ->
            if (currentClipArt == null) return@OnClickListener
            val xs = currentClipArt?.dxShadow
            val ys = currentClipArt?.dyShadow

            when (v.id) {
                R.id.image_shadow_left -> if (xs != null && xs >= -10) currentClipArt?.dxShadow = xs - 1
                R.id.image_shadow_right -> if (xs != null && xs <= 10) currentClipArt?.dxShadow = xs + 1
                R.id.image_shadow_top -> if (ys != null && ys >= -10) currentClipArt?.dyShadow = ys - 1
                R.id.image_shadow_bottom -> if (ys != null && ys <= 10) currentClipArt?.dyShadow = ys + 1
                // The centre button resets both offsets to zero whatever their current values are.
                R.id.image_shadow_center -> {
                    currentClipArt?.dxShadow = 0f
                    currentClipArt?.dyShadow = 0f
                }
            }
        }
        binding.imageShadowLeft.setOnClickListener(listener)
        binding.imageShadowRight.setOnClickListener(listener)
        binding.imageShadowTop.setOnClickListener(listener)
        binding.imageShadowBottom.setOnClickListener(listener)
        binding.imageShadowCenter.setOnClickListener(listener)
    }

    /**
     * Resolves the colour resource to an actual colour and applies it as a single-state tint.
     */
    private fun setColorForImageView(img: ImageView, colorId: Int) {
        val color = ContextCompat.getColor(requireContext(), colorId)
        ImageViewCompat.setImageTintList(img, ColorStateList.valueOf(color))
    }

    /**
     * Highlights the icon for the given gravity and blackens the other two; any other value, or
     * null, leaves all tints unchanged.
     */
    private fun setIconGravity(gravity: Int?) {
        when (gravity) {
            Gravity.START -> {
                setColorForImageView(binding.imageAlignLeft, R.color.color_3cc2f5_legend)
                setColorForImageView(binding.imageAlignCenter, R.color.black)
                setColorForImageView(binding.imageAlignRight, R.color.black)
            }
            Gravity.END -> {
                setColorForImageView(binding.imageAlignLeft, R.color.black)
                setColorForImageView(binding.imageAlignCenter, R.color.black)
                setColorForImageView(binding.imageAlignRight, R.color.color_3cc2f5_legend)
            }
            Gravity.CENTER -> {
                setColorForImageView(binding.imageAlignLeft, R.color.black)
                setColorForImageView(binding.imageAlignCenter, R.color.color_3cc2f5_legend)
                setColorForImageView(binding.imageAlignRight, R.color.black)
            }
        }
    }

    fun initFontTool() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvFont.layoutManager = layoutManager
        // The adapter position is stored directly as the clip art's font index.
        mFontAdapter = FontAdapter(requireContext()) { position ->
            currentClipArt?.font = position
        }
        binding.rvFont.adapter = mFontAdapter
    }

    override fun onSaveClicked(result: String?, isEditOldText: Boolean) {
        // The trim drops every character up to and including space, control characters too, so
        // input of only spaces yields an empty string and nothing is saved. The TextModel still
        // receives the untrimmed text.
        val trimmedResult = result?.trim { it <= ' ' }
        val noErrorString = !TextUtils.isEmpty(trimmedResult)
        if (noErrorString) {
            val textModel = TextModel(result, isEditOldText)
            // The flag is set before the view model value changes, so it is already true by the
            // time that change is seen.
            Constants.checkCurrentClipArt = true
            viewModel?.textModel?.value = textModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTextBinding.inflate(inflater, container, false)
        rvToolText = binding.rvToolText
        rvColor = binding.rvColor
        sbOpacity = binding.sbOpacity
        binding.lifecycleOwner = this
        // The colour adapter is built before the tool strip. Its callbacks look up
        // mToolTextAdapter only when they fire, so its being null at this point is never read.
        initColorAdapter()
        initToolText()
        return binding.root
    }

    /**
     * Shows only the alignment panel and tints the icons from the current clip art's gravity; with
     * no clip art the tints stay as they were.
     */
    fun onTextAlignClicked() {
        initAlignTool()
        binding.layoutAlign.visibility = View.VISIBLE
        binding.layoutOpacityColor.visibility = View.GONE
        binding.layoutShadow.visibility = View.GONE
        binding.rvColor.visibility = View.GONE
        binding.rvFont.visibility = View.GONE
        rvColor?.visibility = View.GONE
        currentClipArt?.let { setIconGravity(it.gravity) }
    }
}
