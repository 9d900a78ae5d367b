/* Stand-in for the Google Mobile Ads SDK (not served with this project's AndroidX set): no ad is ever loaded. */
package com.google.android.gms.ads;

public final class VideoController {
  /**
   * Fixed at false, whereas the SDK answers for the loaded ad.
   */
  public boolean hasVideoContent() { return false; }

  /** There is never a video to report on. */
  public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {}

  public abstract static class VideoLifecycleCallbacks {
    public void onVideoStart() {}

    public void onVideoEnd() {}
  }
}
