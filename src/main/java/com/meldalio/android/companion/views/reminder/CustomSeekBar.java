package com.meldalio.android.companion.views.reminder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * A seek bar whose thumb can be read (to place views beside it) and whose progress drawable is set
 * by resource id.
 */
public class CustomSeekBar extends AppCompatSeekBar {

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Drawable getSeekBarThumb() {
        return getThumb();
    }

    public void setProgressDrawableId(int drawableId) {
        setProgressDrawable(ContextCompat.getDrawable(getContext(), drawableId));
    }
}
