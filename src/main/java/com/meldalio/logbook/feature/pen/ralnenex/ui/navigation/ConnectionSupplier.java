/*
 * Wraps a ConnectionFlowSupplier and, when invoked, hands that wrapped reference to one of three
 * static lambda methods on RalneNexConnectionCoordinator: id 0, id 1, or every other id. It never
 * invokes the wrapped supplier itself; only the target methods receive it.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class ConnectionSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;
    /**
     * Typed as the concrete ConnectionFlowSupplier, so no other Function0 can be wrapped.
     */
    public final ConnectionFlowSupplier flowSupplier;

    public ConnectionSupplier(ConnectionFlowSupplier connectionFlowSupplier, int i) {
        this.classId = i;
        this.flowSupplier = connectionFlowSupplier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConnectionFlowSupplier connectionFlowSupplier = this.flowSupplier;
        // Each branch passes the same wrapped supplier; only the target method differs.
        switch (this.classId) {
            case 0:
                return RalneNexConnectionCoordinator.showAlwaysReviewFromImportantInfo$lambda$6$lambda$5(connectionFlowSupplier);
            case 1:
                return RalneNexConnectionCoordinator.conditionallyShowAirshotOnboarding$lambda$17$lambda$16(connectionFlowSupplier);
            // Id 2 and every other value outside 0 and 1 land here.
            default:
                return RalneNexConnectionCoordinator.showImportantTherapyInformationBackward$lambda$13$lambda$12(connectionFlowSupplier);
        }
    }
}
