/*
 * Turns key events into slider value changes. invoke unwraps the KeyEvent and, when enabled,
 * handles key down by computing a new pair of floats, packing it into a PackedFloat and passing it
 * to the value updater. Key up on any of the same eight keys runs the optional finish callback.
 * The vertical flag chooses which component of the pair moves: with it, the first moves and the
 * second stays at rawValue; without it, the second moves from rawValue and the first stays at
 * value. Each handled key returns TRUE and every other case returns FALSE.
 */
package app.picker;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.util2.i_2;

import iv.e_2;
import iv.f_2;

import o2.a_2;
import o2.b_2;

public final class SliderKeyHandler implements Function1 {
    /**
     * When false, invoke returns FALSE before reading the event type or key, so neither an update
     * nor the finish callback runs.
     */
    public final boolean $enabled;
    public final float $rawValue;
    public final float $value$inlined;
    public final f_2 $valueRange;
    public final boolean $vertical;
    public final Function1 $valueUpdater;
    /**
     * Zero or less selects a fine step of one hundredth of the range width instead of steps+1
     * equal intervals.
     */
    public final int $steps;
    /**
     * May be null; it is only called on key up of one of the eight handled keys.
     */
    public final Function0 it;
    /**
     * Flips the sign of the step only for the a_2.g and a_2.f keys; the other six keys ignore it.
     */
    public final boolean $isReversed;

    public SliderKeyHandler(boolean enabled, f_2 valueRange, int steps, boolean isReversed, boolean vertical, float rawValue, Function1 valueUpdater, float value, Function0 onFinished) {
        this.$enabled = enabled;
        this.$valueRange = valueRange;
        this.$steps = steps;
        this.$isReversed = isReversed;
        this.$vertical = vertical;
        this.$rawValue = rawValue;
        this.$valueUpdater = valueUpdater;
        this.$value$inlined = value;
        this.it = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a b_2 wrapper, otherwise the cast throws ClassCastException.
        KeyEvent keyEvent = ((b_2) obj).a;
        if (!this.$enabled) {
            return Boolean.FALSE;
        }
        // Only types 2 and 1 are handled; any other value reaches the final FALSE.
        int eventType = i_2.J(keyEvent);
        if (eventType == 2) {
            // Key down: move the thumb by a step, a page, or to one end of the range.
            float abs = Math.abs(((Number) this.$valueRange.getEndInclusive()).floatValue() - ((Number) this.$valueRange.getStart()).floatValue());
            // With steps 4 on a range of 0 to 1, stepCount is 5 and the step f below is 0.2; with
            // steps 0 it is 100 and f is 0.01.
            int stepCount = this.$steps > 0 ? this.$steps + 1 : 100;
            float f = abs / stepCount;
            int direction = this.$isReversed ? -1 : 1;
            // f2 is the current value: the base for moves in the vertical branch and the fixed
            // first component in the other.
            float f2 = this.$value$inlined;
            if (this.$vertical) {
                // In this branch the interval runs from the range start up to rawValue, and every
                // result keeps rawValue as the second component.
                e_2 floatInterval = new e_2(((Number) this.$valueRange.getStart()).floatValue(), this.$rawValue);
                long key = l1.a_2.d(keyEvent.getKeyCode());
                // a_2.g adds direction*f and a_2.f subtracts it, so isReversed swaps their
                // effects; for value 0.4, f 0.2 and reversed, a_2.g passes 0.2 to bv.a_2.l.
                if (a_2.a(key, a_2.g)) {
                    Function1 function1 = this.$valueUpdater;
                    function1.invoke(new PackedFloat(FloatPacking.pack(((Number) bv.a_2.l(direction * f + f2, floatInterval)).floatValue(), this.$rawValue)));
                    return Boolean.TRUE;
                } else if (a_2.a(key, a_2.f)) {
                    Function1 function12 = this.$valueUpdater;
                    function12.invoke(new PackedFloat(FloatPacking.pack(((Number) bv.a_2.l(f2 - direction * f, floatInterval)).floatValue(), this.$rawValue)));
                    return Boolean.TRUE;
                } else if (a_2.a(key, a_2.d)) {
                    Function1 function13 = this.$valueUpdater;
                    function13.invoke(new PackedFloat(FloatPacking.pack(((Number) bv.a_2.l(f2 + f, floatInterval)).floatValue(), this.$rawValue)));
                    return Boolean.TRUE;
                } else if (a_2.a(key, a_2.e)) {
                    Function1 function14 = this.$valueUpdater;
                    function14.invoke(new PackedFloat(FloatPacking.pack(((Number) bv.a_2.l(f2 - f, floatInterval)).floatValue(), this.$rawValue)));
                    return Boolean.TRUE;
                } else if (a_2.a(key, a_2.C)) {
                    Function1 function15 = this.$valueUpdater;
                    // The page move multiplies f by bv.a_2.i applied to stepCount/10 with 1 and
                    // 10; the division is integer, so stepCount 5 gives 0 and stepCount 100 gives
                    // 10.
                    function15.invoke(new PackedFloat(FloatPacking.pack(((Number) bv.a_2.l(bv.a_2.i(stepCount / 10, 1, 10) * f + f2, floatInterval)).floatValue(), this.$rawValue)));
                    return Boolean.TRUE;
                } else if (a_2.a(key, a_2.D)) {
                    Function1 function16 = this.$valueUpdater;
                    function16.invoke(new PackedFloat(FloatPacking.pack(((Number) bv.a_2.l(f2 - bv.a_2.i(stepCount / 10, 1, 10) * f, floatInterval)).floatValue(), this.$rawValue)));
                    return Boolean.TRUE;
                } else if (a_2.a(key, a_2.v)) {
                    Function1 function17 = this.$valueUpdater;
                    // Jumps the first component straight to the range start without passing it
                    // through bv.a_2.l.
                    function17.invoke(new PackedFloat(FloatPacking.pack(((Number) this.$valueRange.getStart()).floatValue(), this.$rawValue)));
                    return Boolean.TRUE;
                } else if (a_2.a(key, a_2.w)) {
                    Function1 function18 = this.$valueUpdater;
                    float f4 = this.$rawValue;
                    // Sets both components to rawValue, the top of this branch's interval.
                    function18.invoke(new PackedFloat(FloatPacking.pack(f4, f4)));
                    return Boolean.TRUE;
                }
                // Any other key leaves the value untouched.
                return Boolean.FALSE;
            }
            // In this branch the interval runs from value to the range end; the second component
            // moves from rawValue while value stays first.
            e_2 floatInterval2 = new e_2(f2, ((Number) this.$valueRange.getEndInclusive()).floatValue());
            long key = l1.a_2.d(keyEvent.getKeyCode());
            if (a_2.a(key, a_2.g)) {
                Function1 function19 = this.$valueUpdater;
                // The key rules match the vertical branch, applied to rawValue instead of value.
                function19.invoke(new PackedFloat(FloatPacking.pack(f2, ((Number) bv.a_2.l(direction * f + this.$rawValue, floatInterval2)).floatValue())));
                return Boolean.TRUE;
            } else if (a_2.a(key, a_2.f)) {
                Function1 function110 = this.$valueUpdater;
                function110.invoke(new PackedFloat(FloatPacking.pack(f2, ((Number) bv.a_2.l(this.$rawValue - direction * f, floatInterval2)).floatValue())));
                return Boolean.TRUE;
            } else if (a_2.a(key, a_2.d)) {
                Function1 function111 = this.$valueUpdater;
                function111.invoke(new PackedFloat(FloatPacking.pack(f2, ((Number) bv.a_2.l(this.$rawValue + f, floatInterval2)).floatValue())));
                return Boolean.TRUE;
            } else if (a_2.a(key, a_2.e)) {
                Function1 function112 = this.$valueUpdater;
                function112.invoke(new PackedFloat(FloatPacking.pack(f2, ((Number) bv.a_2.l(this.$rawValue - f, floatInterval2)).floatValue())));
                return Boolean.TRUE;
            } else if (a_2.a(key, a_2.C)) {
                Function1 function113 = this.$valueUpdater;
                function113.invoke(new PackedFloat(FloatPacking.pack(f2, ((Number) bv.a_2.l(bv.a_2.i(stepCount / 10, 1, 10) * f + this.$rawValue, floatInterval2)).floatValue())));
                return Boolean.TRUE;
            } else if (a_2.a(key, a_2.D)) {
                Function1 function114 = this.$valueUpdater;
                function114.invoke(new PackedFloat(FloatPacking.pack(f2, ((Number) bv.a_2.l(this.$rawValue - bv.a_2.i(stepCount / 10, 1, 10) * f, floatInterval2)).floatValue())));
                return Boolean.TRUE;
            } else if (a_2.a(key, a_2.v)) {
                Function1 function115 = this.$valueUpdater;
                // Collapses the second component onto value, the bottom of this branch's interval.
                function115.invoke(new PackedFloat(FloatPacking.pack(f2, f2)));
                return Boolean.TRUE;
            } else if (a_2.a(key, a_2.w)) {
                Function1 function116 = this.$valueUpdater;
                // Jumps the second component to the range end.
                function116.invoke(new PackedFloat(FloatPacking.pack(f2, ((Number) this.$valueRange.getEndInclusive()).floatValue())));
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        if (eventType == 1) {
            // Key up on a handled key ends the change.
            long key2 = l1.a_2.d(keyEvent.getKeyCode());
            // Same eight keys as key down, so each key that produced an update also signals
            // completion on release.
            if (a_2.a(key2, a_2.d) || a_2.a(key2, a_2.e) || a_2.a(key2, a_2.g) || a_2.a(key2, a_2.f) || a_2.a(key2, a_2.v) || a_2.a(key2, a_2.w) || a_2.a(key2, a_2.C) || a_2.a(key2, a_2.D)) {
                Function0 function0 = this.it;
                // The key still counts as handled when no finish callback was given.
                if (function0 != null) {
                    function0.invoke();
                }
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}
