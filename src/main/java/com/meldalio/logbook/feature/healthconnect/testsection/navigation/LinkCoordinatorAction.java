/*
 * Kotlin no-argument function object that pairs a HealthConnectTestSectionLinkCoordinator with an
 * index. invoke() dispatches to one of five static callbacks that drive the Health Connect linking
 * flow: moving to read-history permissions, handling a linked service, installing Health Connect,
 * acknowledging a linking failure, and reacting to the permission check.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.navigation;

import kotlin.jvm.functions.Function0;

// Runs one of the link coordinator's actions, chosen by index.
public final class LinkCoordinatorAction implements Function0 {
    public final int actionIndex;
    public final HealthConnectTestSectionLinkCoordinator coordinator;

    public LinkCoordinatorAction(HealthConnectTestSectionLinkCoordinator healthConnectTestSectionLinkCoordinator, int i) {
        this.actionIndex = i;
        this.coordinator = healthConnectTestSectionLinkCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This local holds the result of whichever branch runs, not only the permissions-checked
        // callback it is named after.
        Object onReadHistoryPermissionsChecked;
        int i = this.actionIndex;
        HealthConnectTestSectionLinkCoordinator healthConnectTestSectionLinkCoordinator = this.coordinator;
        // Index 0 requests read-history permissions, 1 handles a linked service, 2 starts an
        // install, and 3 acknowledges a failed link. Any other value, such as 4, 9 or -1, falls
        // through to the read-history permissions-checked handler.
        switch (i) {
            case 0:
                // Unlike the other branches, this one calls a static helper on a separate class,
                // not a method of the coordinator itself.
                onReadHistoryPermissionsChecked = HealthConnectTestSectionLinkCoordinator$goToReadDataPermissionsIfNecessary$1.invokeGoToReadHistoryPermissions(healthConnectTestSectionLinkCoordinator);
                return onReadHistoryPermissionsChecked;
            case 1:
                onReadHistoryPermissionsChecked = HealthConnectTestSectionLinkCoordinator.onServiceLinked(healthConnectTestSectionLinkCoordinator);
                return onReadHistoryPermissionsChecked;
            case 2:
                onReadHistoryPermissionsChecked = HealthConnectTestSectionLinkCoordinator.onInstallHealthConnect(healthConnectTestSectionLinkCoordinator);
                return onReadHistoryPermissionsChecked;
            case 3:
                onReadHistoryPermissionsChecked = HealthConnectTestSectionLinkCoordinator.onServiceLinkingFailedAcknowledged(healthConnectTestSectionLinkCoordinator);
                return onReadHistoryPermissionsChecked;
            default:
                onReadHistoryPermissionsChecked = HealthConnectTestSectionLinkCoordinator.onReadHistoryPermissionsChecked(healthConnectTestSectionLinkCoordinator);
                return onReadHistoryPermissionsChecked;
        }
    }
}
