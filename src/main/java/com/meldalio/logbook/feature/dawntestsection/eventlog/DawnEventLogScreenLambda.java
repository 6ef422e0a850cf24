/*
 * A two-argument Compose callback bound to one DawnEventLogViewModel. It casts its arguments to a
 * Composer and an Integer, then calls DawnEventLogScreen.themedContent for id 0 or screenContent
 * for any other id.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DawnEventLogScreenLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final DawnEventLogViewModel viewModel;

    public DawnEventLogScreenLambda(DawnEventLogViewModel dawnEventLogViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = dawnEventLogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) obj2;
        switch (this.lambdaId) {
            case 0:
                return DawnEventLogScreen.themedContent(this.viewModel, p1, intValue);
            default:
                return DawnEventLogScreen.screenContent(this.viewModel, p1, intValue);
        }
    }
}
