/*
 * Exposes seven PenUiCoordinator actions as no-arg Function0 values bound to one coordinator,
 * picked by kind.
 */
package com.meldalio.logbook.integration.pen.navigation;

import kotlin.jvm.functions.Function0;

public final class PenUiCoordinatorAction implements Function0 {
    public final int kind;
    public final PenUiCoordinator coordinator;

    public PenUiCoordinatorAction(PenUiCoordinator penUiCoordinator, int i) {
        this.kind = i;
        this.coordinator = penUiCoordinator;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 call onClose, onBack, onFinish, onRetry, onCancel and onSkip in that order.
        // Kind 6 and every value outside 0 to 5 run onComplete, so an unexpected kind completes
        // rather than failing.
        switch (this.kind) {
            case 0:
                return PenUiCoordinator.onClose(this.coordinator);
            case 1:
                return PenUiCoordinator.onBack(this.coordinator);
            case 2:
                return PenUiCoordinator.onFinish(this.coordinator);
            case 3:
                return PenUiCoordinator.onRetry(this.coordinator);
            case 4:
                return PenUiCoordinator.onCancel(this.coordinator);
            case 5:
                return PenUiCoordinator.onSkip(this.coordinator);
            default:
                return PenUiCoordinator.onComplete(this.coordinator);
        }
    }
}
