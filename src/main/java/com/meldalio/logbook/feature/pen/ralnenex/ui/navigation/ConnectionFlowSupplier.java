/*
 * Defers a call into RalneNexConnectionCoordinator, passing the coordinator and a stored argument
 * to one of three static lambda methods. The argument's runtime type must match the branch:
 * FutureLocation for id 0, NotificationSystemSettingsArgs for id 1, and AssumableFutureLocation
 * for every other id. The cast happens only on invoke, so a mismatch surfaces as
 * ClassCastException at that point.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsArgs;
import kotlin.jvm.functions.Function0;

public final class ConnectionFlowSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;
    /**
     * Typed Object because it holds one of three types depending on the id.
     */
    public final Object argument;
    public final RalneNexConnectionCoordinator coordinator;

    /**
     * Accepts any id; for ids other than 0 and 1 the FutureLocation given must really be an
     * AssumableFutureLocation, since the default branch casts to that type.
     */
    public ConnectionFlowSupplier(FutureLocation futureLocation, RalneNexConnectionCoordinator ralneNexConnectionCoordinator, int i) {
        this.classId = i;
        this.coordinator = ralneNexConnectionCoordinator;
        this.argument = futureLocation;
    }

    public ConnectionFlowSupplier(RalneNexConnectionCoordinator ralneNexConnectionCoordinator, NotificationSystemSettingsArgs notificationSystemSettingsArgs) {
        // Fixed at 1, so this constructor always yields a call to
        // goToNotificationSettings$lambda$73 with the given args.
        this.classId = 1;
        this.coordinator = ralneNexConnectionCoordinator;
        this.argument = notificationSystemSettingsArgs;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.argument;
        RalneNexConnectionCoordinator ralneNexConnectionCoordinator = this.coordinator;
        // Id 0 targets the nested RalneNexConnectionCoordinator$goToDeviceOverview$1 class; the
        // other two branches target the coordinator class.
        switch (this.classId) {
            case 0:
                return RalneNexConnectionCoordinator$goToDeviceOverview$1.goToDeviceOverview$lambda$2$lambda$0((FutureLocation) obj, ralneNexConnectionCoordinator);
            case 1:
                return RalneNexConnectionCoordinator.goToNotificationSettings$lambda$73(ralneNexConnectionCoordinator, (NotificationSystemSettingsArgs) obj);
            // Every id other than 0 and 1 lands here.
            default:
                return RalneNexConnectionCoordinator.goBackToLocation$lambda$97((AssumableFutureLocation) obj, ralneNexConnectionCoordinator);
        }
    }
}
