/*
 * Adapts a CgmSettingsCoordinator to a no-argument Kotlin function. The index fixed by the
 * constructor picks which of four static coordinator actions each invoke runs, and invoke returns
 * that action's result.
 */
package com.meldalio.cgm.feature.settings;

import kotlin.jvm.functions.Function0;

public final class CgmSettingsNoArgAction implements Function0 {
    public final int index;
    public final CgmSettingsCoordinator coordinator;

    public CgmSettingsNoArgAction(CgmSettingsCoordinator coordinator, int i) {
        this.index = i;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        CgmSettingsCoordinator cgmSettingsCoordinator = this.coordinator;
        // Indexes 0 to 2 map to the first three actions in order, while 3 and any value outside 0
        // to 2 run onFourthAction.
        switch (i) {
            case 0:
                return CgmSettingsCoordinator.onFirstAction(cgmSettingsCoordinator);
            case 1:
                return CgmSettingsCoordinator.onSecondAction(cgmSettingsCoordinator);
            case 2:
                return CgmSettingsCoordinator.onThirdAction(cgmSettingsCoordinator);
            default:
                return CgmSettingsCoordinator.onFourthAction(cgmSettingsCoordinator);
        }
    }
}
