// Stand-in for com.anjlab.android.iab.v3.BillingProcessor (anjlab in-app billing). There is no store
// here: the processor connects, owns nothing, and a purchase is refused (onBillingError), so the app
// always stays unpaid. Only a test may put a purchase in place (setTestPurchase); the app's own
// signature check then decides whether it counts.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the anjlab library, no billing service is ever contacted: the license key is stored but
 * never used to verify signatures, and owned items and purchases come only from the static test
 * map, which every instance shares.
 */
public class BillingProcessor {

    /** Response code passed to onBillingError when a purchase cannot be made. */
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private static final Map<String, PurchaseInfo> testPurchases = new HashMap<>();

    private final Context context;
    private final String licenseKey;
    private final IBillingHandler handler;
    private boolean connected;

    private BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.context = context.getApplicationContext();
        this.licenseKey = licenseKey;
        this.handler = handler;
    }

    public static boolean isIabServiceAvailable(Context context) {
        // Always true here, whereas the library checks whether the device offers the in-app
        // billing service.
        return true;
    }

    public static BillingProcessor newBillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        return new BillingProcessor(context, licenseKey, handler);
    }

    /** For tests only: the purchase the store will report for productId (null removes it). */
    public static void setTestPurchase(String productId, PurchaseInfo info) {
        if (info == null) {
            testPurchases.remove(productId);
        } else {
            testPurchases.put(productId, info);
        }
    }

    /** Connects and reports onBillingInitialized on the main thread. */
    public void initialize() {
        connected = true;
        post(() -> {
            if (handler != null) {
                handler.onBillingInitialized();
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    /** The purchase held for productId, or null when it was never bought. */
    public PurchaseInfo getPurchaseInfo(String productId) {
        return testPurchases.get(productId);
    }

    /**
     * Starts a purchase. With no purchase in place the store refuses it (onBillingError) and false is
     * returned; otherwise the held purchase is reported through onProductPurchased.
     */
    public boolean purchase(Activity activity, String productId) {
        final PurchaseInfo info = testPurchases.get(productId);
        post(() -> {
            if (handler == null) {
                return;
            }
            if (info != null) {
                handler.onProductPurchased(productId, info);
            } else {
                handler.onBillingError(BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE, null);
            }
        });
        return info != null;
    }

    public void release() {
        connected = false;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
