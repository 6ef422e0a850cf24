/*
 * LinearLayout whose height follows its background drawable's aspect ratio at the width it is
 * given; without a background it measures like a plain LinearLayout.
 */
package com.meldalio.android.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InRatioBackgroundLinearLayout extends LinearLayout {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public InRatioBackgroundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public InRatioBackgroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InRatioBackgroundLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable background = getBackground();
        if (background != null) {
            // keep the background's aspect ratio for the given width
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Multiplies before dividing in integer math. For example, a width of 1080 with a
            // 400x300 drawable gives 1080*300/400 = 810. Both sizes are then forced EXACTLY, so
            // the parent's height spec is ignored.
            int height = width * background.getIntrinsicHeight() / background.getIntrinsicWidth();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
