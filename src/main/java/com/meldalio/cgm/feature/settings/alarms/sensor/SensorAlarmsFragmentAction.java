/*
 * Serves as three no-argument callbacks on a SensorAlarmsSettingsFragment, chosen by the lambdaId
 * fixed at construction, each forwarding to a dialog action handler.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor;

import kotlin.jvm.functions.Function0;

public final class SensorAlarmsFragmentAction implements Function0 {
    public final int lambdaId;
    public final SensorAlarmsSettingsFragment fragment;

    public SensorAlarmsFragmentAction(SensorAlarmsSettingsFragment sensorAlarmsSettingsFragment, int i) {
        this.lambdaId = i;
        this.fragment = sensorAlarmsSettingsFragment;
    }

    // Dispatches to the lambda body selected by lambdaId.
    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        SensorAlarmsSettingsFragment sensorAlarmsSettingsFragment = this.fragment;
        // IDs 0 and 1 pick the primary and secondary action handlers.
        switch (i) {
            case 0:
                return SensorAlarmsSettingsFragment$bindExternalEffects$1.onPrimaryAction(sensorAlarmsSettingsFragment);
            case 1:
                return SensorAlarmsSettingsFragment$bindExternalEffects$1.onSecondaryAction(sensorAlarmsSettingsFragment);
            // Every other value, not only 2, runs the dismiss handler.
            default:
                return SensorAlarmsSettingsFragment$bindExternalEffects$1.onDismissAction(sensorAlarmsSettingsFragment);
        }
    }
}
