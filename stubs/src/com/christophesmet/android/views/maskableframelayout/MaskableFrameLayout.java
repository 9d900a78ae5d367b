/*
 * Stand-in for MaskableFrameLayout of the android-maskable-layout library (not served): a FrameLayout
 * whose children are drawn only where an optional mask drawable is opaque.
 */
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
  private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Drawable mask;

  public MaskableFrameLayout(Context context) { this(context, null); }

  public MaskableFrameLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

  /**
   * The attributes go only to FrameLayout, so a mask or blend mode given in XML is ignored here,
   * unlike the library, which reads both; the mask can only come from setMask and always blends as
   * DST_IN.
   */
  public MaskableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
  }

  /** Sets the shape the children are cut to; null shows them whole. */
  public void setMask(Drawable drawable) {
    mask = drawable;
    invalidate();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    if (mask == null || getWidth() <= 0 || getHeight() <= 0) {
      super.dispatchDraw(canvas);
      return;
    }
    Bitmap layer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(layer);
    super.dispatchDraw(c);
    Bitmap shape = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    mask.setBounds(0, 0, getWidth(), getHeight());
    mask.draw(new Canvas(shape));
    c.drawBitmap(shape, 0, 0, maskPaint);
    canvas.drawBitmap(layer, 0, 0, null);
    shape.recycle();
    layer.recycle();
  }
}
