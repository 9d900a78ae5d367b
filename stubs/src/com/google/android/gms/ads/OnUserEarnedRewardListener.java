/* Stand-in for the Google Mobile Ads SDK (not served with this project's AndroidX set): no ad is ever loaded. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
  void onUserEarnedReward(RewardItem rewardItem);
}
