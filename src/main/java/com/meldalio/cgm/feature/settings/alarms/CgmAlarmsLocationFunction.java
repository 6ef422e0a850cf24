/*
 * Turns a coordinator and a fixed selector into a Kotlin one-argument function. invoke casts its
 * argument to Location and hands it, with the coordinator, to the glucose, sensor, prediction or
 * DnD saved handler, then returns whatever that handler returns.
 */
package com.meldalio.cgm.feature.settings.alarms;

import com.meldalio.architecture.navigation.location.Location;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the coordinator's location callbacks, selected by index.
public final class CgmAlarmsLocationFunction implements Function1 {
    public final int index;
    public final CgmAlarmsSettingsCoordinator coordinator;

    public CgmAlarmsLocationFunction(CgmAlarmsSettingsCoordinator cgmAlarmsSettingsCoordinator, int index) {
        this.index = index;
        this.coordinator = cgmAlarmsSettingsCoordinator;
    }

    @Override
    public final Object invoke(Object argument) {
        int index = this.index;
        CgmAlarmsSettingsCoordinator cgmAlarmsSettingsCoordinator = this.coordinator;
        // A non-Location argument fails here with ClassCastException before any handler runs.
        Location it = (Location) argument;
        switch (index) {
            case 0:
                return CgmAlarmsSettingsCoordinator.glucoseAlarmsSaved(cgmAlarmsSettingsCoordinator, it);
            case 1:
                return CgmAlarmsSettingsCoordinator.sensorAlarmsSaved(cgmAlarmsSettingsCoordinator, it);
            case 2:
                return CgmAlarmsSettingsCoordinator.predictionAlarmsSaved(cgmAlarmsSettingsCoordinator, it);
            // Covers index 3 and every other value, so an out-of-range selector such as 7 or -1
            // still reaches dndAlarmsSaved.
            default:
                return CgmAlarmsSettingsCoordinator.dndAlarmsSaved(cgmAlarmsSettingsCoordinator, it);
        }
    }
}
