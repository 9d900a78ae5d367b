/* Stand-in for the Huawei ML Kit (com.huawei.hms.mlsdk, not served): options of the image segmentation analyzer. */
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
  private final boolean exact;
  private final int analyzerType;
  private final int scene;

  private MLImageSegmentationSetting(boolean exact, int analyzerType, int scene) {
    this.exact = exact;
    this.analyzerType = analyzerType;
    this.scene = scene;
  }

  /** true: fine edges (a narrower colour tolerance); false: coarse. */
  public boolean isExact() { return exact; }

  /**
   * The stub analyzer reads only isExact and ignores type and scene; in ML Kit these choose the
   * kind of segmentation and its outputs.
   */
  public int getAnalyzerType() { return analyzerType; }

  public int getScene() { return scene; }

  public static class Factory {
    private boolean exact = true;
    private int analyzerType;
    private int scene;

    public Factory setExact(boolean exact) { this.exact = exact; return this; }

    public Factory setAnalyzerType(int analyzerType) { this.analyzerType = analyzerType; return this; }

    public Factory setScene(int scene) { this.scene = scene; return this; }

    public MLImageSegmentationSetting create() { return new MLImageSegmentationSetting(exact, analyzerType, scene); }
  }
}
