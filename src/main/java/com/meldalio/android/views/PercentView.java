/*
 * Draws a light grey full ring with a dark grey arc over it. The arc's sweep follows the stored
 * percentage, and setPercentage clamps the value and triggers a redraw.
 */
package com.meldalio.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top to the given percentage (0 to 100).
 */
public class PercentView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percentage;

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setStyle(Paint.Style.STROKE);
        track.setColor(Color.LTGRAY);
        fill.setStyle(Paint.Style.STROKE);
        fill.setColor(Color.DKGRAY);
    }

    public void setPercentage(float percentage) {
        // The value is clamped, e.g. 150 becomes 100 and -5 becomes 0, so the arc never exceeds a
        // full circle.
        this.percentage = Math.max(0f, Math.min(100f, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side, e.g. 10 px for a 200 x 100 view. Insetting
        // the bounds by half the stroke keeps the line inside the view, and a non-square view
        // gives an oval.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        track.setStrokeWidth(stroke);
        fill.setStrokeWidth(stroke);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawArc(bounds, 0, 360, false, track);
        // Zero degrees points right, so -90 starts at the top; 25 percent sweeps 90 degrees, to
        // three o'clock.
        canvas.drawArc(bounds, -90, 360 * percentage / 100f, false, fill);
    }
}
