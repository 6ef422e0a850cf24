/*
 * Exposes one static float, spacing, copied from g1.s_2.a when the class loads.
 */
package app.picker;

public final class DatePickerSpacing {
    static {
        new iv.l_2(1900, 2100, 1);
    }

    public static final float spacing = g1.s_2.a;
}
