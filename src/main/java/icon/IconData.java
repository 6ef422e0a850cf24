/*
 * Base for icon variants; each variant answers whether it should auto-mirror.
 */
package icon;

public abstract class IconData {
    public abstract boolean shouldAutoMirror();
}
