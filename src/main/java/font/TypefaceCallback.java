/*
 * Applies typefaces to the TypefaceTarget held in a ValueHolder: the delivered face on success, or
 * the face given at construction when setMode is called. The target is invalidated only when it
 * accepts the face.
 */
package font;

import android.graphics.Typeface;

import holders.ValueHolder;

import icons3.IconCatalog;

import typefaces.TypefaceTarget;

public final class TypefaceCallback extends IconCatalog {
    public final Typeface typeface;
    public final ValueHolder holder;
    public boolean released;

    public TypefaceCallback(ValueHolder holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override public void setTypeface(Typeface typeface, boolean get) {
        // Once released is true, both callbacks ignore results. The holder's value is cast on
        // every call, so it must be a TypefaceTarget.
        if (!released) {
            TypefaceTarget target = (TypefaceTarget)this.holder.value;
            if (target.applyTypeface(typeface)) {
                target.invalidate(false);
            }
        }
    }

    @Override public void setMode(int style) {
        if (!released) {
            TypefaceTarget target = (TypefaceTarget)this.holder.value;
            if (target.applyTypeface(this.typeface)) {
                target.invalidate(false);
            }
        }
    }
}
