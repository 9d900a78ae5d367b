/*
 * Stand-in for the Huawei ML Kit image segmentation analyzer (com.huawei.hms.mlsdk, not served).
 * There is no trained model here: the subject is taken to be every pixel whose colour differs from
 * the picture's background colour, which is the most common colour along the picture's border.
 */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.HashMap;
import java.util.Map;

public class MLImageSegmentationAnalyzer {
  private final MLImageSegmentationSetting setting;

  public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) { this.setting = setting; }

  /** Segments the frame on a background thread; the task reports on the main thread. */
  public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
    final Bitmap source = frame.readBitmap();
    return Task.call(() -> new MLImageSegmentation(foreground(source)));
  }

  /**
   * Does nothing in this stub; the ML Kit analyzer releases its model resources here.
   */
  public void stop() {}

  /** Colour distance (sum over R, G, B) above which a pixel counts as subject. */
  private int tolerance() { return setting != null && !setting.isExact() ? 96 : 48; }

  private Bitmap foreground(Bitmap source) {
    if (source == null) throw new IllegalArgumentException("frame has no bitmap");
    int w = source.getWidth();
    int h = source.getHeight();
    int[] px = new int[w * h];
    source.getPixels(px, 0, w, 0, 0, w, h);
    int bg = borderColour(px, w, h);
    int tol = tolerance();
    boolean any = false;
    for (int i = 0; i < px.length; i++) {
      int c = px[i];
      int d = Math.abs(((c >> 16) & 0xff) - ((bg >> 16) & 0xff))
          + Math.abs(((c >> 8) & 0xff) - ((bg >> 8) & 0xff))
          + Math.abs((c & 0xff) - (bg & 0xff));
      if (d > tol && (c >>> 24) != 0) {
        any = true;
      } else {
        px[i] = 0;
      }
    }
    if (!any) return null;
    Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    out.setPixels(px, 0, w, 0, 0, w, h);
    return out;
  }

  /** The most frequent colour on the outer rows and columns (colours rounded to 4 bits a channel). */
  private static int borderColour(int[] px, int w, int h) {
    Map<Integer, Integer> counts = new HashMap<>();
    Map<Integer, Integer> sample = new HashMap<>();
    int best = 0;
    int bestKey = 0;
    for (int y = 0; y < h; y++) {
      boolean edgeRow = y == 0 || y == h - 1;
      for (int x = 0; x < w; x += edgeRow ? 1 : Math.max(1, w - 1)) {
        int c = px[y * w + x];
        int key = (c >> 4) & 0x0f0f0f;
        int n = counts.containsKey(key) ? counts.get(key) + 1 : 1;
        counts.put(key, n);
        if (!sample.containsKey(key)) sample.put(key, c);
        if (n > best) {
          best = n;
          bestKey = key;
        }
      }
    }
    Integer c = sample.get(bestKey);
    return c == null ? 0 : c;
  }
}
