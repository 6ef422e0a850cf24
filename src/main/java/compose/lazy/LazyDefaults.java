/*
 * Builds one shared spring configuration at class load, using an IntPair that packs 1 into both
 * 32-bit halves of a long.
 */
package compose.lazy;

import app.animation.Animations;
import app.animation.SpringConfig;
import app.units.IntPair;

public abstract class LazyDefaults {
    public static final SpringConfig defaultSpring;

    static {
        long one = 1;
        defaultSpring = Animations.spring(0.0f, 400.0f, new IntPair((one & 4294967295L) | (one << 32)), 1);
    }
}
