/*
 * Shows the stickers of a pack passed in the launching Intent as a three-column grid, and lets the
 * user hand that pack to an external sticker app. onCreate reads the "sticker_pack" parcelable,
 * fills the title and the grid, and loads a banner ad unless premiumVersion is set. Tapping the
 * add button, when the pack has at least three stickers, stores the pack as JSON in the sticker
 * content provider and then fires the enable-sticker-pack intent under request code ADD_PACK.
 * onActivityResult reacts only to the cancelled outcome of that request.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.adapter.StickerPackDetailAdapter
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.StickerPack
import com.alvavia.backgrounderaser.utils.AppUtils

class StickerPackDetailActivity : AppCompatActivity() {
    private var adView: AdView? = null
    private lateinit var adRequest: AdRequest
    private var adapter: StickerPackDetailAdapter? = null
    private var stickerPack: StickerPack? = null
    private val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
    private val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
    private val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
    /**
     * Request code for the enable-pack intent; onActivityResult matches on this value to pick out
     * that result.
     */
    private val ADD_PACK = 200

    /**
     * The pack identifier and name travel as extras next to a provider authority string. When no
     * installed app handles the action, a toast is shown instead of letting
     * ActivityNotFoundException escape.
     */
    private fun addStickerPackToWhatsApp(identifier: String, stickerPackName: String) {
        val intent = Intent()
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        intent.putExtra(EXTRA_STICKER_PACK_ID, identifier)
        intent.putExtra(
            EXTRA_STICKER_PACK_AUTHORITY,
            "com.alvavia.photo_background.eraser.effect.stickercontentprovider"
        )
        intent.putExtra(EXTRA_STICKER_PACK_NAME, stickerPackName)
        try {
            startActivityForResult(intent, ADD_PACK)
        } catch (e: ActivityNotFoundException) {
            AppUtils.showCenterToast(
                this,
                resources.getString(R.string.sticker_pack_is_not_loading)
            )
        }
    }

    /**
     * The whole pack is serialized with Gson into a single "stickerPack" column. The insert runs
     * before the intent is sent, so the pack is already stored when the receiving app gets the
     * request.
     */
    private fun insertStickerPackInContentProvider(stickerPack: StickerPack) {
        val contentValues = ContentValues()
        val json = Gson().toJson(stickerPack)
        contentValues.put("stickerPack", json)
        contentResolver.insert(StickerContentProvider.AUTHORITY_URI, contentValues)
        addStickerPackToWhatsApp(stickerPack.identifier, stickerPack.name)
    }

    /**
     * A null pack yields a null adapter, so the grid stays empty instead of failing.
     */
    fun initRec() {
        adapter = if (stickerPack == null) {
            null
        } else {
            StickerPackDetailAdapter(stickerPack!!, this)
        }
        findViewById<RecyclerView>(R.id.stickers_list).hasFixedSize()
        findViewById<RecyclerView>(R.id.stickers_list).setLayoutManager(GridLayoutManager(this, 3))
        findViewById<RecyclerView>(R.id.stickers_list).setAdapter(adapter)
    }


    /**
     * Only a cancelled ADD_PACK result is handled. A cancel carrying a "validation_error" extra is
     * logged, and a cancel with no data shows a toast. A cancel whose data lacks that extra, and
     * any other result code, pass silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_PACK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (null != data) {
                    val error = data.getStringExtra("validation_error")
                    if (null != error) {
                        Log.e("AddStickerPackActivity", "Validation failed:$error")
                    }
                } else {
                    AppUtils.showCenterToast(
                        this,
                        resources.getString(R.string.sticker_pack_not_added)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sticker_pack_detail)
        AppUtils.makeStatusBarTransparentColorChange(this)


        adView = findViewById(com.alvavia.photo_background.eraser.effect.R.id.adView)

        // The ad request is built and loaded only for non-premium users; adRequest stays
        // uninitialised otherwise and is not read again. The safe call skips loading when the
        // layout has no adView.
        if (!premiumVersion) {
            adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)
        }

        // This is null when the extra is missing, so every later use checks for null first.
        stickerPack = intent.getParcelableExtra("sticker_pack")

        // The header shows the pack's publisher, not its name.
        findViewById<TextView>(R.id.pack_name).text = stickerPack?.publisher

        initRec()

        findViewById<AppCompatButton>(R.id.add_to_whatsapp).setOnClickListener {
            if (stickerPack != null) {
                // For example, a pack with 2 stickers gets only the toast, and nothing is inserted
                // or sent.
                if (stickerPack!!.stickers.size < 3) {
                    AppUtils.showCenterToast(
                        this,
                        resources.getString(R.string.minimum_3_stickers_are_required_to_add_this_pack_to_hatsApp)
                    )
                } else {
                    insertStickerPackInContentProvider(stickerPack!!)
                    // This is recorded right after the insert and intent launch return, whatever
                    // the user later does in the other app.
                    AppUtils.firebaseUserAction("addtowhatsapp", "stickerdetailActivity")

                }
            }
        }


        findViewById<TextView>(R.id.iv_back).setOnClickListener {
            finish()
        }


    }

    /**
     * Create it through newInstance: requireArguments throws when no arguments bundle was set.
     */
    class MessageDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val titleId = requireArguments().getInt(ARG_TITLE_ID)
            val message = arguments?.getString(ARG_MESSAGE)
            val builder = activity?.let {
                AlertDialog.Builder(it)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            }
            // A title id of 0 means "no title", so the dialog shows only the message.
            if (titleId != 0) {
                builder?.setTitle(titleId)
            }
            // When activity is null the builder is null, and the !! throws
            // NullPointerException.
            return builder?.create()!!
        }

        companion object {
            private const val ARG_MESSAGE = "message"
            private const val ARG_TITLE_ID = "title_id"
            fun newInstance(titleId: Int, message: String?): DialogFragment {
                val fragment: DialogFragment = MessageDialogFragment()
                val args = Bundle()
                args.putInt(ARG_TITLE_ID, titleId)
                args.putString(ARG_MESSAGE, message)
                fragment.arguments = args
                return fragment
            }
        }
    }
}
