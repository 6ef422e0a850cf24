/*
 * Receives a FutureLocation and forwards it, together with an Animation, the coordinator and a
 * stored argument, to one of five static lambda methods. Ids 0 to 3 reach
 * RalneNexConnectionCoordinator methods that expect a Parameters, while every other id reaches
 * goToDeviceOverview$lambda$1 on RalneNexConnectionCoordinator$goToDeviceOverview$1, which expects
 * a DeviceOverviewFlowRes. The stored argument is cast on each invoke, so the constructor used and
 * the id given must agree.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.Animation;
import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes;
import kotlin.jvm.functions.Function1;

public final class ConnectionCoordinatorLocationAction implements Function1 {
    // Selects which lambda body this instance runs
    public final int classId;
    // Parameters, or the DeviceOverviewFlowRes for the device overview lambda
    public final Object argument;
    /**
     * Passed through unchanged as the first argument of every target.
     */
    public final Animation animation;
    public final RalneNexConnectionCoordinator coordinator;

    /**
     * Meant for ids 0 to 3, whose branches cast the argument back to Parameters; argument order
     * here is animation, coordinator, parameters, id.
     */
    public ConnectionCoordinatorLocationAction(Animation animation, RalneNexConnectionCoordinator ralneNexConnectionCoordinator, RalneNexConnectionCoordinator.Parameters parameters, int i) {
        this.classId = i;
        this.animation = animation;
        this.coordinator = ralneNexConnectionCoordinator;
        this.argument = parameters;
    }

    /**
     * Meant for the default branch; the argument is only cast to DeviceOverviewFlowRes on invoke,
     * so a wrong type throws ClassCastException then, not here. The coordinator comes third in
     * this overload, unlike the other.
     */
    public ConnectionCoordinatorLocationAction(Animation animation, Object obj, RalneNexConnectionCoordinator ralneNexConnectionCoordinator, int i) {
        this.classId = i;
        this.animation = animation;
        this.coordinator = ralneNexConnectionCoordinator;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // In each branch the incoming obj is cast to FutureLocation, so a non-null value of
        // another type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return RalneNexConnectionCoordinator.createDeviceModelSelectionArgs$lambda$26(this.animation, (RalneNexConnectionCoordinator.Parameters) this.argument, this.coordinator, (FutureLocation) obj);
            case 1:
                return RalneNexConnectionCoordinator.createImportantTherapyArgs$lambda$8(this.animation, (RalneNexConnectionCoordinator.Parameters) this.argument, this.coordinator, (FutureLocation) obj);
            case 2:
                return RalneNexConnectionCoordinator.createConnectionViewArgs$lambda$25(this.animation, (RalneNexConnectionCoordinator.Parameters) this.argument, this.coordinator, (FutureLocation) obj);
            case 3:
                return RalneNexConnectionCoordinator.createTroubleshootConnectionArgs$lambda$36(this.animation, (RalneNexConnectionCoordinator.Parameters) this.argument, this.coordinator, (FutureLocation) obj);
            // Reached by id 4 and by every other value outside 0 to 3.
            default:
                return RalneNexConnectionCoordinator$goToDeviceOverview$1.goToDeviceOverview$lambda$1(this.animation, (DeviceOverviewFlowRes) this.argument, this.coordinator, (FutureLocation) obj);
        }
    }
}
