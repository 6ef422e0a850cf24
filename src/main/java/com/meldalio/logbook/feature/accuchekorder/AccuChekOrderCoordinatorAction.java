/*
 * Captures a coordinator and an order at construction so that a later no-argument call to invoke
 * runs one of two static coordinator callbacks on them and returns that callback's result.
 */
package com.meldalio.logbook.feature.accuchekorder;

import kotlin.jvm.functions.Function0;

public final class AccuChekOrderCoordinatorAction implements Function0 {
    // Selects which coordinator callback this instance runs.
    public final int caseId;
    public final AccuChekOrderCoordinator coordinator;
    public final AccuChekOrder order;

    public AccuChekOrderCoordinatorAction(AccuChekOrderCoordinator accuChekOrderCoordinator, AccuChekOrder accuChekOrder, int caseId) {
        this.caseId = caseId;
        this.coordinator = accuChekOrderCoordinator;
        this.order = accuChekOrder;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the summary callback; any other value, such as 1 or -1, runs the Alt
        // callback.
        switch (this.caseId) {
            case 0:
                return AccuChekOrderCoordinator.goToOrderFromSummary$lambda$4(this.coordinator, this.order);
            default:
                return AccuChekOrderCoordinator.goToOrderFromSummaryAlt$lambda$7(this.coordinator, this.order);
        }
    }
}
