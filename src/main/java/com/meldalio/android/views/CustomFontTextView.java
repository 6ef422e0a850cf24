package com.meldalio.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.android.boluscalculator.ui.text.Typefaces;

/**
 * A text view whose typeface can be set from a font file in the app's assets. A font that can't be
 * loaded leaves the current typeface in place.
 */
public class CustomFontTextView extends AppCompatTextView {

    private static final String TAG = CustomFontTextView.class.getSimpleName();

    private Paint diagonalCrossLinePaint;

    public CustomFontTextView(Context context) {
        super(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the typeface from the asset file {@code asset}; returns false, keeping the current one,
     * when the file can't be loaded.
     */
    public boolean setCustomFont(Context context, String asset) {
        final Typeface typeface;
        try {
            typeface = Typefaces.get(context, asset);
        } catch (RuntimeException e) {
            Log.e(TAG, "Could not load font " + asset, e);
            return false;
        }
        setTypeface(typeface);
        return true;
    }

    /**
     * Draws a line from the bottom left to the top right corner over the text, in the text colour, as
     * over a price that no longer holds.
     */
    public void setDrawDiagonalCrossLine() {
        diagonalCrossLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        diagonalCrossLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (diagonalCrossLinePaint != null) {
            diagonalCrossLinePaint.setColor(getCurrentTextColor());
            canvas.drawLine(0, getHeight(), getWidth(), 0, diagonalCrossLinePaint);
        }
    }
}
