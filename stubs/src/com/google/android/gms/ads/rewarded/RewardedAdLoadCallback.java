/* Stand-in for the Google Mobile Ads SDK (not served with this project's AndroidX set): no ad is ever loaded. */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {}
