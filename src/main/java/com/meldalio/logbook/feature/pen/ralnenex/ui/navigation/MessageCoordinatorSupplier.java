/*
 * Defers a call into RalneNexMessageCoordinator, passing the captured coordinator to
 * dismissMessage$lambda$6 for id 0, finishMessage$lambda$5 for id 1, retryMessage$lambda$4 for id
 * 2, or closeMessage$lambda$7 for every other id, and returns the result unchanged.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class MessageCoordinatorSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final RalneNexMessageCoordinator coordinator;

    /**
     * No range check; ids outside 0 to 2 all close the message.
     */
    public MessageCoordinatorSupplier(RalneNexMessageCoordinator ralneNexMessageCoordinator, int i) {
        this.classId = i;
        this.coordinator = ralneNexMessageCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RalneNexMessageCoordinator ralneNexMessageCoordinator = this.coordinator;
        switch (this.classId) {
            case 0:
                return RalneNexMessageCoordinator.dismissMessage$lambda$6(ralneNexMessageCoordinator);
            case 1:
                return RalneNexMessageCoordinator.finishMessage$lambda$5(ralneNexMessageCoordinator);
            case 2:
                return RalneNexMessageCoordinator.retryMessage$lambda$4(ralneNexMessageCoordinator);
            // Id 3 and every other value outside 0 to 2 land here.
            default:
                return RalneNexMessageCoordinator.closeMessage$lambda$7(ralneNexMessageCoordinator);
        }
    }
}
