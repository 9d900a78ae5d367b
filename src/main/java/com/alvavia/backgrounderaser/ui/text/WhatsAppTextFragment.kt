/*
 * Hosts the text-editing tools of the sticker editor and copies each choice into fields of the
 * WhatsAppStickerViewModel shared with the host activity. A horizontal tool strip picks which
 * panel shows (colour list, opacity bar, shadow bar, font list). The colour, opacity, shadow and
 * font handlers then write the selected colour string, opacity, saturation or font index into the
 * view model. Text entered in the add-text dialog comes back through onSaveClicked. onCreateView
 * must run first, because it sets binding, rvColor and sbOpacity and builds the colour adapter
 * before the tool strip that uses it.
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
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.WatextDataBinding
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.WhatsAppStickerViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Implements DialogAddTextBuilder.Callback so the add-text dialog opened by tool 0 reports back
 * through onSaveClicked.
 */
class WhatsAppTextFragment(
) : Fragment(), DialogAddTextBuilder.Callback {

    // Shared with the host activity; null while the fragment is detached.
    private val whatsappview: WhatsAppStickerViewModel? by lazy {
        // lazy caches its first result, so if this is first read while the fragment is detached,
        // the cached null stays for the fragment's life.
        activity?.getViewModel<WhatsAppStickerViewModel>()
    }
    /**
     * Replaced with a fresh adapter each time the font tool is opened.
     */
    private var mFontAdapter: FontAdapter? = null

    private var rvToolText: RecyclerView? = null

    private var mToolTextAdapter: ToolTextAdapter? = null

    private var rvColor: RecyclerView? = null

    private var mColorAdapterText: ColorAdapterText? = null

    private var sbOpacity: SeekBar? = null

    var isFrist = false
    /**
     * Holds the last palette colour taken from ColorDataSource in selectColor, the same string
     * that is written to the view model.
     */
    var colorCSS: String = "000000"

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WatextDataBinding

    /**
     * The adapter passes the tapped tool index to the lambda, which shows the panels for that tool
     * and hides the rest.
     */
    private fun initToolText() {
        rvToolText?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Tools: 0 add text, 1 text colour, 2 background colour, 3 shadow, 4 font
        mToolTextAdapter = ToolTextAdapter(requireContext(), true) {
            when (it) {
                0 -> {
                    // Passing this as the callback routes the saved text to onSaveClicked.
                    DialogAddTextBuilder(requireContext(), this, null).build().show()
                }
                1 -> {
                    binding.layoutOpacityColor.visibility = View.VISIBLE
                    binding.layoutShadow.visibility = View.GONE
                    binding.rvColor.visibility = View.VISIBLE
                    binding.rvFont.visibility = View.GONE
                    binding.layoutAlign.visibility = View.GONE
                    // Tool 1 rebuilds the colour adapter and re-attaches the opacity listener,
                    // which ends with setNoColor(false).
                    initColorAdapter()

                }
                2 -> {
                    binding.layoutOpacityColor.visibility = View.VISIBLE
                    binding.layoutShadow.visibility = View.GONE
                    binding.rvFont.visibility = View.GONE
                    binding.rvColor.visibility = View.VISIBLE
                    binding.layoutAlign.visibility = View.GONE
                    // Tools 2 and 3 keep the adapter built earlier and only call setNoColor(true)
                    // on it.
                    mColorAdapterText?.setNoColor(true)
                }
                3 -> {
                    binding.layoutOpacityColor.visibility = View.GONE
                    binding.layoutShadow.visibility = View.VISIBLE
                    binding.rvFont.visibility = View.GONE
                    // setOnSeekBarChangeListener replaces any earlier listener, so choosing tool 3
                    // repeatedly never stacks handlers.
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
                    onTextFontClicked()
                }

            }
        }
        rvToolText?.adapter = mToolTextAdapter
    }

    /**
     * The listeners only change icon tints. They are installed by onTextAlignClicked, so the icons
     * do nothing until that has run.
     */
    private fun initAlignTool() {
        binding.imageAlignRight.setOnClickListener {
            setIconGravity(Gravity.END)
        }
        binding.imageAlignLeft.setOnClickListener {
            setIconGravity(Gravity.START)
        }
        binding.imageAlignCenter.setOnClickListener {
            setIconGravity(Gravity.CENTER)
        }
    }

    private fun initshadowtool() {
        with(binding) {
            sbSaturationShadow.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    super.onProgressChanged(seekBar, progress, fromUser)
                    // Every change, from the user or from code, stores the raw progress as the
                    // shadow saturation.
                    whatsappview?.shadowSaturation?.value=progress


                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    super.onStartTrackingTouch(seekBar)

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    super.onStopTrackingTouch(seekBar)
                }
            })
        }
    }


    /**
     * The chosen icon gets the accent colour and the other two get black. A null or any other
     * gravity matches no branch and leaves the tints as they were.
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

    private fun setColorForImageView(img: ImageView, @ColorRes colorId: Int) {
        // Resolves the colour resource against the current context and applies it as a
        // single-state tint, so every view state shows the same colour.
        ImageViewCompat.setImageTintList(img, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorId)))
    }

    /**
     * Builds the palette list and wires the opacity bar. Callbacks read currentNumberTool when
     * they fire, so one adapter serves text, background and shadow colours.
     */
    private fun initColorAdapter() {
        rvColor?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mColorAdapterText = ColorAdapterText(object : ColorAdapterText.ColorSelectCallback {
            override fun setNoColor() {
                if (mToolTextAdapter?.currentNumberTool == 2)
                    // Only the background tool resets opacity here. If the progress actually
                    // changes, the opacity listener fires and writes 0 to opacityBk.
                    binding.sbOpacity.progress = 0
            }

            override fun pickColor() {
                // Captured when the picker opens, so onApply targets the tool that was active at
                // that moment.
                val currentNumberTool = mToolTextAdapter?.currentNumberTool
                // The picker starts at black, and onApply's colour string is stored as given.
                ColorPickerDialog(requireContext(), Color.parseColor("#000000"), false, object : ColorPickerDialog.OnColorPickerListener {
                    override fun onApply(dialog: ColorPickerDialog?, colorInt: String?) {

                        when (currentNumberTool) {
                            1 -> {
                                whatsappview?.color?.value=colorInt
                            }
                            2 -> {
                                whatsappview?.backgroundcolor?.value=colorInt
                            }
                            3 -> {
                                Toast.makeText(requireContext(), "shadow color is clicked", Toast.LENGTH_SHORT).show()

                            }
                            else -> {
                                Toast.makeText(requireContext(), "Please Select ColorType", Toast.LENGTH_SHORT).show()

                            }
                        }
                    }

                    override fun onCancel(dialog: ColorPickerDialog?) {
                    }
                }).show()

            }
            override fun selectColor(position: Int) {
                // position must lie inside ColorDataSource's list.
                colorCSS = ColorDataSource.getInstance().getAllData().get(position)
                when (mToolTextAdapter?.currentNumberTool) {
                    1 -> {
                        // Progress is set before max, so after tool 3 left max at 50, this 255 is
                        // clamped to 50. Raising max keeps 50, and the assignment below restores
                        // 255.
                        binding.sbOpacity.progress = 255
                        binding.sbOpacity.max = 255

                        whatsappview?.color?.value=colorCSS
                        sbOpacity?.progress=255
                    }
                    2 -> {
                        // Each programmatic progress change that alters the value fires the
                        // opacity listener. The background opacity ends at 20 from the assignment
                        // below.
                        binding.sbOpacity.progress = 0
                        binding.sbOpacity.max = 255

                        whatsappview?.backgroundcolor?.value = colorCSS
                        sbOpacity?.progress=20
                    }
                    3 -> {
                        // SeekBar clamps progress to max, so the 100 set here becomes 50 once max
                        // drops to 50.
                        binding.sbOpacity.progress = 100
                        binding.sbOpacity.max = 50
                        whatsappview?.shadowTextcolor?.value=colorCSS
                    }
                }

            }

        })
        rvColor?.adapter = mColorAdapterText
        // The adapter is rebuilt here, so every call starts with setNoColor(false).
        mColorAdapterText?.setNoColor(false)

        // Replaces the previous opacity listener, so repeated calls keep one handler.
        sbOpacity?.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progresses: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progresses, fromUser)
                val progress = progresses as Int
                with(binding) {
                    // Tools 1 and 2 overwrite this percentage with a fixed "255", so it only stays
                    // visible for other tools.
                    tvValueOpacity.text = progress.toString() + "%"
                    val currentNumberTool = mToolTextAdapter?.currentNumberTool
                    when (currentNumberTool) {
                        1 -> {
                            tvValueOpacity.text = "255"
                            // The raw progress in 0..max is stored, not a percentage.
                            whatsappview?.opacityText?.value=progress
                        }
                        2 -> {
                            tvValueOpacity.text = "255"
                            whatsappview?.opacityBk?.value=progress
                        }
                        3 -> {
                        }
                        else -> {
                            // Also fires when the bar moves while the font or add-text tool is
                            // selected.
                            Toast.makeText(requireContext(), "Please Select ColorType", Toast.LENGTH_SHORT).show()

                        }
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
     * Creates a new layout manager and adapter on every call. Tapping a font stores its adapter
     * position as fontNumber.
     */
    fun initFontTool() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvFont.setLayoutManager(linearLayoutManager)
        mFontAdapter = FontAdapter(requireContext()) { position ->
            whatsappview?.fontNumber?.value=position
        }
        // numberFont is set before the adapter is attached, so the first layout already uses it.
        mFontAdapter!!.numberFont = 8
        binding.rvFont.adapter = mFontAdapter

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The later init calls depend on rvColor and sbOpacity being assigned before them. Their
        // ?. calls would otherwise be silently skipped.
        binding = WatextDataBinding.inflate(inflater, container, false)
        rvToolText = binding.rvToolText
        rvColor = binding.rvColor
        sbOpacity = binding.sbOpacity
        // Lets data-binding expressions in the layout observe lifecycle-aware data against this
        // fragment.
        binding.lifecycleOwner = this
        // Must precede initToolText so that mColorAdapterText exists when tools 2 or 3 are tapped.
        initColorAdapter()

        initToolText()

        return binding.root
    }

    override fun onSaveClicked(text: String?, isEditOldText: Boolean) {
        // Ignore text made only of whitespace or control characters
        if (TextUtils.isEmpty(text?.trim { it <= ' ' })) {
            return
        }
        // The text is stored untrimmed, so " hi " keeps its spaces. Only the emptiness check uses
        // the trimmed form.
        whatsappview?.text?.value=TextModel(text,isEditOldText)
    }
    /**
     * Each call reinstalls the three align listeners before showing the align panel.
     */
    fun onTextAlignClicked() {
        initAlignTool()
        binding.layoutAlign.visibility = View.VISIBLE
        binding.layoutOpacityColor.visibility = View.GONE
        binding.layoutShadow.visibility = View.GONE
        binding.rvColor.visibility = View.GONE
        binding.rvFont.visibility = View.GONE
        rvColor?.visibility = View.GONE

    }
    /**
     * Drops the old adapter and rebuilds the font list from scratch.
     */
    fun onTextFontClicked() {
        mFontAdapter = null
        initFontTool()
    }


    /**
     * Empty default bodies let the anonymous listeners above override only what they need. Their
     * super calls land in these no-ops.
     */
    interface SimpleSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }
}
