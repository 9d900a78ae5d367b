/*
 * A draggable text sticker: a RelativeLayout that inflates a layout holding a TextView plus
 * remove, rotate, zoom and edit buttons, and sizes itself to the measured text plus fixed padding.
 * Dragging the whole box goes through a MultiTouchListener, while the zoom and rotate handles work
 * out size and rotation themselves from touch coordinates saved on ACTION_DOWN into shared fields.
 * Each style setter stores its value and then rebuilds the full color or shadow from the other
 * stored fields, so setters depend on each other's last values. Touches and the edit button report
 * back through CallbackListener, which the hosting Context must implement.
 */
package com.alvavia.backgrounderaser.ui.text.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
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
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.MultiTouchListener;
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner;
import com.alvavia.backgrounderaser.ui.text.Font;
import com.alvavia.backgrounderaser.ui.text.FontDataSource;
import com.alvavia.backgrounderaser.ui.text.Utility;

public class WhatsAppClipArt extends RelativeLayout implements OnClickListner {
    /**
     * Colors are six-digit RGB hex without '#'; the setters put '#' and the string from
     * Utility.convertOpacityToHexString in front to form the alpha.
     */
    private static final String DEFAULT_COLOR_BACKGROUND = "000000";
    private static final String DEFAULT_COLOR_SHADOW = "FF0000";
    private static final String DEFAULT_COLOR_TEXT = "000000";
    private static final float DEFAULT_DX_SHADOW = 2.0f;
    private static final float DEFAULT_DY_SHADOW = 2.0f;
    private static final int DEFAULT_FONT = 8;
    /**
     * 17 is the Android Gravity.CENTER value (CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1).
     */
    private static final int DEFAULT_GRAVITY = 17;
    private static final int DEFAULT_OPACITY_BACKGROUND = 0;
    private static final int DEFAULT_OPACITY_SHADOW = 0;
    private static final int DEFAULT_OPACITY_TEXT = 100;
    private static final int DEFAULT_SATURATION_SHADOW = 0;
    private static final long DOUBLE_CLICK_TIME_DELTA = 300;
    /**
     * Padding added to the measured text size; a text measuring 200 by 50 gives a box of 270 wide
     * and 120 high.
     */
    public int height = 70;
    public int weight = 70;
    private final int heightDefault;
    private final int widthDefault;
    public String colorBackground;
    private String colorShadow;
    private String colorText;
    private float dxShadow;
    private float dyShadow;
    private int font;
    private int gravity;
    private int opacityBackground;
    private int opacityShadow;
    private int opacityText;
    private int saturationShadow;
    public TextView currentTextView;
    public Boolean isDouble = false;
    public int isClick = 0;
    /**
     * When true, the zoom, rotate and remove handlers do nothing; the edit button and onclick
     * still run.
     */
    public Boolean freeze = false;
    public LayoutInflater mInflater;
    public RelativeLayout layBg;
    public RelativeLayout layGroup;
    public final CallbackListener mCallback;

    long lastClickTime = 0;
    MultiTouchListener multiTouchListener = new MultiTouchListener();

    // Zoom and rotate drag state
    int basex;
    int basey;
    int basew;
    int baseh;
    int margl;
    int margt;
    /**
     * Pivot is the box centre in parent coordinates, recomputed on each rotate ACTION_DOWN; basex
     * and basey mean raw screen points for zoom but pivot offsets for rotate.
     */
    int pivx;
    int pivy;
    float startDegree;
    ImageButton imgRemove,imgRotate,imgZoom,addText;
    ImageView  imgring;
    RelativeLayout.LayoutParams layoutParams;
    Context mContext;

    /**
     * The context is cast to CallbackListener, so a context that does not implement it throws
     * ClassCastException here.
     */
    public WhatsAppClipArt(Context context, String txt) {
        super(context);
        initDefault();
        mContext = context;
        mCallback = (CallbackListener) context;
        layGroup = this;

        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.clipart_layout, this, true);


        imgRemove = (ImageButton) findViewById(R.id.image_text_remove);
        imgRotate = (ImageButton) findViewById(R.id.image_text_rotate);
        addText = (ImageButton) findViewById(R.id.image_text_balance);
        imgZoom = (ImageButton) findViewById(R.id.image_text_zoom);
        imgring = findViewById(R.id.image_border);

        currentTextView = findViewById(R.id.clipart);
        currentTextView.setText(txt);
        Utility.setColorForTextView(currentTextView, "#FF000000");
        Utility.setColorForView(currentTextView, "#00FFFFFF");
        // Measure spec 0 is UNSPECIFIED, which yields the text's natural size before any layout
        // pass.
        currentTextView.measure(0, 0);
        heightDefault = currentTextView.getMeasuredHeight() + height;
        widthDefault = currentTextView.getMeasuredWidth() + weight;
        layoutParams = new RelativeLayout.LayoutParams(widthDefault, heightDefault);
        layGroup.setLayoutParams(layoutParams);
        layGroup.setMinimumHeight(heightDefault);
        layGroup.setMinimumWidth(widthDefault);
        // Tag starts at 0; setColor later stores its color here.
        currentTextView.setTag(0);
        layGroup.setOnTouchListener(multiTouchListener);
        // Both scale bounds are 1f; resizing is done by the zoom handle, which edits the layout
        // params directly.
        multiTouchListener.minimumScale = 1f;
        multiTouchListener.maximumScale = 1f;
        // Registers this view so the touch listener can call onclick.
        multiTouchListener.ontobclck(this);


        imgZoom.setOnTouchListener((v, event) -> {
            if (!freeze) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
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
                        // Angle of the drag vector from the touch-down point, shifted into 0 to
                        // 360.
                        float degrees = (float) Math.toDegrees(Math.atan2(y - basey, x - basex));
                        if (degrees < 0) degrees += 360;

                        double baseL = Math.sqrt(((x - basex) * (x - basex)) + ((y - basey) * (y - basey)));
                        // Projects the drag onto the box's own rotated axes. With rotation 0 and a
                        // drag of (30, 10), the angle is about 18.4 degrees and the length about
                        // 31.6, giving w near 30 and h near 10 (truncated by the int cast).
                        int w = (int) (baseL * Math.cos(Math.toRadians(degrees - layGroup.getRotation())));
                        int h = (int) (baseL * Math.sin(Math.toRadians(degrees - layGroup.getRotation())));

                        // Doubling the growth and moving the margin back by w or h grows the box
                        // equally on both sides, so its centre stays put: a 270-wide box becomes
                        // 330 and its left margin moves 30 left.
                        int newW = basew + (w * 2);
                        int newH = baseh + (h * 2);

                        // Each axis is checked on its own; a width or height of 100 or less is
                        // ignored, keeping the previous value and margin for that axis.
                        if (newW > 100) {
                            layoutParams.width = newW;
                            layoutParams.leftMargin = margl - w;
                        }
                        if (newH > 100) {
                            layoutParams.height = newH;
                            layoutParams.topMargin = margt - h;
                        }
                        layGroup.setLayoutParams(layoutParams);
                        layGroup.performLongClick();
                        break;

                }
            }
            // Returning true consumes the event so later MOVE events keep arriving at this handle
            // instead of starting a drag of the whole box.
            return true;
        });


        imgRotate.setOnTouchListener((view, motionEvent) -> {
            if (!freeze) {
                layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                // The parent must be a RelativeLayout; touch points are made relative to it so
                // they match the margins used for the pivot.
                layBg = (RelativeLayout) getParent();
                int location_two[] = new int[2];
                layBg.getLocationOnScreen(location_two);
                int x = (int) motionEvent.getRawX() - location_two[0];
                int y = (int) motionEvent.getRawY() - location_two[1];

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();

                        startDegree = layGroup.getRotation();
                        pivx = layoutParams.leftMargin + (getWidth() / 2);
                        pivy = layoutParams.topMargin + (getHeight() / 2);
                        basex = x - pivx;
                        // The y offset is flipped so atan2 works in an upward-positive frame.
                        basey = pivy - y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //calculate rotated angle
                        int new_ang = (int) (Math.toDegrees(Math.atan2(basey, basex))
                                - Math.toDegrees(Math.atan2((pivy - y), (x - pivx))));

                        if (new_ang < 0) {
                            //correct angle range
                            new_ang = 360 + new_ang;
                        }
                        // Adds the drag angle to the rotation at touch-down and wraps at 360.
                        layGroup.setRotation((startDegree + new_ang) % 360.0f);
                        break;
                }
            }
            return true;
        });

        // The parent gets a click first, then this box is detached from it.
        imgRemove.setOnClickListener(view -> {
            if (!freeze) {
                layBg = (RelativeLayout) getParent();
                layBg.performClick();
                layBg.removeView(layGroup);
            }
        });

        // The edit button fires both callbacks, touched first then double tapped, and ignores
        // freeze.
        addText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onClipArtTouched(WhatsAppClipArt.this);
                mCallback.onClipArtDoubleTapped(WhatsAppClipArt.this);
            }
        });

    }

    /**
     * Hides every handle and the ring, leaving only the text; visibleAll restores them.
     */
    public void disableAll(){
        imgRemove.setVisibility(GONE);
        imgRotate.setVisibility(GONE);
        imgZoom.setVisibility(GONE);
        imgring.setVisibility(GONE);
        addText.setVisibility(GONE);
    }

    public String getColorBackground() {
        return this.colorBackground;
    }

    public String getColorShadow() {
        return this.colorShadow;
    }

    public String getColorText() {
        return this.colorText;
    }

    public float getDxShadow() {
        return this.dxShadow;
    }

    public float getDyShadow() {
        return this.dyShadow;
    }

    public int getFont() {
        return this.font;
    }

    /**
     * Returns the stored text gravity, not this layout's own gravity.
     */
    @Override
    public int getGravity() {
        return this.gravity;
    }

    public int getOpacityBackground() {
        return this.opacityBackground;
    }

    public int getOpacityShadow() {
        return this.opacityShadow;
    }

    public int getOpacityText() {
        return this.opacityText;
    }

    public int getSaturationShadow() {
        return this.saturationShadow;
    }

    public String getText() {
        return this.currentTextView.getText().toString();
    }

    @Override
    public void itemClick(WallPaper padding, int position) {

    }

    public void initDefault() {
        this.colorText = DEFAULT_COLOR_TEXT;
        this.colorBackground = DEFAULT_COLOR_BACKGROUND;
        this.colorShadow = DEFAULT_COLOR_SHADOW;
        this.gravity = DEFAULT_GRAVITY;
        // Literal 8 equals DEFAULT_FONT.
        this.font = 8;
        this.opacityText = DEFAULT_OPACITY_TEXT;
        this.opacityBackground = DEFAULT_OPACITY_BACKGROUND;
        this.saturationShadow = DEFAULT_SATURATION_SHADOW;
        this.opacityShadow = DEFAULT_OPACITY_SHADOW;
        this.dxShadow = DEFAULT_DX_SHADOW;
        this.dyShadow = DEFAULT_DY_SHADOW;
    }

    @Override
    public void dripitem(WalpaperList walpaperList, int position) {

    }

    /**
     * The status argument is ignored; the box is raised above its siblings, clicked, then reported
     * as touched.
     */
    @Override
    public void onclick(boolean status) {
        layGroup.bringToFront();
        layGroup.performClick();
            mCallback.onClipArtTouched(WhatsAppClipArt.this);

    }

    /**
     * Only stores the color as the TextView's tag; the visible text color is unchanged.
     */
    public void setColor(int color) {
        this.currentTextView.setTag(color);
        layGroup.performLongClick();

    }

    public void setColorBackground(String colorBackground2) {
        this.colorBackground = colorBackground2;
        Utility.setColorForView(this.currentTextView, "#" + Utility.convertOpacityToHexString(this.opacityBackground) + colorBackground2);
    }

    public void setColorShadow(String colorShadow2) {
        this.colorShadow = colorShadow2;
        // Shadow radius is (saturation + 1) / 5, so saturation 0 gives 0.2 and 4 gives 1.0.
        // Color.parseColor accepts only #RRGGBB or #AARRGGBB and throws IllegalArgumentException
        // otherwise.
        this.currentTextView.setShadowLayer(((float) (this.saturationShadow + 1)) / 5.0f, this.dxShadow, this.dyShadow, Color.parseColor("#" + Utility.convertOpacityToHexString(this.opacityShadow) + colorShadow2));
    }

    public void setColorText(String colorText2) {
        this.colorText = colorText2;
        Utility.setColorForTextView(this.currentTextView, "#" + Utility.convertOpacityToHexString(this.opacityText) + colorText2);
    }

    public void setDxShadow(float dxShadow2) {
        this.dxShadow = dxShadow2;
        this.currentTextView.setShadowLayer(((float) (this.saturationShadow + 1)) / 5.0f, dxShadow2, this.dyShadow, Color.parseColor("#" + Utility.convertOpacityToHexString(this.opacityShadow) + this.colorShadow));
    }

    public void setDyShadow(float dyShadow2) {
        this.dyShadow = dyShadow2;
        this.currentTextView.setShadowLayer(((float) (this.saturationShadow + 1)) / 5.0f, this.dxShadow, dyShadow2, Color.parseColor("#" + Utility.convertOpacityToHexString(this.opacityShadow) + this.colorShadow));
    }

    public void setFont(int font2) {
        this.font = font2;
        // The index selects an entry from FontDataSource's font list, and the typeface is loaded
        // from the assets folder "font/" again on every call.
        this.currentTextView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/" + ((Font) FontDataSource.getInstance().getAllFonts().get(font2)).getFont()));
    }

    @Override
    public void setGravity(int gravity2) {
        this.gravity = gravity2;
        // OR with 17 adds centre bits to whatever is passed: LEFT (3) becomes 19, left-aligned and
        // vertically centred, while RIGHT (5) stays right-aligned and also becomes vertically
        // centred.
        this.currentTextView.setGravity(gravity2 | 17);
    }

    public void setOpacityBackground(int opacityBackground2) {
        this.opacityBackground = opacityBackground2;
        // Reuses the stored background color with the new alpha, so the color must already be set.
        Utility.setColorForView(this.currentTextView, "#" + Utility.convertOpacityToHexString(opacityBackground2) + this.colorBackground);
    }

    public void setOpacityShadow(int opacityShadow2) {
        this.opacityShadow = opacityShadow2;
        this.currentTextView.setShadowLayer(((float) (this.saturationShadow + 1)) / 5.0f, this.dxShadow, this.dyShadow, Color.parseColor("#" + Utility.convertOpacityToHexString(opacityShadow2) + this.colorShadow));
    }

    public void setOpacityText(int opacityText2) {
        this.opacityText = opacityText2;
        Utility.setColorForTextView(this.currentTextView, "#" + Utility.convertOpacityToHexString(opacityText2) + this.colorText);
    }

    public void setSaturationShadow(int saturationShadow2) {
        this.saturationShadow = saturationShadow2;
        // Only the radius changes with saturation; offsets and color come from the stored fields.
        this.currentTextView.setShadowLayer(((float) (saturationShadow2 + 1)) / 5.0f, this.dxShadow, this.dyShadow, Color.parseColor("#" + Utility.convertOpacityToHexString(this.opacityShadow) + this.colorShadow));
    }

    public void setText(String text) {
        this.currentTextView.setText(text);
    }

    public void visibleAll(){
        imgRemove.setVisibility(VISIBLE);
        imgRotate.setVisibility(VISIBLE);
        imgZoom.setVisibility(VISIBLE);
        imgring.setVisibility(VISIBLE);
        addText.setVisibility(VISIBLE);
    }

    /**
     * Implemented by the hosting Context, which receives every callback from this box.
     */
    public interface CallbackListener {
        void onClipArtDoubleTapped(WhatsAppClipArt view);

        void onClipArtTouched(WhatsAppClipArt view);
    }
    /**
     * Treats two clicks less than 300 ms apart as a double click.
     */
    public abstract static class DoubleClickListener implements OnClickListener {
        private static final long DEFAULT_QUALIFICATION_SPAN = 300;
        private final long doubleClickQualificationSpanInMillis;
        private long timestampLastClick;

        public abstract void onDoubleClick();

        public DoubleClickListener() {
            this.doubleClickQualificationSpanInMillis = 300;
            this.timestampLastClick = 0;
        }

        @Override
        public void onClick(View v) {
            // elapsedRealtime is monotonic, so changes to the wall clock cannot fake or block a
            // double click.
            if (SystemClock.elapsedRealtime() - this.timestampLastClick < this.doubleClickQualificationSpanInMillis) {
                onDoubleClick();
            }
            // The timestamp is updated on every click, so three clicks in quick succession fire
            // onDoubleClick twice.
            this.timestampLastClick = SystemClock.elapsedRealtime();
        }
    }
}
