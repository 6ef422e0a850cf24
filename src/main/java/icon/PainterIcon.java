/*
 * IconData wrapping a Painter with auto-mirroring fixed off. Equality and the hash follow the
 * painter alone, plus a constant term for the false flag.
 */
package icon;

import androidx.compose.ui.graphics.painter.Painter;

public final class PainterIcon extends IconData {
    public final Painter painter;

    public PainterIcon(Painter painter) {
        this.painter = painter;
    }

    @Override
    public boolean shouldAutoMirror() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PainterIcon && this.painter.equals(((PainterIcon) other).painter);
    }

    public int hashCode() {
        return Boolean.hashCode(false) + (this.painter.hashCode() * 31);
    }

    public String toString() {
        return "Painter(icon=" + this.painter + ", shouldAutoMirror=false)";
    }
}
