/*
 * Lets the user crop an image to a square or oval, cut its subject out through the view model's
 * background removal, or take the whole image, and passes the chosen bitmap back through the
 * shared getBitmapfromCroped holder before closing. The image path arrives through
 * BitmapUtils.selectedImagePlus in observeData, which fills the crop view and sets orignalbitmap
 * and path. getData later reads that path. The view model's finish LiveData delivers a result and
 * finish2 signals when to close. The loading overlay is shown before slow steps and hidden again
 * when background removal cannot start or returns null.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import com.theartofdev.edmodo.cropper.CropImageView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.getBitmapfromCroped
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.databinding.ActivityCroperBinding
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BottomItems
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.adapter.CroperAdapter
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CroperActivity : AppCompatActivity() {
    private var mAnalyzer: MLImageSegmentationAnalyzer? = null

    var path: String? = null
    var orignalbitmap: Bitmap? = null
    val mViewmodel: CroperViewModel by viewModel()
    lateinit var resizeBitmap: Bitmap
    lateinit var binding: ActivityCroperBinding
    var adView: AdView?=null
    lateinit var adRequest: AdRequest
    /**
     * Builds the segmentation analyzer with exact mode, analyzer type 0 and scene 2, keeps it in
     * mAnalyzer and returns it. onCreate ignores the return value, so mAnalyzer is the only
     * reference kept.
     */
    private fun createAnalyzer(): MLImageSegmentationAnalyzer {
        // Set the image segmentation detection configuration.
        val setting =
                MLImageSegmentationSetting.Factory().setExact(true).setAnalyzerType(0).setScene(
                        2
                )
                        .create()
        mAnalyzer =
                MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
        return mAnalyzer as MLImageSegmentationAnalyzer
    }

    /**
     * Decodes and resizes the image at path inside lifecycleScope and waits for that to finish
     * before starting background removal.
     */
    suspend fun getData() {
        var job = lifecycleScope.async {
            var value = BitmapUtils.createAndResizeBmp(path.toString(), this@CroperActivity)
            // A null from the resize leaves resizeBitmap as it was, so a later call can reuse a
            // bitmap decoded earlier.
            if (value!= null){
                resizeBitmap = value
            }
        }
       job.await()
        // The check is needed because reading an unset lateinit property throws. If no decode has
        // ever succeeded, the overlay is hidden and nothing is sent to the view model.
        if (this::resizeBitmap.isInitialized){
            mViewmodel.removeBackground(resizeBitmap)
        } else {
            binding.spinKit.loadingitem.visibility = View.GONE
        }
    }

    lateinit var croperAdapter: CroperAdapter
    /**
     * Fills the horizontal option list with four items, ids 0 to 3, with the square option marked
     * selected. The click branches below match those ids.
     */
    fun initBottomRecycler() {
        val lst: MutableList<BottomItems> = mutableListOf()
        lst.add(BottomItems(0, resources.getString(R.string.square), R.drawable.ic_square_icon,R.drawable.ic_square_icon_selected,true))
        lst.add(BottomItems(1, resources.getString(R.string.circle), R.drawable.ic_circle,R.drawable.ic_circle_selected,false))
        lst.add(BottomItems(2, resources.getString(R.string.ai_cut), R.drawable.ic_ai_cut, R.drawable.ic_ai_cut_selected,false))
        lst.add(BottomItems(3, resources.getString(R.string.select_all), R.drawable.ic_select_all,R.drawable.ic_select_all_selected,false))

        binding.rvOptions.hasFixedSize()
        binding.rvOptions.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        croperAdapter = CroperAdapter(
            lst,
            onItemClicked = {
                when (it) {
                    0 -> {
                        binding.cropImageView.cropShape = CropImageView.CropShape.RECTANGLE
                    }
                    1 -> {
                        binding.cropImageView.cropShape = CropImageView.CropShape.OVAL
                    }
                    2 -> {
                        binding.spinKit.loadingitem.visibility = View.VISIBLE
                        // getData suspends, so it has to run inside a coroutine. The result comes
                        // back later through mViewmodel.finish.
                        lifecycleScope.launch {
                            getData()
                        }

                    }
                    3 -> {
                        binding.spinKit.loadingitem.visibility = View.VISIBLE
                        // Hands back the uncropped bitmap decoded in observeData. It is null if no
                        // image has loaded yet.
                        getBitmapfromCroped.value = orignalbitmap
                        finish()
                    }
                }
            }
        )

        binding.rvOptions.adapter = croperAdapter

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be set before the listeners and observers below use its views.
        binding=DataBindingUtil.setContentView(this, R.layout.activity_croper)
        createAnalyzer()
        // Swallow clicks on the loading overlay
binding.spinKit.loadingitem.setOnClickListener {

}
        // A null result keeps any earlier value and hides the loading overlay. Closing the
        // screen is driven separately by finish2.
        mViewmodel.finish.observe(this){
            if (it != null){
                getBitmapfromCroped.value = it
            } else {
                binding.spinKit.loadingitem.visibility = View.GONE
            }
        }
        // Closes the screen only when the view model posts true.
        mViewmodel.finish2.observe(this){
            if (it){
                finish()
            }
        }
        AppUtils.makeStatusBarTransparentColorChange(this)
            initBottomRecycler()

        adView = findViewById(com.alvavia.photo_background.eraser.effect.R.id.adView)
        // Ads are requested only for non-premium users.
        if (!premiumVersion) {
            adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)
        }

        observeData()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivDone.setOnClickListener {

            binding.spinKit.loadingitem.visibility = View.VISIBLE
            // The crop is scaled with a 1000 by 1000 target. If resizeBitmap returns null, nothing
            // is published and the activity stays open.
            if (binding.cropImageView.croppedImage != null) {
                val bitamp: Bitmap = binding.cropImageView.croppedImage

                BitmapUtils.resizeBitmap(bitamp,1000,1000)?.let { it1 ->
                    getBitmapfromCroped.value = it1

                    finish()

                }

            }

        }

    }
    private fun observeData() {
        // Each non-null path loads the crop view from a file Uri, decodes a full bitmap and
        // records the path, in that order. If a step throws, the exception is only printed, so
        // path keeps its earlier value.
        BitmapUtils.selectedImagePlus.observe(this,{
            if (it != null){
                try {
                binding.cropImageView.setImageUriAsync(Uri.fromFile(File(it)))

                    orignalbitmap = BitmapUtils.uriToBitmap(  Uri.fromFile(File(it)))

                    path = File(it).path.toString()
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        })
    }

}
