/*
 * A spinning loading indicator view that draws two opposite arcs, each with an offset shadow arc
 * beneath it. The constructor reads the styled attributes and sets up a stroked, round-capped
 * paint. onSizeChanged builds the arc and shadow rectangles and resets the sweep. Each onDraw
 * paints the current frame, then rotates the arcs and grows or shrinks their sweep, calling
 * invalidate to request the next frame. Drawing needs onSizeChanged to have run first, since the
 * rectangles start out null.
 */
package com.mc.cpyr.module_photo.widgets;

import shared.resources.generated.photo.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.codec.StringDecoder;

public class RotateLoading extends View {
    public int color = Color.WHITE;
    /**
     * These defaults are in pixels, converted from dp; the constructor replaces each with its XML
     * attribute when one is present.
     */
    public int loadingWidth = dpToPx(6);
    public int shadowOffset = dpToPx(2);
    public boolean visible = true;
    public Paint paint = new Paint();
    public RectF arcRect;
    public RectF shadowArc;
    /**
     * The two start angles are 180 degrees apart, so the arcs stay on opposite sides of the circle
     * as they rotate.
     */
    public int topDegree = 10;
    public int bottomDegree = 190;
    public boolean growing = true;
    /**
     * Sweep in degrees; once sized it swings between 10 and 160.
     */
    public float sweepAngle;

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.RotateLoading);
        color = ta.getColor(Styleable.RotateLoading_loading_color, color);
        // getDimension already returns pixels, so no dp conversion is applied here; the fraction
        // is cut off by the int cast.
        loadingWidth = (int) ta.getDimension(Styleable.RotateLoading_loading_width, loadingWidth);
        shadowOffset = (int) ta.getDimension(Styleable.RotateLoading_shadow_offset, shadowOffset);
        visible = ta.getBoolean(Styleable.RotateLoading_loading_visible, visible);
        topDegree = ta.getInt(Styleable.RotateLoading_loading_top_degree, 10);
        bottomDegree = ta.getInt(Styleable.RotateLoading_loading_bottom_degree, 190);
        ta.recycle();

        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(loadingWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!visible) {
            return;
        }

        // Shadow arcs first, then the main arcs on top
        paint.setColor(Color.parseColor(StringDecoder.decodeString(new byte[] {}, 185)));
        // The shadow arcs are drawn first, so the main arcs drawn at the same angles cover them
        // and only the part shifted by shadowOffset shows.
        canvas.drawArc(this.shadowArc, (float) this.topDegree, this.sweepAngle, false, paint);
        canvas.drawArc(this.shadowArc, (float) this.bottomDegree, this.sweepAngle, false, paint);
        paint.setColor(color);
        canvas.drawArc(this.arcRect, topDegree, sweepAngle, false, paint);
        canvas.drawArc(this.arcRect, bottomDegree, sweepAngle, false, paint);

        // Rotates 10 degrees per frame and wraps only above 360, so 360 stays 360 while 370
        // becomes 10.
        topDegree += 10;
        bottomDegree += 10;

        if (topDegree > 360) topDegree -= 360;
        if (bottomDegree > 360) bottomDegree -= 360;

        // Sweep grows up to 160 degrees, then shrinks back to 10
        if (growing) {
            // Growing by 2.5 from 10 lands exactly on 160 after 60 frames, and shrinking by 5
            // lands exactly on 10 after 30 frames, which keeps the exact float checks below
            // reachable.
            if (sweepAngle < 160) {
                sweepAngle += 2.5;
                invalidate();
            }
        } else {
            if (sweepAngle > 10) {
                sweepAngle -= 5;
                invalidate();
            }
        }

        // The direction flips on the frame that reaches a limit. invalidate keeps the loop running
        // even on a frame where neither branch stepped; when visible is false the early return
        // stops the loop.
        if (sweepAngle == 160 || sweepAngle == 10) {
            growing = !growing;
            invalidate();
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Restarts the animation at the smallest sweep after each size change.
        this.sweepAngle = 10;

        // Insets by twice the stroke width on every side so the thick stroke and round caps stay
        // inside the view, e.g. w=100 and loadingWidth=6 give left 12 and right 88.
        this.arcRect = new RectF(
                loadingWidth * 2,
                loadingWidth * 2,
                w - loadingWidth * 2,
                h - loadingWidth * 2
        );

        // The same box shifted right and down by shadowOffset, which makes the shadow fall below
        // and to the right of the arc.
        this.shadowArc = new RectF(
                loadingWidth * 2 + shadowOffset,
                loadingWidth * 2 + shadowOffset,
                w - loadingWidth * 2 + shadowOffset,
                h - loadingWidth * 2 + shadowOffset
        );
    }

    /**
     * The paint takes this color on the next onDraw, which resets it from the field after drawing
     * the shadow.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The shadow rectangle is rebuilt only in onSizeChanged, so the new offset shows after the
     * next size change.
     */
    public void setShadowOffset(int shadowOffsetInDp) {
        this.shadowOffset = dpToPx(shadowOffsetInDp);
    }

    public void setWidth(int widthInDp) {
        this.loadingWidth = dpToPx(widthInDp);
        this.paint.setStrokeWidth(widthInDp);
    }
}
