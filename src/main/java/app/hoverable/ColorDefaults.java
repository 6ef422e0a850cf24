/*
 * Holds a zero constant and, on class load, runs two static calls whose results are discarded.
 */
package app.hoverable;

public abstract class ColorDefaults {
    public static final int defaultValue = 0;

    static {
        e2.b0_2.d(4284900966L);
        h0.h2_2.b(0.0f, 3, 0.0f);
    }
}
