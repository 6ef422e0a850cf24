/*
 * Exposes a BasalSettingsCoordinatorImpl as a no-argument function. Id 0 forwards to its static
 * method a and any other id to b; each receives the stored coordinator, and its result is returned
 * unchanged.
 */
package com.meldalio.logbook.integration.navigation.more;

import kotlin.jvm.functions.Function0;

public final class BasalSettingsSupplier implements Function0 {
    public final int classId;
    public final BasalSettingsCoordinatorImpl coordinator;

    public BasalSettingsSupplier(BasalSettingsCoordinatorImpl basalSettingsCoordinatorImpl, int i) {
        this.coordinator = basalSettingsCoordinatorImpl;
        this.classId = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.classId;
        BasalSettingsCoordinatorImpl basalSettingsCoordinatorImpl = this.coordinator;
        switch (i) {
            case 0:
                return BasalSettingsCoordinatorImpl.a(basalSettingsCoordinatorImpl);
            default:
                return BasalSettingsCoordinatorImpl.b(basalSettingsCoordinatorImpl);
        }
    }
}
