/*
 * Handles key events for a slider and returns Boolean.TRUE only when it consumes the key. When f$0
 * is false, every event is refused. Events of type 1 are consumed only for the eight navigation
 * keys, and the optional f$8 callback runs for them. Events of type 2 move the value from f$7 by a
 * step size derived from the range and the step count, coerce the result into the range and report
 * it through f$4. Home and End jump straight to the range ends.
 */
package app.picker;

import android.view.KeyEvent;

import app.compose.icons.AppHelpers;
import app.util2.ErrorFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import input.KeyActions;
import input.KeyEventHolder;
import math.RangeUtils;
import ranges.FloatRange;

public final class SliderKeyEventHandler implements Function1 {
    public final boolean f$0;
    public final FloatRange f$1;
    /**
     * f$2 is the number of discrete steps; zero or less means the slider is continuous and uses
     * 100 increments.
     */
    public final int f$2;
    public final boolean f$3;
    public final Function1 f$4;
    public final boolean f$5;
    public final boolean f$6;
    /**
     * f$7 is the current value, and every move is computed from it.
     */
    public final float f$7;
    public final Function0 f$8;

    public SliderKeyEventHandler(boolean z, FloatRange floatRange, int i, boolean z2, Function1 function1, boolean z3, boolean z4, float f, Function0 function0) {
        this.f$0 = z;
        this.f$1 = floatRange;
        this.f$2 = i;
        this.f$3 = z2;
        this.f$4 = function1;
        this.f$5 = z3;
        this.f$6 = z4;
        this.f$7 = f;
        this.f$8 = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventHolder) obj).keyEvent;
        boolean z = this.f$0;
        Boolean bool = Boolean.FALSE;
        if (!z) {
            return bool;
        }
        int eventType = ErrorFormatter.getEventType(keyEvent);
        // Any event type other than 1 or 2 returns false without looking at the key.
        if (eventType != 2) {
            if (eventType != 1) {
                return bool;
            }
            long packIntToLong = AppHelpers.packIntToLong(keyEvent.getKeyCode());
            // Only the eight navigation keys are consumed for type 1; any other key returns false,
            // and f$8 does not run.
            if (!KeyActions.matches(packIntToLong, KeyActions.RIGHT) && !KeyActions.matches(packIntToLong, KeyActions.LEFT) && !KeyActions.matches(packIntToLong, KeyActions.UP) && !KeyActions.matches(packIntToLong, KeyActions.DOWN) && !KeyActions.matches(packIntToLong, KeyActions.HOME) && !KeyActions.matches(packIntToLong, KeyActions.END) && !KeyActions.matches(packIntToLong, KeyActions.PAGE_UP) && !KeyActions.matches(packIntToLong, KeyActions.PAGE_DOWN)) {
                return bool;
            }
            Function0 function0 = this.f$8;
            if (function0 != null) {
                function0.invoke();
            }
            return Boolean.TRUE;
        }
        FloatRange range = this.f$1;
        Number number = (Number) range.getEndInclusive();
        float floatValue = number.floatValue();
        Number number2 = (Number) range.getStart();
        // Math.abs makes the span positive whichever end is larger.
        float abs = Math.abs(floatValue - number2.floatValue());
        int i = this.f$2;
        // For example, a range of 0 to 10 with f$2 = 4 gives 5 steps and a step size of 2. With
        // f$2 = 0 the step count is 100 and the step size is 0.1.
        int steps = i > 0 ? i + 1 : 100;
        float f = abs / steps;
        boolean z2 = this.f$3;
        // When f$3 is true, i2 becomes -1 and reverses the direction of the keys that use it.
        int i2 = z2 ? -1 : 1;
        boolean matches = KeyActions.matches(AppHelpers.packIntToLong(keyEvent.getKeyCode()), KeyActions.HOME);
        Function1 function1 = this.f$4;
        // Home and End are checked before any axis-specific key and send the range ends
        // themselves, with no step arithmetic.
        if (matches) {
            function1.invoke(range.getStart());
            return Boolean.TRUE;
        }
        if (KeyActions.matches(AppHelpers.packIntToLong(keyEvent.getKeyCode()), KeyActions.END)) {
            function1.invoke(range.getEndInclusive());
            return Boolean.TRUE;
        }
        boolean z4 = this.f$5;
        float f2 = this.f$7;
        boolean z3 = this.f$6;
        // In the f$5 branch, RIGHT subtracts i2·f and LEFT adds it, so with f2 = 5, f = 2 and f$3
        // false, RIGHT reports 3 and LEFT reports 7. UP and DOWN use a separate sign, i4, taken
        // from f$6.
        if (z4) {
            int i4 = z3 ? -1 : 1;
            long packIntToLong2 = AppHelpers.packIntToLong(keyEvent.getKeyCode());
            if (KeyActions.matches(packIntToLong2, KeyActions.RIGHT)) {
                function1.invoke(RangeUtils.coerceValue(f2 - (i2 * f), range));
                return Boolean.TRUE;
            }
            if (KeyActions.matches(packIntToLong2, KeyActions.LEFT)) {
                function1.invoke(RangeUtils.coerceValue((i2 * f) + f2, range));
                return Boolean.TRUE;
            }
            if (KeyActions.matches(packIntToLong2, KeyActions.UP)) {
                function1.invoke(RangeUtils.coerceValue((i4 * f) + f2, range));
                return Boolean.TRUE;
            }
            if (KeyActions.matches(packIntToLong2, KeyActions.DOWN)) {
                function1.invoke(RangeUtils.coerceValue(f2 - (i4 * f), range));
                return Boolean.TRUE;
            }
            if (KeyActions.matches(packIntToLong2, KeyActions.PAGE_UP)) {
                // Page keys move by several steps: steps / 10 is passed through clampInt with
                // bounds 1 and 10. With the default 100 steps that gives 10, so the move is 10·f =
                // 1.0 on a 0 to 10 range.
                function1.invoke(RangeUtils.coerceValue(f2 - ((RangeUtils.clampInt(steps / 10, 1, 10) * i2) * f), range));
                return Boolean.TRUE;
            }
            if (KeyActions.matches(packIntToLong2, KeyActions.PAGE_DOWN)) {
                function1.invoke(RangeUtils.coerceValue(((RangeUtils.clampInt(steps / 10, 1, 10) * i2) * f) + f2, range));
                return Boolean.TRUE;
            }
        } else {
            // Otherwise, UP and DOWN follow the i2 sign, while RIGHT and LEFT always add or
            // subtract one step whatever f$3 says. PAGE_UP adds the page multiple and PAGE_DOWN
            // subtracts it.
            long packIntToLong3 = AppHelpers.packIntToLong(keyEvent.getKeyCode());
            if (KeyActions.matches(packIntToLong3, KeyActions.UP)) {
                function1.invoke(RangeUtils.coerceValue((i2 * f) + f2, range));
                return Boolean.TRUE;
            }
            if (KeyActions.matches(packIntToLong3, KeyActions.DOWN)) {
                function1.invoke(RangeUtils.coerceValue(f2 - (i2 * f), range));
                return Boolean.TRUE;
            }
            if (KeyActions.matches(packIntToLong3, KeyActions.RIGHT)) {
                function1.invoke(RangeUtils.coerceValue(f2 + f, range));
                return Boolean.TRUE;
            }
            if (KeyActions.matches(packIntToLong3, KeyActions.LEFT)) {
                function1.invoke(RangeUtils.coerceValue(f2 - f, range));
                return Boolean.TRUE;
            }
            if (KeyActions.matches(packIntToLong3, KeyActions.PAGE_UP)) {
                function1.invoke(RangeUtils.coerceValue((RangeUtils.clampInt(steps / 10, 1, 10) * f) + f2, range));
                return Boolean.TRUE;
            }
            if (KeyActions.matches(packIntToLong3, KeyActions.PAGE_DOWN)) {
                function1.invoke(RangeUtils.coerceValue(f2 - (RangeUtils.clampInt(steps / 10, 1, 10) * f), range));
                return Boolean.TRUE;
            }
        }
        // A type-2 event whose key matches none of the handled keys is not consumed.
        return bool;
    }
}
