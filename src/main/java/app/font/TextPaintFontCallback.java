/*
 * Wraps another FilledIcons callback so that a retrieved typeface is first applied to a TextPaint
 * through the TextAppearance before the result is forwarded; failures pass through unchanged.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import icons.filled.FilledIcons;

public final class TextPaintFontCallback extends FilledIcons {
    public final Context context;
    public final FilledIcons delegate;
    public final TextAppearance fontHolder;
    public final TextPaint paint;

    public TextPaintFontCallback(TextAppearance fontHolder, Context context, TextPaint paint, FilledIcons delegate) {
        this.fontHolder = fontHolder;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override // icons.filled.FilledIcons
    public final void setOrder(int reason) {
        this.delegate.setOrder(reason);
    }

    @Override // icons.filled.FilledIcons
    public final void setFont(Typeface typeface, boolean synthetic) {
        // Applying before forwarding means the delegate runs with the paint already updated.
        this.fontHolder.applyTypefaceToPaint(this.context, this.paint, typeface);
        this.delegate.setFont(typeface, synthetic);
    }
}
