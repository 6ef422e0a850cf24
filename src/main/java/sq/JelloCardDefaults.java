/*
 * Holds the default card variant, CardVariant.Default, as a shared constant.
 */
package sq;

public abstract class JelloCardDefaults {
    public static final CardVariant defaults = CardVariant.Default;
}
