/* Stand-in for the Google Mobile Ads SDK (not served with this project's AndroidX set): no ad is ever loaded. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
  /** Reports a failed load on the main thread: there is no ad to give. */
  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    // Context, unit ID and request are ignored, and every load fails, so no InterstitialAd is ever
    // made.
    LoadAdError.reportNoFill(callback);
  }

  public abstract FullScreenContentCallback getFullScreenContentCallback();

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity);
}
