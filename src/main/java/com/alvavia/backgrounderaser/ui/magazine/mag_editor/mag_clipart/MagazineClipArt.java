/*
 * A movable, resizable, rotatable text box for the magazine editor. The RelativeLayout inflates a
 * TextView with four handles (remove, rotate, zoom, edit) and hands drags of the whole group to a
 * MagMultiTouchListener. The zoom and rotate handles change the group's layout params and rotation
 * straight from raw touch coordinates, keeping scratch state between ACTION_DOWN and ACTION_MOVE.
 * The remove handle detaches the view and drops entries from the shared Constants lists. Style
 * values are stored as fields, and each setter rebuilds the full ARGB string from the stored
 * opacity and stored color, so setters can be called in any order.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_clipart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.dripeffects.WalpaperList;
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper;
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_multitouch.MagMultiTouchListener;
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner;
import com.alvavia.backgrounderaser.ui.text.Font;
import com.alvavia.backgrounderaser.ui.text.FontDataSource;
import com.alvavia.backgrounderaser.ui.text.Utility;
import com.alvavia.backgrounderaser.utils.Constants;

/**
 * Implements OnClickListner so the multi-touch listener registered in the constructor can report
 * taps through onclick.
 */
public class MagazineClipArt extends RelativeLayout implements OnClickListner {

    private static final int DEFAULT_OPACITY_TEXT = 100;
    private static final int DEFAULT_OPACITY_BACKGROUND = 0;
    /**
     * Color defaults are six-digit RGB hex without a leading '#'; the setters prefix '#' and an
     * alpha string built from the matching opacity.
     */
    private static final String DEFAULT_COLOR_TEXT = "000000";
    private static final String DEFAULT_COLOR_SHADOW = "FF0000";
    private static final String DEFAULT_COLOR_BACKGROUND = "000000";
    /**
     * Index into FontDataSource's font list; initDefault only stores it, and the typeface is
     * loaded only when setFont runs.
     */
    private static final int DEFAULT_FONT = 8;
    private static final int DEFAULT_GRAVITY = Gravity.CENTER;
    private static final int DEFAULT_OPACITY_SHADOW = 0;
    private static final float DEFAULT_DX_SHADOW = 2;
    private static final float DEFAULT_DY_SHADOW = 2;
    private static final int DEFAULT_SATURATION_SHADOW = 0;
    private String colorText;
    private String colorShadow;
    private int font;
    private int gravity;
    private float dxShadow;
    private float dyShadow;
    private int saturationShadow;
    private int opacityShadow;
    private int opacityText;
    private int opacityBackground;
    float startDegree;
    /**
     * Scratch values shared by the zoom and rotate handlers: basex/basey hold the raw touch point
     * for zoom but a pivot-relative vector for rotate, so a gesture must start with ACTION_DOWN on
     * the same handle.
     */
    int pivx, pivy, basex, basey, margl, margt, baseh, basew;
    /**
     * Padding in pixels added to the measured text size to make room for the handles around the
     * text.
     */
    public int height = 70, weight = 70;
    public Boolean isDouble = false;
    public int isClick = 0;
    public String colorBackground;
    public TextView currentTextView;
    private final int heightDefault;
    private final int widthDefault;
    public RelativeLayout layGroup, layBg;
    ImageView imgring;
    Context mContext;
    ImageButton imgRemove, imgRotate, addText, imgZoom;
    public LayoutInflater mInflater;
    public Boolean freeze = false;
    public final CallbackListener mCallback;
    long lastClickTime = 0;
    RelativeLayout.LayoutParams layoutParams;
    MagMultiTouchListener multiTouchListener = new MagMultiTouchListener();


    /**
     * The Context must implement CallbackListener, or the cast below throws ClassCastException.
     */
    public MagazineClipArt(Context c, String text) {
        super(c);
        // Runs first so the getters return defaults before any setter has touched the view.
        initDefault();
        mContext = c;
        mCallback = (CallbackListener) c;
        layGroup = this;
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;

        mInflater = LayoutInflater.from(mContext);
        mInflater.inflate(R.layout.clipart_layout, this, true);

        imgRemove = (ImageButton) findViewById(R.id.image_text_remove);
        imgRotate = (ImageButton) findViewById(R.id.image_text_rotate);
        addText = (ImageButton) findViewById(R.id.image_text_balance);
        imgZoom = (ImageButton) findViewById(R.id.image_text_zoom);
        imgring = (ImageView) findViewById(R.id.image_border);

        currentTextView = (TextView) findViewById(R.id.clipart);
        currentTextView.setText(text);
        Utility.setColorForTextView(currentTextView, "#FF000000");
        Utility.setColorForView(currentTextView, "#00FFFFFF");

        // Zero is MeasureSpec.UNSPECIFIED, so the result is the text's natural size; a 200x50 text
        // gives a 270x120 box.
        currentTextView.measure(0, 0);
        heightDefault = currentTextView.getMeasuredHeight() + height;
        widthDefault = currentTextView.getMeasuredWidth() + weight;

        layoutParams = new RelativeLayout.LayoutParams(widthDefault, heightDefault);
        layGroup.setLayoutParams(layoutParams);
        layGroup.setMinimumHeight(heightDefault);
        layGroup.setMinimumWidth(widthDefault);

        // Tag 0 is the starting color value that setColor later overwrites.
        currentTextView.setTag(0);

        layGroup.setOnTouchListener(multiTouchListener);
        multiTouchListener.minimumScale = 1f;
        multiTouchListener.maximumScale = 1f;
        // Registers this object as the tap receiver, which routes taps to onclick below.
        multiTouchListener.ontobclck(this);

        // Resizes the box symmetrically about its centre from raw screen coordinates, so the box
        // can be rotated or nested anywhere without changing the math.
        imgZoom.setOnTouchListener((View v, MotionEvent event) -> {
            if (!freeze) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                float angle = 0;
                layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        layGroup.invalidate();

                        basex = x;
                        basey = y;
                        basew = layGroup.getWidth();
                        baseh = layGroup.getHeight();

                        int[] location = new int[2];
                        layGroup.getLocationOnScreen(location);

                        margl = layoutParams.leftMargin;
                        margt = layoutParams.topMargin;

                        break;
                    case MotionEvent.ACTION_MOVE:

                        // Direction of the drag vector in degrees, normalised to 0..360.
                        angle = (float) Math.toDegrees(Math.atan2(y - basey, x - basex));
                        if (angle < 0) {
                            angle += 360;
                        }

                        int ax = (int) (x - basex);
                        int ay = (int) (y - basey);
                        int bx = margl;
                        int by = margt;

                        // Projects the drag vector onto the box's rotated axes: with rotation 0
                        // and a drag of (30,40), length 50 at 53.13° gives nwidth 30 and nheight
                        // 40.
                        int nwidth = (int) (Math.sqrt((ax * ax) + (ay * ay)) * Math.cos(Math.toRadians(angle - layGroup.getRotation())));
                        int nheight = (int) (Math.sqrt((ax * ax) + (ay * ay)) * Math.sin(Math.toRadians(angle - layGroup.getRotation())));

                        // Doubled because the box grows on both sides; shifting the margin by the
                        // single amount keeps the centre fixed, so basew 270 becomes 330 and
                        // leftMargin becomes margl minus 30.
                        int poswidth = (int) nwidth * 2 + basew;
                        int posheight = (int) nheight * 2 + baseh;

                        // A size of 100 pixels or less is ignored per axis, so that axis keeps its
                        // previous size while the other can still change.
                        if (poswidth > 100) {
                            layoutParams.width = poswidth;
                            layoutParams.leftMargin = bx - (int) nwidth;

                        }
                        if (posheight > 100) {
                            layoutParams.height = posheight;
                            layoutParams.topMargin = by - (int) nheight;

                        }

                        layGroup.setLayoutParams(layoutParams);
                        // Fires the group's long-click listener on every resize step.
                        layGroup.performLongClick();
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }

            }
            // Always consumes the event so later MOVE events keep arriving; while frozen, touches
            // are still swallowed but nothing changes.
            return true;
        });

        // Works in the parent's coordinate space, which must be a RelativeLayout for the cast to
        // succeed, so margins and touch points can be compared directly.
        imgRotate.setOnTouchListener((View v, MotionEvent event) -> {
            if (!freeze) {

                layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();

                layBg = (RelativeLayout) getParent();
                int[] location = new int[2];
                layBg.getLocationOnScreen(location);
                int x = (int) event.getRawX() - location[0];
                int y = (int) event.getRawY() - location[1];

                float angle = 0;

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        layGroup.invalidate();

                        startDegree = layGroup.getRotation();
                        // The pivot is the box centre taken from its margins; y is measured upward
                        // (pivy minus y) so atan2 follows the usual counterclockwise convention.
                        pivx = layoutParams.leftMargin + layGroup.getWidth() / 2;
                        pivy = layoutParams.topMargin + layGroup.getHeight() / 2;
                        basex = x - pivx;
                        basey = pivy - y;

                        break;
                    case MotionEvent.ACTION_MOVE:

                        int ax = x - pivx; // pointx
                        int ay = pivy - y; //pointy

                        // Start angle minus current angle, so screen-clockwise motion is positive,
                        // matching View.setRotation. A finger moving from right of the pivot (0°)
                        // to below it (-90°) gives 90. The int cast drops fractional degrees.
                        angle = (int) (Math.toDegrees(Math.atan2(basey, basex)) - Math.toDegrees(Math.atan2(ay, ax)));

                        if (angle < 0) {
                            angle += 360;
                        }

                        // Adds the gesture's delta to the rotation held at ACTION_DOWN, so
                        // repeated gestures accumulate; the modulo keeps the result within one
                        // turn.
                        layGroup.setRotation((startDegree + angle) % 360);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }

            }
            return true;
        });

        // Clicks the parent before detaching, then removes list entries at offset indices: ListVOs
        // at the current text index and the clip-art list at that index minus one. An index of 0
        // makes the second removal throw IndexOutOfBoundsException.
        imgRemove.setOnClickListener((View v) -> {
            if (!freeze) {
                layBg = (RelativeLayout) getParent();
                layBg.performClick();
                layBg.removeView(layGroup);
                Constants.getListVOs().remove(Constants.getCurrentTextIndex());
                Constants.getClipArtList().remove(Constants.getCurrentTextIndex()-1);
            }
        });

        // Not gated by freeze; it notifies touched first and then double-tapped, so the host sees
        // this box selected before the edit request.
        addText.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onClipArtTouched(MagazineClipArt.this);
                mCallback.onClipArtDoubleTapped(MagazineClipArt.this);
            }
        });

    }

    /**
     * Hides every handle and the border, leaving only the text; visibleAll reverses it.
     */
    public void disableAll() {
        imgRemove.setVisibility(View.GONE);
        imgRotate.setVisibility(View.GONE);
        imgZoom.setVisibility(View.GONE);
        imgring.setVisibility(View.GONE);
        addText.setVisibility(View.GONE);
    }

    @Override
    public void itemClick(WallPaper path, int position) {

    }

    @Override
    public void dripitem(WalpaperList path, int position) {

    }

    /**
     * Tap from the multi-touch listener: raises the box above its siblings, clicks it, then tells
     * the host; the boolean is not used.
     */
    @Override
    public void onclick(boolean d) {
        layGroup.bringToFront();
        layGroup.performClick();
        mCallback.onClipArtTouched(this);
    }

    public interface CallbackListener {
        void onClipArtTouched(MagazineClipArt mSlingerTextView);

        void onClipArtDoubleTapped(MagazineClipArt mSlingerTextView);
    }


    /**
     * Only stores the int in the TextView's tag and fires the long-click listener; the drawn color
     * is unchanged.
     */
    public void setColor(int color) {
        currentTextView.setTag(color);
        layGroup.performLongClick();
    }

    public String getColorBackground() {
        return colorBackground;
    }

    public String getColorShadow() {
        return colorShadow;
    }

    public String getColorText() {
        return colorText;
    }

    public float getDxShadow() {
        return dxShadow;
    }

    public float getDyShadow() {
        return dyShadow;
    }

    public int getFont() {
        return font;
    }

    /**
     * Returns the stored text gravity rather than the RelativeLayout's own gravity.
     */
    @Override
    public int getGravity() {
        return gravity;
    }

    public int getOpacityBackground() {
        return opacityBackground;
    }

    public int getOpacityShadow() {
        return opacityShadow;
    }

    public int getOpacityText() {
        return opacityText;
    }

    public int getSaturationShadow() {
        return saturationShadow;
    }

    public String getText() {
        return currentTextView.getText().toString();
    }

    /**
     * Resets only the fields, not the view, so what is drawn can differ from the getters until the
     * setters run again.
     */
    public void initDefault() {
        colorText = DEFAULT_COLOR_TEXT;
        colorBackground = DEFAULT_COLOR_BACKGROUND;
        colorShadow = DEFAULT_COLOR_SHADOW;
        gravity = DEFAULT_GRAVITY;
        font = DEFAULT_FONT;
        opacityText = DEFAULT_OPACITY_TEXT;
        opacityBackground = DEFAULT_OPACITY_BACKGROUND;
        saturationShadow = DEFAULT_SATURATION_SHADOW;
        opacityShadow = DEFAULT_OPACITY_SHADOW;
        dxShadow = DEFAULT_DX_SHADOW;
        dyShadow = DEFAULT_DY_SHADOW;
    }

    /**
     * Combines the new color with the stored background opacity; setOpacityBackground builds the
     * same string from the other side.
     */
    public void setColorBackground(String colorBackground) {
        this.colorBackground = colorBackground;
        Utility.setColorForView(currentTextView,
                "#" + Utility.convertOpacityToHexString(opacityBackground) + colorBackground);
    }

    public void setColorShadow(String colorShadow) {
        this.colorShadow = colorShadow;
        // Shadow radius is (saturation + 1) / 5, so 0 gives 0.2 and 4 gives 1.0; a malformed color
        // string makes Color.parseColor throw IllegalArgumentException.
        currentTextView.setShadowLayer((saturationShadow + 1) / 5f, dxShadow, dyShadow, Color
                .parseColor("#" + Utility.convertOpacityToHexString(opacityShadow) + colorShadow));
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
        Utility.setColorForTextView(currentTextView,
                "#" + Utility.convertOpacityToHexString(opacityText) + colorText);
    }

    /**
     * Every shadow setter reapplies the whole shadow layer from all four stored shadow fields,
     * because setShadowLayer takes radius, offsets and color together.
     */
    public void setDxShadow(float dxShadow) {
        this.dxShadow = dxShadow;
        currentTextView.setShadowLayer((saturationShadow + 1) / 5f, dxShadow, dyShadow, Color
                .parseColor("#" + Utility.convertOpacityToHexString(opacityShadow) + colorShadow));
    }

    public void setDyShadow(float dyShadow) {
        this.dyShadow = dyShadow;
        currentTextView.setShadowLayer((saturationShadow + 1) / 5f, dxShadow, dyShadow, Color
                .parseColor("#" + Utility.convertOpacityToHexString(opacityShadow) + colorShadow));
    }

    /**
     * The font is a position in FontDataSource's list, loaded from assets under "font/"; an
     * out-of-range index or missing asset throws.
     */
    public void setFont(int font) {
        this.font = font;
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                "font/" + ((Font) FontDataSource.getInstance().getAllFonts().get(font)).getFont());
        currentTextView.setTypeface(typeface);
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
        // OR-ing keeps vertical centring; a left or right choice still wins horizontally because
        // its bits include the horizontal-centre bit.
        currentTextView.setGravity(gravity | Gravity.CENTER);
    }

    public void setOpacityBackground(int opacityBackground) {
        this.opacityBackground = opacityBackground;
        Utility.setColorForView(currentTextView,
                "#" + Utility.convertOpacityToHexString(opacityBackground) + colorBackground);
    }

    public void setOpacityShadow(int opacityShadow) {
        this.opacityShadow = opacityShadow;
        currentTextView.setShadowLayer((saturationShadow + 1) / 5f, dxShadow, dyShadow, Color
                .parseColor("#" + Utility.convertOpacityToHexString(opacityShadow) + colorShadow));
    }

    /**
     * Combines the stored text color with the new opacity; setColorText builds the same string.
     */
    public void setOpacityText(int opacityText) {
        this.opacityText = opacityText;
        Utility.setColorForTextView(currentTextView,
                "#" + Utility.convertOpacityToHexString(opacityText) + colorText);
    }

    public void setSaturationShadow(int saturationShadow) {
        this.saturationShadow = saturationShadow;
        currentTextView.setShadowLayer((saturationShadow + 1) / 5f, dxShadow, dyShadow, Color
                .parseColor("#" + Utility.convertOpacityToHexString(opacityShadow) + colorShadow));
    }

    /**
     * The box keeps its current size; only the zoom handle changes the layout params after
     * construction.
     */
    public void setText(String textDefault) {
        currentTextView.setText(textDefault);

    }

    private static final long DOUBLE_CLICK_TIME_DELTA = 300;


    /**
     * A click within 300 ms of the previous one calls onDoubleClick. The timestamp updates on
     * every click, so clicks at 0, 200 and 350 ms fire at 200 and at 350.
     */
    public abstract static class DoubleClickListener implements View.OnClickListener {


        private static final long DEFAULT_QUALIFICATION_SPAN = 300;
        private final long doubleClickQualificationSpanInMillis;
        private long timestampLastClick;

        public DoubleClickListener() {
            doubleClickQualificationSpanInMillis = DEFAULT_QUALIFICATION_SPAN;
            timestampLastClick = 0;
        }

        @Override
        public void onClick(View v) {
            if ((SystemClock.elapsedRealtime() - timestampLastClick) < doubleClickQualificationSpanInMillis) {
                onDoubleClick();
            }
            timestampLastClick = SystemClock.elapsedRealtime();
        }

        public abstract void onDoubleClick();

    }

    /**
     * Shows the handles and border again after disableAll.
     */
    public void visibleAll() {
        imgRemove.setVisibility(View.VISIBLE);
        imgRotate.setVisibility(View.VISIBLE);
        imgZoom.setVisibility(View.VISIBLE);
        imgring.setVisibility(View.VISIBLE);
        addText.setVisibility(View.VISIBLE);
    }
}
