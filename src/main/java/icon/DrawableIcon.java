/*
 * IconData built from an int icon value plus its own auto-mirror flag; both fields take part in
 * equals and hashCode.
 */
package icon;

public final class DrawableIcon extends IconData {
    public final int icon;
    public final boolean shouldAutoMirror;

    public DrawableIcon(int icon, boolean shouldAutoMirror) {
        this.icon = icon;
        this.shouldAutoMirror = shouldAutoMirror;
    }

    @Override
    public boolean shouldAutoMirror() {
        return this.shouldAutoMirror;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DrawableIcon && this.icon == ((DrawableIcon) other).icon && this.shouldAutoMirror == ((DrawableIcon) other).shouldAutoMirror;
    }

    public int hashCode() {
        // 31 times icon plus Boolean.hashCode of the flag; for example, icon 5 with true gives 155
        // + 1231 = 1386.
        return Boolean.hashCode(this.shouldAutoMirror) + (Integer.hashCode(this.icon) * 31);
    }

    public String toString() {
        return "Drawable(icon=" + this.icon + ", shouldAutoMirror=" + this.shouldAutoMirror + ")";
    }
}
