/*
 * Clears the pending flag on the holder's delegate when a font result concerns the expected
 * typeface, unless cancelled has been set.
 */
package app.font;

import android.graphics.Typeface;

import app.billing2.DelegatingWrapper;

import icons.filled.FilledIcons;

import jello.JelloContentLambda;

public final class TypefaceApplier extends FilledIcons {
    /**
     * Not set by this class; once true, both callbacks do nothing.
     */
    public boolean cancelled;
    public final DelegatingWrapper holder;
    public final Typeface typeface;

    public TypefaceApplier(DelegatingWrapper holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override // icons.filled.FilledIcons
    public final void setOrder(int reason) {
        // Falls back to the typeface given at construction.
        if (!this.cancelled && ((JelloContentLambda) this.holder.delegate).matchesTypeface(this.typeface)) {
            ((JelloContentLambda) this.holder.delegate).setPending(false);
        }
    }

    @Override // icons.filled.FilledIcons
    public final void setFont(Typeface typeface, boolean synthetic) {
        if (!this.cancelled && ((JelloContentLambda) this.holder.delegate).matchesTypeface(typeface)) {
            ((JelloContentLambda) this.holder.delegate).setPending(false);
        }
    }
}
