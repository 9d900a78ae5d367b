/* Stand-in for the Google Mobile Ads SDK (not served with this project's AndroidX set): no ad is ever loaded. */
package com.google.android.gms.ads;

public final class AdRequest {
  private AdRequest() {}

  /**
   * The builder takes no options here, so every request is the same empty object.
   */
  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
