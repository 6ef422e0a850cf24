/*
 * Defers a call that needs the connection coordinator plus a long, passing both to one of six
 * static lambda methods. Ids 0 to 2 target RalneNexConnectionCoordinator$goToDeviceSettings$1, id
 * 3 targets $goToDisconnect$1, id 4 targets $goToDisconnect$1$1, and every other id runs
 * goToDeviceSettingsFromSync$lambda$96 on the coordinator class. The long is fixed at construction
 * and passed unchanged.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class ConnectionTimedSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final RalneNexConnectionCoordinator coordinator;
    /**
     * Passed as the second argument of every target; no range or sign check is made here.
     */
    public final long value;

    /**
     * Argument order is coordinator, long, id.
     */
    public ConnectionTimedSupplier(RalneNexConnectionCoordinator ralneNexConnectionCoordinator, long j, int i) {
        this.classId = i;
        this.coordinator = ralneNexConnectionCoordinator;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RalneNexConnectionCoordinator ralneNexConnectionCoordinator = this.coordinator;
        // Read into a local once so every branch gets the same value.
        long j = this.value;
        switch (this.classId) {
            case 0:
                return RalneNexConnectionCoordinator$goToDeviceSettings$1.goToDeviceSettings$lambda$79$lambda$76(ralneNexConnectionCoordinator, j);
            case 1:
                return RalneNexConnectionCoordinator$goToDeviceSettings$1.goToDeviceSettings$lambda$79$lambda$77(ralneNexConnectionCoordinator, j);
            case 2:
                return RalneNexConnectionCoordinator$goToDeviceSettings$1.disconnectDeviceWithConfirmation$lambda$86(ralneNexConnectionCoordinator, j);
            case 3:
                return RalneNexConnectionCoordinator$goToDisconnect$1.removeDeviceAndGoBackWithConfirmation$lambda$94$lambda$90(ralneNexConnectionCoordinator, j);
            case 4:
                return RalneNexConnectionCoordinator$goToDisconnect$1$1.removeDeviceAndGoBackWithConfirmation$lambda$94$lambda$93$lambda$91(ralneNexConnectionCoordinator, j);
            // Id 5 and every value outside 0 to 4 land here.
            default:
                return RalneNexConnectionCoordinator.goToDeviceSettingsFromSync$lambda$96(ralneNexConnectionCoordinator, j);
        }
    }
}
