/*
 * Paints a vertical separator: a thin brand-colored line down the horizontal centre, an optional
 * filled triangle pointing down from the top edge, and an optional ringed marker at the vertical
 * centre. Callers pass both colors through draw, which stores them and requests a redraw. onDraw
 * reads them on every pass, and a value of -1 switches that shape off. One paint is shared by all
 * shapes, so its style and color are set again before each shape.
 */
package com.meldalio.logbook.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.android.util.GuiUtil;

public class GreenSeparatorView extends View {

    /**
     * Only -1 disables the triangle; any other value, including the initial 0, is used as its fill
     * color.
     */
    private int triangleColor;
    private int markerColor;
    private Paint mPaint;
    private Path mPath;
    private float radius;
    private float width;

    public GreenSeparatorView(final Context context) {
        super(context);
        init();
    }

    public GreenSeparatorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GreenSeparatorView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // 1 dp stroke used by both the centre line and the marker ring.
        width = GuiUtil.getPixelFromDp(getContext(), 1);
        mPaint.setStrokeWidth(width);
        this.mPath = new Path();
        this.radius = GuiUtil.getPixelFromDp(getContext(), 8);
    }

    public void draw(int triangleColor, int markerColor) {
        this.triangleColor = triangleColor;
        this.markerColor = markerColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float cX = getWidth() / 2f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.mybrand));
        canvas.drawLine(cX, 0, cX, getHeight(), mPaint);

        if (triangleColor != -1) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(triangleColor);
            this.mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(getWidth(), 0);
            // Triangle depth is a fifth of the height but never under 10 dp: a 200 px view gets 40
            // px, while a 30 px view at density 2 gets 20 px.
            int length = Math.max(getHeight() / 5, GuiUtil.getPixelFromDp(getContext(), 10));
            mPath.lineTo(getWidth() * 1f / 2f, length);
            mPath.lineTo(0, 0);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }

        if (markerColor != -1) {
            // The disc is filled grey first, then outlined in markerColor at the same 8 dp radius,
            // so the marker shows as a colored 1 dp ring around a grey centre.
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7));
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(markerColor);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, mPaint);
        }
    }
}
