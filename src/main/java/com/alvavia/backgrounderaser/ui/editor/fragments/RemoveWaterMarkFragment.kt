/*
 * Offers two ways to remove the watermark: a rewarded video, signalled through the activity-shared
 * EditorViewModel, and an in-app purchase run by a BillingProcessor that reports back to this
 * fragment. Once billing connects, the stored purchase for the watermark product is looked up. It
 * counts only if its state is purchased and its signature verifies against the app's license key.
 * The result hides or shows the activity's watermark frame, sets the global premiumVersion flag
 * and saves it under key_is_premium. A confirmed purchase also drops the app-open ad manager.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments

import android.os.Bundle
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.PurchaseState
import com.alvavia.backgrounderaser.MyApp
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.databinding.FragmentRemoveWaterMarkBinding
import com.alvavia.backgrounderaser.ui.editor.EditorViewModel
import com.alvavia.backgrounderaser.utils.AppPreference
import com.alvavia.backgrounderaser.utils.AppUtils

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

class RemoveWaterMarkFragment : Fragment(), BillingProcessor.IBillingHandler {
    /**
     * Scoped to the hosting activity, so flags set here are seen by the activity and its other
     * fragments.
     */
    private val mViewModel by sharedViewModel<EditorViewModel>()

    lateinit var binding : FragmentRemoveWaterMarkBinding

    var bp: BillingProcessor? = null
    /**
     * Stays null until billing initializes or a purchase completes; hasPurchase treats null as not
     * purchased.
     */
    var purchaseInfo: PurchaseInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemoveWaterMarkBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set before billing starts, so close and video work even when billing is
        // unavailable.
        initListener()

        val iabServiceAvailable = BillingProcessor.isIabServiceAvailable(requireContext())
        try {
            if (iabServiceAvailable) {
                // The same license string is later decoded as the RSA public key in
                // isSignatureValid.
                bp = BillingProcessor.newBillingProcessor(requireContext(),resources.getString(R.string.play_console_license),this)
                bp?.initialize()
            } else {
                // Searches the activity's views, not this fragment's, and the safe call skips the
                // listener when no such frame exists.
                requireActivity().findViewById<FrameLayout>(R.id.fl_watermark)?.setOnClickListener{
                    AppUtils.showToast(requireContext(), resources.getString(R.string.billing_service_not_available))
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun initListener(){
        binding.ivClose. setOnClickListener {
            mViewModel.closeSheetClick.value = true
        }
        binding.clWatchVideo.setOnClickListener {
            mViewModel.videoAdClick.value = true
            AppUtils.firebaseUserAction("WaterMarkFragment","RemoveWaterMark_Rewarded Ad")
        }
    }

    private fun hasPurchase(): Boolean {
        val info = purchaseInfo ?: return false
        return info.purchaseData?.purchaseState == PurchaseState.PurchasedSuccessfully &&
                isSignatureValid(info)
    }

    private fun isSignatureValid(info: PurchaseInfo): Boolean {
        // Verifies the raw purchase data against its Base64 signature with SHA1withRSA, using the
        // Base64 X.509 key from resources. Any decode, key or verification exception returns
        // false, so a malformed key reads as not purchased.
        return try {
            val keyBytes = Base64.decode(resources.getString(R.string.play_console_license), Base64.DEFAULT)
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(publicKey)
            verifier.update(info.responseData.toByteArray())
            verifier.verify(Base64.decode(info.signature, Base64.DEFAULT))
        } catch (e: Exception) {
            false
        }
    }

    override fun onBillingInitialized() {
        try {
            val itemId = resources.getString(R.string.watermark_ad)
            purchaseInfo = bp?.getPurchaseInfo(itemId)

            // The purchase click is wired only here, so it does nothing until billing has
            // initialized.
            binding.clPremium.setOnClickListener {
                // The sheet closes before the purchase flow starts, whether or not the purchase
                // can begin.
                mViewModel.closeSheetClick.value = true
                AppUtils.firebaseUserAction("WaterMarkFragment","RemoveWaterMark_InApp Purchase")

                Log.e("TAG", "onBillingInitialized: water amrk", )
                if (bp != null && bp?.isConnected == true) {
                    try {
                        bp?.purchase(requireActivity(), itemId)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                } else {
                    AppUtils.showToast(requireContext(), resources.getString(R.string.purchase_is_not_supported))
                }
            }

            if (hasPurchase()) {
                requireActivity().findViewById<FrameLayout>(R.id.fl_watermark)?.visibility = View.GONE
                premiumVersion = true
                // Clearing both the ad and the manager stops app-open ads for the rest of the
                // process once premium is confirmed.
                MyApp.appOpenManager?.appOpenAd = null
                MyApp.appOpenManager = null

            } else {

                requireActivity().findViewById<FrameLayout>(R.id.fl_watermark)?.visibility = View.VISIBLE
                premiumVersion = false
            }
            // Saved on every initialization, so a purchase missing or not in the purchased state
            // writes false over an earlier true.
            AppPreference.saveToPrefs(requireContext(), "key_is_premium", premiumVersion)
        } catch (e:Exception) {
            AppUtils.firebaseUserAction("Billing_Exception $e","Watermark Fragment")
        }
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        // Replaces the looked-up info with the new purchase, then applies the same check and UI
        // update as onBillingInitialized.
        purchaseInfo = details
        if (hasPurchase()) {
            requireActivity().findViewById<FrameLayout>(R.id.fl_watermark)?.visibility = View.GONE
            premiumVersion = true
            MyApp.appOpenManager?.appOpenAd = null
            MyApp.appOpenManager = null

        } else {
            requireActivity().findViewById<FrameLayout>(R.id.fl_watermark)?.visibility = View.VISIBLE
            premiumVersion = false
        }
        AppPreference.saveToPrefs(requireContext(), "key_is_premium", premiumVersion)
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {

    }

    override fun onPurchaseHistoryRestored() {

    }

}
