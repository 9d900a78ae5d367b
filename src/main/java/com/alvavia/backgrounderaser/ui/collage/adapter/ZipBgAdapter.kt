/*
 * Lists downloadable background packs and reports taps on their thumbnails. Binding decides
 * whether a row shows the download arrow from its position and from whether a zip named after the
 * model already exists under DownloadUtils.getRootPath. A tap always calls the listener first.
 * Then, only if the zip is still absent, it checks connectivity: online, it hides the arrow;
 * offline, it shows a toast asking the user to check the connection.
 */
package com.alvavia.backgrounderaser.ui.collage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemZipBgBinding
import com.alvavia.backgrounderaser.ui.collage.model.ZipBgModel
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.DownloadUtils
import java.io.File

class ZipBgAdapter(
    private var zipModelList: ArrayList<ZipBgModel>,
    private var listener: OnItemClickListener, private val context: Context
) : RecyclerView.Adapter<ZipBgAdapter.ZipBgViewHolder>() {

    override fun getItemCount(): Int {
        return zipModelList.size
    }

    override fun onBindViewHolder(holder: ZipBgViewHolder, position: Int) {
        holder.bind(zipModelList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZipBgViewHolder {
        val itemBinding = ItemZipBgBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ZipBgViewHolder(itemBinding)
    }

    fun replaceData(list: ArrayList<ZipBgModel>) {
        this.zipModelList = list
        notifyDataSetChanged()
    }

    inner class ZipBgViewHolder(
        private val binding: ItemZipBgBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun downloadCompleteView() {

        }

        private fun downloadProgressView(position: Int) {
            if (AppUtils.isInternetAvailable(context)) {
                binding.ivDownloadArrow.visibility = View.GONE
            } else {
                AppUtils.showToast(
                    context,
                    context.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        }

        fun bind(zipBg: ZipBgModel, position: Int) {
            binding.zipBg = zipBg

            // the first two items never show the download arrow
            binding.ivDownloadArrow.visibility =
                if (position == 0 || position == 1) View.GONE else View.VISIBLE
            // The path is the root path plus name.zip; for example, a model named forest maps to
            // root/forest.zip. An existing file hides the arrow even for positions 2 and up.
            val zipFile = File("${DownloadUtils.getRootPath(context)}/${zipBg.name}.zip")
            if (zipFile.exists()) {
                binding.ivDownloadArrow.visibility = View.GONE
            }

            downloadCompleteView()
            binding.thumbNew.setOnClickListener {
                listener.onZipItemClick(position, zipBg)
                // zipFile is the File built at bind time, but exists() is checked again on each
                // tap. So a file that appears after binding skips the connectivity step.
                if (!zipFile.exists()) {
                    downloadProgressView(position)
                }

            }

        }
    }


    interface OnItemClickListener {
        fun onZipItemClick(position: Int, zipBg: ZipBgModel)
    }
}
