/*
 * Adapts a CgmAlarmsSettingsCoordinator to a one-argument Kotlin function that takes a Location.
 * The index set at construction picks one of four static location handlers, which receives the
 * coordinator and the location, and invoke returns that handler's result.
 */
package com.meldalio.cgm.feature.settings.alarms;

import com.meldalio.architecture.navigation.location.Location;

import kotlin.jvm.functions.Function1;

public final class CgmAlarmsSettingsLocationAction implements Function1 {
    public final int index;
    public final CgmAlarmsSettingsCoordinator coordinator;

    public CgmAlarmsSettingsLocationAction(CgmAlarmsSettingsCoordinator cgmAlarmsSettingsCoordinator, int i) {
        this.index = i;
        this.coordinator = cgmAlarmsSettingsCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        CgmAlarmsSettingsCoordinator cgmAlarmsSettingsCoordinator = this.coordinator;
        // The cast runs before the switch, so every index needs a Location argument, and a wrong
        // type throws ClassCastException before any handler runs.
        Location location = (Location) obj;
        // Index 3 and every value outside 0 to 2 reach onFourthLocation.
        switch (i) {
            case 0:
                return CgmAlarmsSettingsCoordinator.onFirstLocation(cgmAlarmsSettingsCoordinator, location);
            case 1:
                return CgmAlarmsSettingsCoordinator.onSecondLocation(cgmAlarmsSettingsCoordinator, location);
            case 2:
                return CgmAlarmsSettingsCoordinator.onThirdLocation(cgmAlarmsSettingsCoordinator, location);
            default:
                return CgmAlarmsSettingsCoordinator.onFourthLocation(cgmAlarmsSettingsCoordinator, location);
        }
    }
}
