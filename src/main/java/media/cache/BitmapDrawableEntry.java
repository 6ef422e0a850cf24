/*
 * Immutable pair of a drawable and a flag telling whether it came from cache, with value equality
 * over both fields.
 */
package media.cache;

import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableEntry {
    public final boolean fromCache;
    public final BitmapDrawable drawable;

    public BitmapDrawableEntry(BitmapDrawable drawable, boolean fromCache) {
        this.drawable = drawable;
        this.fromCache = fromCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BitmapDrawableEntry) {
            BitmapDrawableEntry bitmapDrawableEntry = (BitmapDrawableEntry) obj;
            return this.drawable.equals(bitmapDrawableEntry.drawable) && this.fromCache == bitmapDrawableEntry.fromCache;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the drawable's hash plus the flag's hash, consistent
        // with equals. Both methods require a non-null drawable.
        return Boolean.hashCode(this.fromCache) + (this.drawable.hashCode() * 31);
    }
}
