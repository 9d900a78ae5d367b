/* Stand-in for the Google Mobile Ads SDK (not served with this project's AndroidX set): no ad is ever loaded. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
  /** Reports a failed load on the main thread: no video is ever available, so nothing is unlocked. */
  public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    // Context, unit ID and request are ignored, and since every load fails, show and its reward
    // listener are never reached.
    LoadAdError.reportNoFill(callback);
  }

  public abstract FullScreenContentCallback getFullScreenContentCallback();

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
