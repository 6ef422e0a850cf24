/*
 * Serves as three toggle callbacks on a SensorAlarmsSettingsViewModel, chosen by the lambdaId
 * fixed at construction, each passing the new switch state to one alarm's handler.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor;

import kotlin.jvm.functions.Function1;

public final class SensorAlarmsSwitchHandler implements Function1 {
    public final int lambdaId;
    public final SensorAlarmsSettingsViewModel viewModel;

    public SensorAlarmsSwitchHandler(SensorAlarmsSettingsViewModel sensorAlarmsSettingsViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = sensorAlarmsSettingsViewModel;
    }

    // Dispatches the switch state to the view model callback selected by lambdaId.
    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        SensorAlarmsSettingsViewModel sensorAlarmsSettingsViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The argument must be a Boolean: unboxing a null throws NullPointerException, and
                // any other type throws ClassCastException.
                return SensorAlarmsSettingsViewModel.onFirstAlarmToggled(sensorAlarmsSettingsViewModel, ((Boolean) obj).booleanValue());
            case 1:
                return SensorAlarmsSettingsViewModel.onSecondAlarmToggled(sensorAlarmsSettingsViewModel, ((Boolean) obj).booleanValue());
            // Every lambdaId other than 0 or 1 routes to the third alarm handler.
            default:
                return SensorAlarmsSettingsViewModel.onThirdAlarmToggled(sensorAlarmsSettingsViewModel, ((Boolean) obj).booleanValue());
        }
    }
}
