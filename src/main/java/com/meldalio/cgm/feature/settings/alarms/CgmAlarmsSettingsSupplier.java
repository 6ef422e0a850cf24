/*
 * Turns a coordinator and a fixed selector into a Kotlin no-argument function. Its invoke runs the
 * coordinator's prediction night-low onboarding handler or one of its return-to-overview handlers,
 * for DnD, sensor, prediction or glucose alarms, and returns that handler's result.
 */
package com.meldalio.cgm.feature.settings.alarms;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the coordinator's parameterless callbacks, selected by index.
public final class CgmAlarmsSettingsSupplier implements Function0 {
    public final int index;
    public final CgmAlarmsSettingsCoordinator coordinator;

    public CgmAlarmsSettingsSupplier(CgmAlarmsSettingsCoordinator cgmAlarmsSettingsCoordinator, int index) {
        this.index = index;
        this.coordinator = cgmAlarmsSettingsCoordinator;
    }

    @Override
    public final Object invoke() {
        // Both fields are final, so an instance always routes to the same handler.
        int index = this.index;
        CgmAlarmsSettingsCoordinator cgmAlarmsSettingsCoordinator = this.coordinator;
        switch (index) {
            case 0:
                return CgmAlarmsSettingsCoordinator.returnToOverviewFromDndAlarms(cgmAlarmsSettingsCoordinator);
            case 1:
                return CgmAlarmsSettingsCoordinator.returnToOverviewFromSensorAlarms(cgmAlarmsSettingsCoordinator);
            case 2:
                return CgmAlarmsSettingsCoordinator.returnToOverviewFromPredictionAlarms(cgmAlarmsSettingsCoordinator);
            case 3:
                return CgmAlarmsSettingsCoordinator.predictionNightLowOnboarding(cgmAlarmsSettingsCoordinator);
            // Covers index 4 and every value outside 0 to 3, so an unexpected selector returns to
            // the overview from glucose alarms.
            default:
                return CgmAlarmsSettingsCoordinator.returnToOverviewFromGlucoseAlarms(cgmAlarmsSettingsCoordinator);
        }
    }
}
