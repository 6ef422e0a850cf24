/*
 * Memberless singleton reached only through its INSTANCE field.
 */
package icon;

public final class IconUtils {
    public static final IconUtils INSTANCE = new IconUtils();
}
