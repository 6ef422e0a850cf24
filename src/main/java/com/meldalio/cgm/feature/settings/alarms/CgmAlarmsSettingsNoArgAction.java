/*
 * Adapts a CgmAlarmsSettingsCoordinator to a no-argument Kotlin function. The index fixed by the
 * constructor selects one of five static coordinator actions, and each invoke runs that action
 * again and returns its result, so the same instance can be invoked any number of times.
 */
package com.meldalio.cgm.feature.settings.alarms;

import kotlin.jvm.functions.Function0;

public final class CgmAlarmsSettingsNoArgAction implements Function0 {
    public final int index;
    public final CgmAlarmsSettingsCoordinator coordinator;

    public CgmAlarmsSettingsNoArgAction(CgmAlarmsSettingsCoordinator cgmAlarmsSettingsCoordinator, int i) {
        this.index = i;
        this.coordinator = cgmAlarmsSettingsCoordinator;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        CgmAlarmsSettingsCoordinator cgmAlarmsSettingsCoordinator = this.coordinator;
        // Indexes 0 to 3 select the first four actions, while 4 and any value outside 0 to 3,
        // negatives included, fall to onFifthAction.
        switch (i) {
            case 0:
                return CgmAlarmsSettingsCoordinator.onFirstAction(cgmAlarmsSettingsCoordinator);
            case 1:
                return CgmAlarmsSettingsCoordinator.onSecondAction(cgmAlarmsSettingsCoordinator);
            case 2:
                return CgmAlarmsSettingsCoordinator.onThirdAction(cgmAlarmsSettingsCoordinator);
            case 3:
                return CgmAlarmsSettingsCoordinator.onFourthAction(cgmAlarmsSettingsCoordinator);
            default:
                return CgmAlarmsSettingsCoordinator.onFifthAction(cgmAlarmsSettingsCoordinator);
        }
    }
}
