/*
 * Static helpers that attach b2 drawing and border elements to a Modifier with then, and build
 * spacer modifiers through b0_2.q with fixed mask arguments. border fills in default shape and
 * colors from bit flags. It leaves the modifier unchanged when the width is not positive.
 */
package ui.modifiers;

import androidx.compose.ui.Modifier;

import e2.b0_2;
import e2.d0_2;
import e2.r0_2;
import kotlin.jvm.functions.Function1;

public abstract class DrawModifiers {
    public static final Modifier drawBehind(Modifier modifier, Function1 block) {
        return modifier.then(new b2.f_2(block));
    }

    public static final Modifier drawWithCache(Modifier modifier, Function1 block) {
        return modifier.then(new b2.j(block));
    }

    public static final Modifier drawWithContent(Modifier modifier, Function1 block) {
        return modifier.then(new b2.k(block));
    }

    /**
     * A zero height returns Modifier.Companion itself instead of adding an element with no effect.
     */
    public static final Modifier createHeightSpacer(float f) {
        Modifier.Companion emptyModifier = Modifier.Companion;
        if (f == 0.0f) {
            return emptyModifier;
        }
        return b0_2.q(emptyModifier, 0.0f, f, null, 524031);
    }

    public static final Modifier createFillerSpacer() {
        return b0_2.q(Modifier.Companion, 0.0f, 0.0f, null, 524284);
    }

    // Bits of defaultsMask select the default shape (2) and the default colors (8, 16).
    public static Modifier border(Modifier modifier, float f, r0_2 shape, long firstColor, long secondColor, int defaultsMask) {
        boolean isPositive;
        r0_2 resolvedShape = (defaultsMask & 2) != 0 ? b0_2.b : shape;
        // isPositive records whether u3.f_2.a(f, 0) exceeds zero.
        if (u3.f_2.a(f, 0) > 0) {
            isPositive = true;
        } else {
            isPositive = false;
        }
        // For example, defaultsMask 24 replaces both colors with d0_2.a but keeps the given shape.
        long resolvedFirstColor = (defaultsMask & 8) != 0 ? d0_2.a : firstColor;
        long resolvedSecondColor = (defaultsMask & 16) != 0 ? d0_2.a : secondColor;
        // When the width is not positive, isPositive is also false, so the original modifier is
        // returned unchanged. For example, f = 0 adds no border element.
        if (u3.f_2.a(f, 0) <= 0) {
            if (!isPositive) {
                return modifier;
            }
        }
        return modifier.then(new b2.r_2(f, resolvedShape, isPositive, resolvedFirstColor, resolvedSecondColor));
    }
}
