/*
 * Shows gallery pictures in a grid and decides what a tap does from boolean extras on the hosting
 * activity's intent. Every single-pick mode (replace, drip, profile, editor, reselect, add photo,
 * magazine, sticker, firebase background, background) acts only while sum is 0 or less. Each one
 * then hands the picture path on, through an activity result, a shared BitmapUtils field or an
 * intent extra, and finishes the host activity. Collage mode instead collects up to nine picks: it
 * raises sum, posts it to sumLive, informs the OnItemClickListener and marks the picture as
 * selected. updateUi undoes one pick. The branches are checked in a fixed order, and the first
 * flag that matches decides the action.
 */
package com.alvavia.backgrounderaser.ui.newgallery.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isfirst
import com.alvavia.backgrounderaser.data.isReselect
import com.alvavia.backgrounderaser.databinding.ItemPicBinding
import com.alvavia.backgrounderaser.ui.dripeffects.DripEffectsActivity
import com.alvavia.backgrounderaser.ui.editor.EditorActivity
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorActivity
import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel
import com.alvavia.backgrounderaser.ui.profilephoto.ProfilePhotoActivity
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.CroperActivity
import com.alvavia.backgrounderaser.utils.AppPreference
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils

@SuppressLint("NotifyDataSetChanged")
class PicturesAdapter(
    private var pictureModelList: ArrayList<PictureModel>,
    private var selectedPictureList: ArrayList<PictureModel>,
    private var listener: OnItemClickListener,
    private var sumLive : MutableLiveData<Int>,
    private var context: Context,
    private var activity: Activity,
) :
    RecyclerView.Adapter<PicturesAdapter.PictureViewHolder>() {
    /**
     * sum starts from the stored "key_sum" preference with a default of 0, and every single-pick
     * branch needs sum <= 0. A stored value above 0 therefore blocks those branches until updateUi
     * lowers it.
     */
    private var sum: Int =
        AppPreference.getFromPrefs(this.context, "key_sum", 0) as Int
    /**
     * The mode flags are read once, when the adapter is built, and each defaults to false. If none
     * is set, a tap does nothing.
     */
    val isReplace = activity.intent.getBooleanExtra("key_is_replace", false)
    val isEditor = activity.intent.getBooleanExtra("key_for_editor", false)
    val isProfile = activity.intent.getBooleanExtra("key_for_profile", false)
    val isDrip = activity.intent.getBooleanExtra("key_for_drip", false)
    val isCollage = activity.intent.getBooleanExtra("key_for_collage", false)
    val isMagazine = activity.intent.getBooleanExtra("key_for_magazine", false)
    val isAddPhoto = activity.intent.getBooleanExtra("key_for_add_photo", false)
    val isReSelectPhoto = activity.intent.getBooleanExtra("key_for_reselect", false)
    val isWaSticker = activity.intent.getBooleanExtra("key_for_wa_sticker", false)
    val isBackground = activity.intent.getBooleanExtra("key_for_background", false)
    val isFirebaseBg = activity.intent.getBooleanExtra("key_for_firebase_bg", false)

    /**
     * This is overwritten on every bind, so it holds the model of the last bound position, which
     * need not be the picture the user tapped.
     */
    var currentCategory: PictureModel? = null
    /**
     * The magazine, sticker and firebase branches replace this field with a new intent. The drip,
     * profile and editor branches pass it to startActivity, which builds its own intent instead.
     */
    var intent = Intent()

    override fun getItemCount(): Int {
        return pictureModelList.size
    }

    override fun onBindViewHolder(holderCategory: PictureViewHolder, position: Int) {
        currentCategory = pictureModelList[position]
        holderCategory.bind(pictureModelList[position])
        // The tap handler is attached again on each bind, so after any notify call it uses the
        // position and model of the current binding.
        holderCategory.onClick(position, pictureModelList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val root = ItemPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PictureViewHolder(root)
    }

    fun replaceData(list: ArrayList<PictureModel>) {
        pictureModelList = list
        notifyDataSetChanged()
    }

    fun replaceSelectedData(list: ArrayList<PictureModel>) {
        selectedPictureList = list
        notifyDataSetChanged()
    }

    /**
     * Only acts on a selected picture. Its count always drops by one, and selected is cleared
     * once the count reaches 0. sum drops only while it is 9 or less, which the collage cap keeps true. For
     * example, after nine picks, removing one brings sum to 8 and allows one more pick.
     */
    fun updateUi(pictureModel: PictureModel) {
        if (pictureModel.selected) {
            pictureModel.count -= 1
            if (pictureModel.count <= 0) {
                pictureModel.selected = false
            }
            if (sum <= 9) {
                sum -= 1
                sumLive.value= sum
                Log.e("rem", "updateUi: $sum")
                // Every row is rebound because the caller passes only the model, not its position,
                // so the changed cell is not known here.
                notifyDataSetChanged()
            }
        }
    }

    inner class PictureViewHolder(private var binding: ItemPicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pictureModel: PictureModel) {
            binding.model = pictureModel
            // Both branches set visibility because holders are recycled, and a cell that was
            // selected before must hide its overlay again.
            if (pictureModel.selected) {
                binding.tvCount.visibility = View.VISIBLE
                binding.flBorder.visibility = View.VISIBLE
            } else {
                binding.tvCount.visibility = View.GONE
                binding.flBorder.visibility = View.GONE
            }

            selectedPictureList.contains(pictureModel)
            // Applies the new model at once, so a recycled cell does not briefly show its previous
            // picture.
            binding.executePendingBindings()
        }

        fun onClick(positionn: Int, pictureModel: PictureModel) {
            binding.image.setOnClickListener {
                if (isReplace) {
                    // In replace mode the tapped path goes back to the caller as a RESULT_OK
                    // result, but only when no collage picks are counted. Otherwise a limit toast
                    // is shown.
                    if (sum <= 0) {
                        val intent = Intent()
                        intent.putExtra(
                            "key_replaced_image_uri",
                            pictureModelList[positionn].picturePath
                        )
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    } else {
                        AppUtils.showToast(
                            context,
                            context.resources.getString(R.string.image_limit_replace)
                        )
                    }
                } else if (isDrip && sum <= 0) {
                    // For drip, profile, editor and reselect, the sum check is part of the else-if
                    // condition. When sum is above 0, control falls through and later flags are
                    // tested instead.
                    startActivity(intent, DripEffectsActivity(), positionn)

                } else if (isProfile && sum <= 0) {
                    startActivity(intent, ProfilePhotoActivity(), positionn)

                } else if (isEditor && sum <= 0) {
                    startActivity(intent, EditorActivity(), positionn)
                }
                else if (isReSelectPhoto && sum <= 0) {
                    // Sets the shared isReselect and isfirst flags to true before opening the
                    // editor with the path.
                    isReselect = true
                    isfirst = true
                    startActivity(intent, EditorActivity(), positionn)

                } else if (isAddPhoto) {
                    if (sum <= 0) {
                        // Add-photo mode puts the path into BitmapUtils.selectedImagePlus and only
                        // finishes the host activity, starting no new screen.
                        BitmapUtils.selectedImagePlus.value = pictureModelList[positionn].picturePath
                        activity.finish()
                    }
                } else if (isMagazine && sum <= 0) {
                    if (sum <= 0) {
                        // Magazine mode passes the path through BitmapUtils.selectedImagePath
                        // rather than as an intent extra.
                        intent = Intent(context, MagEditorActivity::class.java)
                        BitmapUtils.selectedImagePath = pictureModelList[positionn].picturePath
                        context.startActivity(intent)
                        activity.finish()
                    }
                } else if (isWaSticker) {
                    if (sum <= 0) {
                        // Sticker mode puts the path into selectedImagePlus and then opens the
                        // crop screen.
                        intent = Intent(context, CroperActivity::class.java)
                         BitmapUtils.selectedImagePlus.value = pictureModelList[positionn].picturePath
                        context.startActivity(intent)
                        activity.finish()
                    }
                } else if (isFirebaseBg) {
                    if (sum <= 0) {
                        // Firebase-background mode sets the shared path and also sends it as
                        // key_selected_img_uri, together with activity_check = 2.
                        BitmapUtils.selectedImagePath = pictureModelList[positionn].picturePath
                        intent = Intent(context, EditorActivity::class.java)
                        intent.putExtra(
                            "key_selected_img_uri",
                            pictureModelList[positionn].picturePath
                        )
                        intent.putExtra("activity_check", 2)
                        context.startActivity(intent)
                        activity.finish()
                    }
                } else if (isBackground) {
                    if (sum <= 0) {
                        // A null path gives a null Uri, so no parse is attempted.
                        BitmapUtils.bkBitmapUri = if (pictureModelList[positionn].picturePath == null) null else Uri.parse(
                                pictureModelList[positionn].picturePath
                            )
                        activity.finish()
                    }
                } else if (isCollage) {
                    // A pick is allowed while sum <= 8, so at most nine are counted. For example,
                    // from sum 8 a tap raises it to 9, and the next tap shows the limit toast. The
                    // listener receives the total after the increment.
                    if (sum <= 8) {
                        sum += 1
                        sumLive.value = sum
                        Log.e("rem", "click: $sum")
                        listener.onItemClick(positionn, pictureModel, sum)
                        pictureModelList[positionn].selected = true
                        // count grows with each tap on the same picture, so a picture tapped twice
                        // has count 2 and needs two updateUi calls before it is deselected.
                        pictureModelList[positionn].count += 1
                        // Only this cell is rebound, which shows its border and count.
                        notifyItemChanged(positionn)
                    } else {
                        AppUtils.showToast(
                            context,
                            context.resources.getString(R.string.image_limit)
                        )
                    }
                }
            }

        }

        /**
         * Builds a new intent that targets the class of the given activity, adds the picture path
         * under key_selected_img_uri, starts it from the adapter's context and finishes the host
         * activity.
         */
        fun startActivity(intent: Intent, activity: AppCompatActivity, position: Int) {
            val intent = Intent(context, activity::class.java)
            intent.putExtra(
                "key_selected_img_uri",
                pictureModelList[position].picturePath
            )
            context.startActivity(intent)
            // The qualified this is needed because the parameter named activity shadows the
            // adapter's host activity field.
            this@PicturesAdapter.activity.finish()
        }

    }

    /**
     * In this adapter it is called only from the collage branch, with the new pick total.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, pictureModel: PictureModel, count: Int)
    }

}
