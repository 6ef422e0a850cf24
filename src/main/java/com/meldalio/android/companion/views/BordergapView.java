/*
 * Draws an outline inset by a padding from each edge, leaving a gap at the top-right corner, with
 * a two-dp orange paint; the dp constants are turned into pixels once in the constructor.
 */
package com.meldalio.android.companion.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.GuiUtil;

public class BordergapView extends View {

    /**
     * Five x,y pairs refilled on every draw; consecutive pairs are joined into four segments.
     */
    private float[] mPoints = new float[10];
    private Paint mPaint;
    private final float PADDING = 15f;
    private final float GAP_SIZE = 30f;
    private float padding;
    private float gapSize;

    public BordergapView(Context context) {
        this(context, null);
    }

    public BordergapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BordergapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaint = new Paint();
        mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(context, 2f));
        mPaint.setColor(getResources().getColor(R.color.orange));
        padding = GuiUtil.getPixelFromDp(context, PADDING);
        gapSize = GuiUtil.getPixelFromDp(context, GAP_SIZE);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path starts on the top edge, gapSize short of the top-right corner, runs left to the
        // top-left corner, down, right along the bottom, then up the right edge, stopping gapSize
        // below the top. Example with width 200, padding 15 and gap 30 px: it starts at x 155 and
        // ends at y 45.
        mPoints[0] = getWidth() - padding - gapSize;
        mPoints[1] = 0 + padding;
        mPoints[2] = 0 + padding;
        mPoints[3] = 0 + padding;
        mPoints[4] = 0 + padding;
        mPoints[5] = getHeight() - padding;
        mPoints[6] = getWidth() - padding;
        mPoints[7] = getHeight() - padding;
        mPoints[8] = getWidth() - padding;
        mPoints[9] = 0 + padding + gapSize;

        // The bound length-2 keeps i+3 in range: i takes 0, 2, 4 and 6, giving four lines.
        for (int i = 0; i < mPoints.length-2; i += 2) {
            canvas.drawLine(mPoints[i], mPoints[i+1], mPoints[i+2], mPoints[i+3], mPaint);
        }
    }
}
