/*
 * Routes a one-argument callback to one of thirty targets in dialog, input text, list section,
 * pin, slider and toggle code, chosen by lambdaId. The id is the only captured state, so two
 * instances with equal ids behave identically. invoke casts the single argument to the type the
 * chosen target expects and returns that target's result.
 */
package com.meldalio.ui.base.component;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonFunction1 implements Function1 {
    /**
     * Fixed at construction. Ids 29 and above, and all negatives, reach the default toggle
     * callback.
     */
    public final int lambdaId;

    public ComposableSingletonFunction1(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object argument) {
        // Argument type by id: String for 0, 1, 5, 6, 8–10 and 15–19; LocalDate for 2–4; m3.x_2
        // for 7; j0.r_2 for 11–13; MeldaLioLazyListItemSectionsScope for 14; gv.f_2 for 20–22; Float
        // for 23–25; Boolean for 26 and above. A null argument passes every cast and reaches the
        // target as null.
        switch (lambdaId) {
            case 0:
                // The cast runs at call time, so an instance built with an id that does not fit
                // its call site constructs without error and fails only here, with
                // ClassCastException.
                return ComposableSingletons$MeldaLioDialogKt.textCallback((String) argument);
            case 1:
                return ComposableSingletons$MeldaLioInputTextKt.firstTextCallback((String) argument);
            case 2:
                return ComposableSingletons$MeldaLioInputTextKt.firstDateCallback((LocalDate) argument);
            case 3:
                return ComposableSingletons$MeldaLioInputTextKt.secondDateCallback((LocalDate) argument);
            case 4:
                return ComposableSingletons$MeldaLioInputTextKt.thirdDateCallback((LocalDate) argument);
            case 5:
                return ComposableSingletons$MeldaLioInputTextKt.secondTextCallback((String) argument);
            case 6:
                return ComposableSingletons$MeldaLioInputTextKt.thirdTextCallback((String) argument);
            case 7:
                // The only id that expects m3.x_2. Passing a String here, the type its
                // neighbouring ids take, throws ClassCastException.
                return ComposableSingletons$MeldaLioInputTextKt.textFieldValueCallback((m3.x_2) argument);
            case 8:
                return ComposableSingletons$MeldaLioInputTextKt.fourthTextCallback((String) argument);
            case 9:
                return ComposableSingletons$MeldaLioInputTextKt.fifthTextCallback((String) argument);
            case 10:
                return ComposableSingletons$MeldaLioInputTextKt.sixthTextCallback((String) argument);
            case 11:
                return ComposableSingletons$MeldaLioListItemSectionKt.firstListContent((j0.r_2) argument);
            case 12:
                return ComposableSingletons$MeldaLioListItemSectionKt.secondListContent((j0.r_2) argument);
            case 13:
                return ComposableSingletons$MeldaLioListItemSectionKt.thirdListContent((j0.r_2) argument);
            case 14:
                // Example: id 14 given a j0.r_2 argument fails at this cast, even though ids 11 to
                // 13 accept that same type.
                return ComposableSingletons$MeldaLioListItemSectionKt.sectionsContent((MeldaLioLazyListItemSectionsScope) argument);
            case 15:
                return ComposableSingletons$MeldaLioPinKt.firstTextCallback((String) argument);
            case 16:
                return ComposableSingletons$MeldaLioPinKt.secondTextCallback((String) argument);
            case 17:
                return ComposableSingletons$MeldaLioPinKt.thirdTextCallback((String) argument);
            case 18:
                return ComposableSingletons$MeldaLioPinKt.fourthTextCallback((String) argument);
            case 19:
                return ComposableSingletons$MeldaLioPinKt.fifthTextCallback((String) argument);
            case 20:
                return ComposableSingletons$MeldaLioSliderKt.firstSliderCallback((gv.f_2) argument);
            case 21:
                return ComposableSingletons$MeldaLioSliderKt.secondSliderCallback((gv.f_2) argument);
            case 22:
                return ComposableSingletons$MeldaLioSliderKt.thirdSliderCallback((gv.f_2) argument);
            case 23:
                // A boxed Double or Integer is not a Float, so an argument such as 0.5 boxed as a
                // Double throws here instead of being converted.
                return ComposableSingletons$MeldaLioSliderKt.firstValueCallback((Float) argument);
            case 24:
                return ComposableSingletons$MeldaLioSliderKt.secondValueCallback((Float) argument);
            case 25:
                return ComposableSingletons$MeldaLioSliderKt.thirdValueCallback((Float) argument);
            case 26:
                return ComposableSingletons$MeldaLioToggleKt.firstCheckedCallback((Boolean) argument);
            case 27:
                return ComposableSingletons$MeldaLioToggleKt.secondCheckedCallback((Boolean) argument);
            case 28:
                return ComposableSingletons$MeldaLioToggleKt.thirdCheckedCallback((Boolean) argument);
            // Covers id 29 and everything unmatched. Any id outside 0 to 28 casts its argument to
            // Boolean and calls fourthCheckedCallback.
            default:
                return ComposableSingletons$MeldaLioToggleKt.fourthCheckedCallback((Boolean) argument);
        }
    }
}
