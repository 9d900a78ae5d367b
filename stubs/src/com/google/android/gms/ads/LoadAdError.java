/* Stand-in for the Google Mobile Ads SDK (not served with this project's AndroidX set): no ad is ever loaded. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }

  /** What every load reports here, as the SDK does with no network: delivered on the main thread. */
  public static void reportNoFill(AdLoadCallback<?> callback) {
    // This helper has no SDK counterpart; the callback is called without a null check, so it must
    // not be null.
    new Handler(Looper.getMainLooper()).post(() ->
        callback.onAdFailedToLoad(new LoadAdError(2, "Network error", "com.google.android.gms.ads")));
  }
}
