/*
 * Kotlin no-argument function object that ties a HealthConnectTestSectionCoordinator to an action
 * index, so the coordinator's static action methods can be handed out as callbacks. invoke()
 * returns whatever the chosen method returns.
 */
package com.meldalio.logbook.feature.healthconnect.testsection;

import kotlin.jvm.functions.Function0;

// Runs one of the coordinator's actions, chosen by index.
public final class CoordinatorAction implements Function0 {
    public final int actionIndex;
    public final HealthConnectTestSectionCoordinator coordinator;

    public CoordinatorAction(HealthConnectTestSectionCoordinator healthConnectTestSectionCoordinator, int i) {
        this.actionIndex = i;
        this.coordinator = healthConnectTestSectionCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object invoke;
        int i = this.actionIndex;
        HealthConnectTestSectionCoordinator healthConnectTestSectionCoordinator = this.coordinator;
        // Only index 0 opens the disconnect dialog. Every other value goes to the default branch
        // and disconnects, so indexes 1, 7 and -1 all disconnect.
        switch (i) {
            case 0:
                invoke = HealthConnectTestSectionCoordinator.openDisconnectDialog(healthConnectTestSectionCoordinator);
                return invoke;
            default:
                invoke = HealthConnectTestSectionCoordinator.disconnectHealthConnect(healthConnectTestSectionCoordinator);
                return invoke;
        }
    }
}
