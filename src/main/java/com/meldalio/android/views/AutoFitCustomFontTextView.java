/*
 * Turns on uniform text auto-sizing in every constructor, so a custom-font text view scales its
 * text size to fit the space it is given.
 */
package com.meldalio.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

/**
 * A custom-font text view whose text size shrinks to fit its width and height.
 */
public class AutoFitCustomFontTextView extends CustomFontTextView {

    public AutoFitCustomFontTextView(Context context) {
        super(context);
        autoFit();
    }

    public AutoFitCustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoFit();
    }

    public AutoFitCustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        autoFit();
    }

    /**
     * The library's default minimum, maximum and step sizes apply.
     */
    private void autoFit() {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
