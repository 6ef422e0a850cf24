/*
 * IconData wrapping an ImageVector that never auto-mirrors. Equality depends only on the vector,
 * and the false flag adds a constant term to the hash.
 */
package icon;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorIcon extends IconData {
    public final ImageVector imageVector;

    public ImageVectorIcon(ImageVector imageVector) {
        this.imageVector = imageVector;
    }

    @Override
    public boolean shouldAutoMirror() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ImageVectorIcon && this.imageVector.equals(((ImageVectorIcon) other).imageVector);
    }

    public int hashCode() {
        return Boolean.hashCode(false) + (this.imageVector.hashCode() * 31);
    }

    public String toString() {
        return "ImageVector(icon=" + this.imageVector + ", shouldAutoMirror=false)";
    }
}
