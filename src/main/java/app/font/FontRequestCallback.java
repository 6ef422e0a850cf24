/*
 * Bridges a font load result into a shared TextAppearance and a FilledIcons callback, marking the
 * font as loaded on both failure and success.
 */
package app.font;

import android.graphics.Typeface;

import fontcompat.FontLoadCallback;

import icons.filled.FilledIcons;

public final class FontRequestCallback extends FontLoadCallback {
    public final FilledIcons callback;
    public final TextAppearance state;

    public FontRequestCallback(TextAppearance state, FilledIcons callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override // fontcompat.FontLoadCallback
    public final void onFontRequestFailed(int reason) {
        this.state.fontLoaded = true;
        this.callback.setOrder(reason);
    }

    @Override // fontcompat.FontLoadCallback
    public final void onFontRetrieved(Typeface font) {
        TextAppearance textAppearance = this.state;
        // The typeface and loaded flag are stored before the callback runs, so it sees the
        // typeface derived with the appearance's textStyle; success is always forwarded with
        // synthetic false.
        textAppearance.typeface = Typeface.create(font, textAppearance.textStyle);
        this.state.fontLoaded = true;
        this.callback.setFont(this.state.typeface, false);
    }
}
