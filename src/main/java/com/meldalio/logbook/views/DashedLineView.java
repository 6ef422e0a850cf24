/*
 * Draws a dashed straight line that fills the view's thickness, horizontal or vertical as chosen
 * by a layout attribute. Construction builds one anti-aliased stroke paint with a dash effect and
 * reads orientation and color from the styled attributes. Each draw then sets the stroke to the
 * current view size and rebuilds one reused path.
 */
package com.meldalio.logbook.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.android.util.GuiUtil;

public class DashedLineView extends View {

    /**
     * Set once from the styled attributes; selects which axis onDraw runs the line along.
     */
    private boolean mIsHorizontal;

    private Paint mPaint;
    private Path mPath;

    public DashedLineView(final Context context) {
        super(context);
        initView(context, null);
    }

    public DashedLineView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DashedLineView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(final Context context, final AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        // Dash and gap are both 4 dp, so at a density of 2 the pattern is 8 px drawn, then 8 px
        // skipped, starting at phase 0.
        float gapSize = GuiUtil.getPixelFromDp(context, 4);

        DashPathEffect dashPathEffect = new DashPathEffect(new float[] { gapSize, gapSize }, 0);
        mPaint.setPathEffect(dashPathEffect);

        // The attrs are null from the one-argument constructor; then both reads fall back to their
        // defaults, giving a horizontal grey line.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashedLineView);
        // orientation attribute: 0 means horizontal
        mIsHorizontal = typedArray.getInt(0, 0) == 0;
        // Index 1 of the styleable holds the color, read as a plain int; when absent the ui_grey_7
        // resource is used.
        int color = typedArray.getInt(1, ContextCompat.getColor(context, R.color.ui_grey_7));
        mPaint.setColor(color);
        typedArray.recycle();

        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float height = getHeight();
        final float width = getWidth();
        if (mIsHorizontal) {
            // Stroke width equals the full view height, so a 3 px tall view gets a 3 px line
            // centred at y = 1.5 that exactly fills it.
            mPaint.setStrokeWidth(height);
            mPath.reset();
            mPath.moveTo(getPaddingLeft(), height / 2);
            // Left and right padding shorten the line at each end; vertical mode uses top and
            // bottom padding the same way.
            mPath.lineTo(getWidth() - getPaddingRight(), height / 2);
            canvas.drawPath(mPath, mPaint);
        } else {
            mPaint.setStrokeWidth(width);
            mPath.reset();
            mPath.moveTo(width / 2, getPaddingTop());
            mPath.lineTo(width / 2, height - getPaddingBottom());
            canvas.drawPath(mPath, mPaint);
        }
    }
}
