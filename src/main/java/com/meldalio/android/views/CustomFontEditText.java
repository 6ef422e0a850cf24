package com.meldalio.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.meldalio.android.R;
import com.meldalio.android.boluscalculator.ui.text.Typefaces;

/**
 * An edit text whose typeface can be set from a font file in the app's assets, named by the
 * customFont attribute of its layout. A font that can't be loaded leaves the current typeface.
 */
public class CustomFontEditText extends AppCompatEditText {

    private static final String TAG = CustomFontEditText.class.getSimpleName();

    public CustomFontEditText(Context context) {
        super(context);
    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    /**
     * Sets the typeface named by the customFont attribute, if the attributes give one.
     */
    public void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.customFont});
        String asset = a.getString(0);
        a.recycle();
        if (asset != null) {
            setCustomFont(context, asset);
        }
    }

    /**
     * Sets the typeface from the asset file; returns false, keeping the current one, when the file
     * can't be loaded.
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
}
