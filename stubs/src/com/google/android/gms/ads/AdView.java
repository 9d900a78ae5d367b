/* Stand-in for the Google Mobile Ads SDK (not served with this project's AndroidX set): no ad is ever loaded. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot that stays empty. */
public class AdView extends FrameLayout {
  private AdListener adListener;

  public AdView(Context context) { super(context); }

  public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

  public AdListener getAdListener() { return adListener; }

  public void setAdListener(AdListener listener) { adListener = listener; }

  /** Reports a failed load on the main thread to the listener set by then: there is no ad to give. */
  public void loadAd(AdRequest request) {
    // The SDK throws if the ad size or unit ID is unset; here neither is needed, the request is
    // ignored and every load fails with the network-error code.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(2, "Network error", "com.google.android.gms.ads"));
    });
  }

  public void destroy() { adListener = null; }
}
