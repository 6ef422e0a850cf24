/*
 * Passes font request results to an IconCatalog callback and records the outcome on the shared
 * ComposableBlock before notifying it.
 */
package font;

import android.graphics.Typeface;

import fontrequest.FontRequestCallback;

import icons3.IconCatalog;

public final class FontResultWrapper extends FontRequestCallback {
    public final ComposableBlock fontState;
    public final IconCatalog callback;

    public FontResultWrapper(ComposableBlock fontState, IconCatalog callback) {
        this.fontState = fontState;
        this.callback = callback;
    }

    @Override public void onFontRetrieved(Typeface font) {
        ComposableBlock state = this.fontState;
        // The stored face is built from the retrieved font and the block's weight. Both paths set
        // pending before the callback runs, so the callback sees the updated state.
        state.resolved = Typeface.create(font, state.weight);
        this.fontState.pending = true;
        this.callback.setTypeface(this.fontState.resolved, false);
    }

    @Override public void onRetrievalFailed(int reason) {
        this.fontState.pending = true;
        this.callback.setMode(reason);
    }
}
