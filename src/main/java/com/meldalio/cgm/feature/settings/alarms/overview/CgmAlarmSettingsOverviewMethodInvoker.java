/*
 * Wraps one of four navigation actions of CgmAlarmSettingsOverviewViewModel as a Kotlin
 * no-argument function, so a caller can hold the action as a value and trigger it later through
 * invoke.
 */
package com.meldalio.cgm.feature.settings.alarms.overview;

import kotlin.jvm.functions.Function0;

public final class CgmAlarmSettingsOverviewMethodInvoker implements Function0 {

    /**
     * Picks the action in invoke: 0 opens glucose alarms, 1 prediction alarms and 2 sensor alarms,
     * while 3 or -1 both reach openDndAlarms.
     */
    public final int index;
    public final CgmAlarmSettingsOverviewViewModel viewModel;

    public CgmAlarmSettingsOverviewMethodInvoker(
            CgmAlarmSettingsOverviewViewModel viewModel,
            int index
    ) {
        this.index = index;
        this.viewModel = viewModel;
    }

    // Runs the view model action selected by index; any other index falls through to the last one.
    @Override
    public final Object invoke() {
        return (
                index == 0 ?
                        CgmAlarmSettingsOverviewViewModel.openGlucoseAlarms(viewModel) :
                        index == 1 ?
                                CgmAlarmSettingsOverviewViewModel.openPredictionAlarms(viewModel) :
                                index == 2 ?
                                        CgmAlarmSettingsOverviewViewModel.openSensorAlarms(viewModel) :
                                        CgmAlarmSettingsOverviewViewModel.openDndAlarms(viewModel)
        );
    }
}
