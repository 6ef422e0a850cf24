/*
 * Packs the arguments of one of two composables into a Function2 so that Compose can call it again
 * with a new Composer and changed mask when that content must be redrawn. The two constructors
 * fill the same fields: one sets index 0 for the date-time picker view and the other sets index 1
 * for the button scaffold. Invoke casts first and second back to the types the chosen branch
 * needs. The captured changed and defaults masks are passed through untouched, alongside the fresh
 * composer arguments.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButton;
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldKt;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function2;

/* Recomposes either the date-time picker view (index 0) or the button scaffold (index 1). */
public final class ButtonScaffoldComposable implements Function2 {
    /**
     * Set only by the constructors, never passed in: the date-time constructor stores 0 and the
     * button constructor stores 1.
     */
    public final int index;
    public final Object first;
    public final boolean flag;
    public final Modifier modifier;
    public final Object second;
    public final int changed;
    public final int defaults;

    public ButtonScaffoldComposable(MeldaLioButtonScaffoldButton first, boolean flag, Modifier modifier, MeldaLioButtonScaffoldButton second, int changed, int defaults) {
        this.index = 1;
        this.first = first;
        this.flag = flag;
        this.modifier = modifier;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.index) {
            case 0:
                {
                    // These casts hold only because the index-0 constructor stored a ZonedDateTime
                    // in first and a Function1 in second.
                    ZonedDateTime dateTime = (ZonedDateTime) this.first;
                    Function1 onDateTimeChanged = (Function1) this.second;
                    Composer composer = (Composer) composerArgument;
                    int composerChanged = (Integer) changedArgument;
                    return DateTimePickerViewKt.recomposeDateTimePickerView(dateTime, onDateTimeChanged, this.flag, this.modifier, this.changed, this.defaults, composer, composerChanged);
                }
            // Unlike the date-time branch, this call places the flag and modifier between the two
            // buttons, following the button constructor's parameter order.
            default:
                {
                    MeldaLioButtonScaffoldButton firstButton = (MeldaLioButtonScaffoldButton) this.first;
                    MeldaLioButtonScaffoldButton secondButton = (MeldaLioButtonScaffoldButton) this.second;
                    Composer composer = (Composer) composerArgument;
                    int composerChanged = (Integer) changedArgument;
                    return MeldaLioButtonScaffoldKt.recomposeButtonScaffold(firstButton, this.flag, this.modifier, secondButton, this.changed, this.defaults, composer, composerChanged);
                }
        }
    }

    public ButtonScaffoldComposable(ZonedDateTime first, Function1 second, boolean flag, Modifier modifier, int changed, int defaults) {
        this.index = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
