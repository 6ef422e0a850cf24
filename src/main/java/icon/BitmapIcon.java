/*
 * IconData wrapping an ImageBitmap that never auto-mirrors. Equality depends only on the bitmap,
 * and the constant false flag is folded into the hash the same way DrawableIcon folds its flag.
 */
package icon;

import androidx.compose.ui.graphics.ImageBitmap;

public final class BitmapIcon extends IconData {
    public final ImageBitmap icon;

    public BitmapIcon(ImageBitmap icon) {
        this.icon = icon;
    }

    @Override
    public boolean shouldAutoMirror() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BitmapIcon && this.icon.equals(((BitmapIcon) other).icon);
    }

    public int hashCode() {
        return Boolean.hashCode(false) + (this.icon.hashCode() * 31);
    }

    public String toString() {
        return "Bitmap(icon=" + this.icon + ", shouldAutoMirror=false)";
    }
}
