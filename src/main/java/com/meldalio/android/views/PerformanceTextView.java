/*
 * Single-line text view that draws its string straight onto the canvas, sizing the font from the
 * view's area instead of a fixed size. Attributes set the font, text, color, vertical gravity,
 * center offset and size ratio, and the setters invalidate only when a value changes. Each onDraw
 * derives a starting size from sqrt(width*height) and shrinks it one pixel at a time until the
 * text fits between the horizontal paddings. It then places the baseline according to the gravity.
 */
package com.meldalio.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.meldalio.android.R;
import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.android.util.GuiUtil;

public class PerformanceTextView extends View {

    /**
     * Matched against the textGravity attribute; any other value takes the bottom branch in
     * onDraw.
     */
    public final static int TEXT_ALIGN_CENTER = 0;
    public final static int TEXT_ALIGN_TOP = 1;
    public final static int TEXT_ALIGN_BOTTOM = 2;

    private final Rect mRect = new Rect();
    private final Paint mPaint = new Paint();
    private final int mTextGravity;
    private String mFont;
    private String mText;
    private int mTextColor;
    private int mTextSizeRatioToView;
    /**
     * Snapshot of the paddings at construction, used by onDraw for fitting and placement.
     */
    private final int mCenterPadding;
    private final int mPaddingTop;
    private final int mPaddingBottom;
    private final int mPaddingLeft;
    private final int mPaddingRight;

    public PerformanceTextView(Context context) {
        this(context, null);
    }

    public PerformanceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PerformanceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // With centered alignment, the x passed to drawText is the text's middle, so onDraw passes
        // half the width.
        mPaint.setTextAlign(Paint.Align.CENTER);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PerformanceTextView);
        mFont = a.getString(R.styleable.PerformanceTextView_customFont);
        mText = a.getString(R.styleable.PerformanceTextView_android_text);
        mCenterPadding = a.getDimensionPixelSize(R.styleable.PerformanceTextView_centerPadding, 0);
        mTextColor = a.getInt(R.styleable.PerformanceTextView_android_textColor, Color.BLACK);
        mTextGravity = a.getInt(R.styleable.PerformanceTextView_textGravity, TEXT_ALIGN_CENTER);
        mPaddingTop = getPaddingTop();
        mPaddingBottom = getPaddingBottom();
        mPaddingLeft = getPaddingLeft();
        mPaddingRight = getPaddingRight();
        // A percentage of sqrt(width*height); the default of 35 gives 70 px on a 400x100 view.
        mTextSizeRatioToView = a.getInt(R.styleable.PerformanceTextView_textSizeRatioToView, 35);
        a.recycle();

        if (mFont != null) {
            mPaint.setTypeface(Typefaces.get(context, mFont));
        }

        // A missing text falls back to empty; the ratio is raised to at least 1 only when text was
        // given.
        if (mText == null) {
            mText = "";
        } else if (mTextSizeRatioToView < 1) {
            mTextSizeRatioToView = 1;
        }

        mPaint.setColor(mTextColor);
        mPaint.setSubpixelText(true);
        mPaint.setAntiAlias(true);

        setWillNotDraw(false);
    }

    public String getText() {
        return mText;
    }

    public void setText(CharSequence text) {
        if (text == null) {
            text = "";
        }
        if (!text.equals(mText)) {
            // Other CharSequence types are converted to a plain String.
            mText = text.toString();
            invalidate();
        }
    }

    public void setTextSizeRatioToView(int ratio) {
        if (mTextSizeRatioToView != ratio) {
            mTextSizeRatioToView = ratio;
            invalidate();
        }
    }

    public void setTextColor(int color) {
        if (mTextColor != color) {
            mTextColor = color;
            mPaint.setColor(mTextColor);
            invalidate();
        }
    }

    public int getTextColor() {
        return mTextColor;
    }

    /**
     * A null font is ignored and the current typeface kept.
     */
    public void setCustomFont(String font) {
        if (font != null && !font.equals(mFont)) {
            mFont = font;
            mPaint.setTypeface(Typefaces.get(getContext(), mFont));
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 400x100 view, sqrt(40000) = 200, and a ratio of 35 gives a starting size of 70.
        float textSize = (float) (Math.sqrt(getHeight() * getWidth()) * mTextSizeRatioToView * 1.0 / 100);

        // need to recalculate on each onDraw() to create a fitting textSize
        mPaint.setTextSize(textSize);
        // reduce the size until it fits
        while (textSize > 0 && mPaint.measureText(mText, 0, mText.length()) > getWidth() - mPaddingLeft - mPaddingRight) {
            textSize = textSize - 1;
            mPaint.setTextSize(textSize);
        }

        float x = getWidth() / 2;
        float y;
        if (mTextGravity == TEXT_ALIGN_CENTER) {
            // (descent+ascent)/2 is the offset from the baseline to the glyphs' vertical middle,
            // because ascent is negative, so subtracting it centers the text. The center padding
            // then lifts it by padding*0.5% of sqrt(w*h); for example, 200 with a padding of 10
            // lifts it 10 px.
            y = getHeight() / 2 - (mPaint.descent() + mPaint.ascent()) / 2 - getPaddingRatio(mCenterPadding);
        } else if (mTextGravity == TEXT_ALIGN_TOP) {
            mPaint.getTextBounds(mText, 0, mText.length(), mRect);
            // Bounds top is negative above the baseline, so its magnitude puts the tallest glyph's
            // top at the top padding.
            y = Math.abs(mRect.top) + mPaddingTop;
        } else { // TEXT_ALIGN_BOTTOM
            mPaint.getTextBounds(mText, 0, mText.length(), mRect);
            // Bounds bottom is the depth below the baseline, so the lowest glyph ends at the
            // bottom padding.
            y = getHeight() - mRect.bottom - mPaddingBottom;
        }
        canvas.drawText(mText, x, y, mPaint);
    }

    public int getTextSizeRatio() {
        return mTextSizeRatioToView;
    }

    private float getPaddingRatio(int padding) {
        return (float) (Math.sqrt(getHeight() * getWidth()) * padding * .005f);
    }

}
