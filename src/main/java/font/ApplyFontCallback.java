/*
 * Wraps another IconCatalog callback so that each delivered typeface is first applied to the held
 * TextPaint through the applier and then forwarded. Mode changes are forwarded untouched.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import icons3.IconCatalog;

public final class ApplyFontCallback extends IconCatalog {
    public final ComposableBlock applier;
    public final Context context;
    public final TextPaint paint;
    public final IconCatalog callback;

    public ApplyFontCallback(ComposableBlock applier, Context context, TextPaint paint, IconCatalog callback) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override public void setTypeface(Typeface typeface, boolean get) {
        // The paint is updated before the wrapped callback runs, so that callback already sees the
        // new typeface.
        this.applier.apply(this.context, this.paint, typeface);
        this.callback.setTypeface(typeface, get);
    }

    @Override public void setMode(int style) {
        this.callback.setMode(style);
    }
}
