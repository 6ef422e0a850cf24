/*
 * Provides six shared t0_2 specs, built once when the class loads and reached through static
 * fields.
 */
package app.picker;

import z.d_2;
import z.t0_2;

public final class SpringSpecs implements SpringConfig {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    /**
     * Each comes from d_2.u with a first argument of 0.9 or 1.0 and a second from 300 to 3800, and
     * the same trailing null and 4.
     */
    public static final t0_2 bouncySpring700 = d_2.u(0.9f, 700.0f, null, 4);
    public static final t0_2 bouncySpring1400 = d_2.u(0.9f, 1400.0f, null, 4);
    public static final t0_2 bouncySpring300 = d_2.u(0.9f, 300.0f, null, 4);
    public static final t0_2 stiffSpring1600 = d_2.u(1.0f, 1600.0f, null, 4);
    public static final t0_2 stiffSpring3800 = d_2.u(1.0f, 3800.0f, null, 4);
    public static final t0_2 stiffSpring800 = d_2.u(1.0f, 800.0f, null, 4);
}
