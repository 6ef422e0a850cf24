/*
 * No-argument callback that asks a ConsentsCoordinator to show an error: kind 0 calls
 * showOfflineError and any other value calls showGeneralError, returning what that call returns.
 */
package com.meldalio.logbook.common.consent.android.connectionflow;

import kotlin.jvm.functions.Function0;

public final class ConsentsSupplier implements Function0 {
    public final int kind;
    public final ConsentsCoordinator coordinator;

    /**
     * kind is fixed here, so each instance always triggers the same error.
     */
    public ConsentsSupplier(ConsentsCoordinator consentsCoordinator, int i) {
        this.kind = i;
        this.coordinator = consentsCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConsentsCoordinator.showOfflineError(this.coordinator);
            default:
                return ConsentsCoordinator.showGeneralError(this.coordinator);
        }
    }
}
