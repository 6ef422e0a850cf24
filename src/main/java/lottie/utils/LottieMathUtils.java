/*
 * Small numeric and geometric helpers: an integer floor modulo, point addition, clamping,
 * interpolation delegated to BitUtils, and a key-path match step that appends a resolved path to a
 * result list.
 */
package lottie.utils;

import android.graphics.PointF;

import java.util.ArrayList;

import bits.BitUtils;
import elements.NamedElement;

public abstract class LottieMathUtils {
    public static final PointF tempPoint = new PointF();

    /**
     * Truncates both floats to int and returns a remainder with the divisor's sign. For f = -3 and
     * f2 = 5: i3 is 0, the signs differ and 0*5 is not -3, so the quotient becomes -1 and the
     * result is -3 - 5*(-1) = 2. A divisor that truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        return i - (i2 * ((((i ^ i2) >= 0) || i3 * i2 == i) ? i3 : i3 - 1));
    }

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    /**
     * Bounds f to f2..f3; if f2 exceeds f3, the result is f2.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    public static float lerp(float f, float f2, float f3) {
        return BitUtils.interpolate(f2, f, f3, f);
    }

    /**
     * On a name match at this depth, builds a KeyPath from the current partial path and appends
     * the name to its keys. It then wraps that in another KeyPath whose element is key and adds it
     * to list.
     */
    public static void addMatchingKeyPath(keypath.KeyPath keyPath, int depth, ArrayList list, keypath.KeyPath currentPartialKeyPath, NamedElement key) {
        if (keyPath.matches(depth, key.getName())) {
            String name = key.getName();
            keypath.KeyPath partialKeyPath = new keypath.KeyPath(currentPartialKeyPath);
            partialKeyPath.keys.add(name);
            keypath.KeyPath partialKeyPath2 = new keypath.KeyPath(partialKeyPath);
            partialKeyPath2.element = key;
            list.add(partialKeyPath2);
        }
    }
}
