/*
 * Lists the stickers of one StickerPack as images, each loaded from the URI that ImageUtils builds
 * from the pack identifier and the sticker's file name. A long press opens a popup menu whose
 * delete item asks for confirmation. On yes, the sticker leaves the pack's in-memory list, the
 * grid is notified, StickerPacksManagerNew is asked to delete it, and a toast is shown. The
 * adapter and the manager both act on the same position index.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker.adapter

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.MyApp
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.ImageUtils
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.StickerPacksManagerNew
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.StickerPack
import com.alvavia.backgrounderaser.utils.AppUtils

class StickerPackDetailAdapter(var pack: StickerPack,val context: Context):
    RecyclerView.Adapter<StickerPackDetailAdapter.Viewholder>() {
    inner class Viewholder(itemview: View):RecyclerView.ViewHolder(itemview){
        val stickerImage: ImageView = itemview.findViewById(R.id.sticker_image)
        val container: ConstraintLayout = itemview.findViewById(R.id.container)
    }

    override fun getItemCount(): Int {
        return pack.stickers.size
    }

    override fun onBindViewHolder(holder: StickerPackDetailAdapter.Viewholder, position: Int) {
        holder.stickerImage.setImageURI(ImageUtils.getStickerImageAsset(pack.identifier, pack.stickers[position].imageFileName))

        holder.container.setOnLongClickListener {view->
            val myMenu = PopupMenu(context,holder.container)
            myMenu.inflate(R.menu.sticker_option_menu)
            myMenu.setOnMenuItemClickListener {menuItem->
                if (menuItem.itemId == R.id.sticker_delete){
                    AlertDialog.Builder(context).setTitle("Deleting")
                        .setMessage("Are you sure you want to delete this sticker pack?")
                        .setPositiveButton(R.string.yes) { _, _ ->
                            val identifier = pack.identifier
                            // The file name is read here, before removeStickerPack drops the entry
                            // at this index.
                            val imageFileName = pack.stickers[position].imageFileName
                            removeStickerPack(position,identifier,imageFileName)
                            AppUtils.showToast(context,context.resources.getString(R.string.deleted))
                        }
                        .setNegativeButton(R.string.no,null).show()
                }
                // Returning false marks the menu click as not handled by this listener.
                return@setOnMenuItemClickListener false
            }
            myMenu.show()

            // Returning false leaves the long press unconsumed, so the view's own long-click
            // handling can still run.
            return@setOnLongClickListener false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerPackDetailAdapter.Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.stickers_list,parent,false))
    }

    /**
     * Updates the adapter before the stored pack. removeAt shifts every later sticker down by one,
     * so the range change rebinds rows from idx onward, and their long-click handlers then capture
     * the new positions. The same idx is then passed to the manager.
     */
    private fun removeStickerPack(idx:Int,id:String,fName:String) {
        pack.stickers.removeAt(idx)
        notifyItemRemoved(idx)
        notifyItemRangeChanged(idx,pack.stickers.size)
        StickerPacksManagerNew.deleteSticker(idx,id,fName,MyApp.context as Application)
    }
}
