package com.meldalio.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * The checkable row of the device and insulin lists: a checked text view in the app's fonts.
 */
public class CustomFontCheckedTextView extends AppCompatCheckedTextView {

    public CustomFontCheckedTextView(Context context) {
        super(context);
    }

    public CustomFontCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontCheckedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
