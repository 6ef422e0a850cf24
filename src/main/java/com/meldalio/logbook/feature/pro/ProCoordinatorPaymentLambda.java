/*
 * Packs two payment handlers into one Function0 class. Each instance holds the coordinator, a
 * payment source and a selector id. invoke passes the coordinator and source to the handler the id
 * picks.
 */
package com.meldalio.logbook.feature.pro;

import com.meldalio.logbook.common.pro.PaymentSource;

import kotlin.jvm.functions.Function0;

// Shared callback; id selects which payment action it runs for the given source.
public final class ProCoordinatorPaymentLambda implements Function0 {
    public final int id;
    public final ProCoordinator coordinator;
    /**
     * Fixed at construction, so each instance always acts on the same source whichever handler
     * runs.
     */
    public final PaymentSource paymentSource;

    public ProCoordinatorPaymentLambda(ProCoordinator coordinator, PaymentSource paymentSource, int id) {
        this.id = id;
        this.coordinator = coordinator;
        this.paymentSource = paymentSource;
    }

    @Override
    public final Object invoke() {
        // Only id 0 runs the payment resolution handler. Any other id runs the payment link
        // handler.
        switch (id) {
            case 0:
                return ProCoordinator.paymentResolution$lambda$7(this.coordinator, this.paymentSource);
            default:
                return ProCoordinator.paymentLink$lambda$6(this.coordinator, this.paymentSource);
        }
    }
}
