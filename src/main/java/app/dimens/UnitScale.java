/*
 * Holds a shared float constant ONE with value 1.
 */
package app.dimens;

public abstract class UnitScale {
    public static final float ONE = 1;
}
