/*
 * Adapts an AlarmTimeBlockViewModel into a Compose content function: invoke casts its two
 * arguments to a Composer and an int of change flags, then passes them with the view model to one
 * of two AlarmTimeBlockScreen methods picked by classId.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AlarmTimeBlockContentLambda implements Function2 {
    // Selects which composable is recomposed on invoke.
    public final int classId;
    public final AlarmTimeBlockViewModel viewModel;

    public AlarmTimeBlockContentLambda(AlarmTimeBlockViewModel alarmTimeBlockViewModel, int i) {
        this.classId = i;
        this.viewModel = alarmTimeBlockViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return AlarmTimeBlockScreen.recomposeContent(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
            // Every classId other than 0 lands here, not only 1.
            default:
                return AlarmTimeBlockScreen.recomposeScreen(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
