/* Stand-in for the Huawei ML Kit (com.huawei.hms.mlsdk, not served): the result of image segmentation. */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
  private final Bitmap foreground;

  public MLImageSegmentation(Bitmap foreground) { this.foreground = foreground; }

  /** The input picture with everything but the subject made transparent, or null when no subject was found. */
  public Bitmap getForeground() { return foreground; }
}
