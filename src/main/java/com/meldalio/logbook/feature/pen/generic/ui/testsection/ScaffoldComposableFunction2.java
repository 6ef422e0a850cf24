/*
 * Wraps two unrelated composable calls in one Function2, and the constructor used decides which
 * one runs. The ZonedDateTime constructor fixes selector 0, so invoke renders
 * DateTimePickerViewKt.dateTimePicker. The button constructor fixes selector 1, so invoke renders
 * MeldaLioButtonScaffoldKt.invokeMeldaLioButtonScaffoldButtons. first and second are typed Object
 * so one pair of slots can hold either set of values, and invoke casts them back by selector.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButton;
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldKt;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function2;

public final class ScaffoldComposableFunction2 implements Function2 {
    // 0: date time picker, 1: button scaffold
    public final int selector;
    /**
     * Holds a ZonedDateTime when selector is 0, otherwise the leading MeldaLioButtonScaffoldButton.
     */
    public final Object first;
    /**
     * enabled and modifier are shared by both variants and pass unchanged to whichever target
     * runs.
     */
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Holds the Function1 callback when selector is 0, otherwise the trailing
     * MeldaLioButtonScaffoldButton.
     */
    public final Object second;
    /**
     * bits and extraBits are forwarded unchanged as the two int arguments just before the
     * Composer; their meaning is defined by the targets.
     */
    public final int bits;
    public final int extraBits;

    /**
     * Date picker variant: it always sets selector 0, storing the time in first and the callback
     * in second.
     */
    public ScaffoldComposableFunction2(ZonedDateTime zonedDateTime, kotlin.jvm.functions.Function1 function1, boolean z, Modifier modifier, int i, int i2) {
        this.selector = 0;
        this.first = zonedDateTime;
        this.second = function1;
        this.enabled = z;
        this.modifier = modifier;
        this.bits = i;
        this.extraBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set selector, so it is always 0 or 1; default therefore
        // handles just the button case.
        switch (this.selector) {
            case 0:
                // These casts hold only because each constructor fills first and second with the
                // types its selector expects.
                ZonedDateTime zonedDateTime = (ZonedDateTime) this.first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.second;
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                // dateTimePicker takes enabled and modifier after the callback, then the two ints,
                // then the Composer and its int.
                return DateTimePickerViewKt.dateTimePicker(zonedDateTime, function1, this.enabled, this.modifier, this.bits, this.extraBits, composer, i);
            default:
                MeldaLioButtonScaffoldButton meldaLioButtonScaffoldButton = (MeldaLioButtonScaffoldButton) this.first;
                MeldaLioButtonScaffoldButton meldaLioButtonScaffoldButton2 = (MeldaLioButtonScaffoldButton) this.second;
                Composer composer2 = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                // Call order differs from field naming: enabled and modifier sit between the two
                // buttons, matching the button constructor's parameter order.
                return MeldaLioButtonScaffoldKt.invokeMeldaLioButtonScaffoldButtons(meldaLioButtonScaffoldButton, this.enabled, this.modifier, meldaLioButtonScaffoldButton2, this.bits, this.extraBits, composer2, i2);
        }
    }

    /**
     * Button scaffold variant. It always sets selector 1, and its parameters keep the order
     * invokeMeldaLioButtonScaffoldButtons expects, so the values pass straight through.
     */
    public ScaffoldComposableFunction2(MeldaLioButtonScaffoldButton meldaLioButtonScaffoldButton, boolean z, Modifier modifier, MeldaLioButtonScaffoldButton meldaLioButtonScaffoldButton2, int i, int i2) {
        this.selector = 1;
        this.first = meldaLioButtonScaffoldButton;
        this.enabled = z;
        this.modifier = modifier;
        this.second = meldaLioButtonScaffoldButton2;
        this.bits = i;
        this.extraBits = i2;
    }
}
