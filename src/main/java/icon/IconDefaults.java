/*
 * Empty singleton holder whose only member is INSTANCE.
 */
package icon;

public final class IconDefaults {
    public static final IconDefaults INSTANCE = new IconDefaults();
}
