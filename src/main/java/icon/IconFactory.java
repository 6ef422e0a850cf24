/*
 * Singleton with no behaviour; INSTANCE is its only member.
 */
package icon;

public final class IconFactory {
    public static final IconFactory INSTANCE = new IconFactory();
}
