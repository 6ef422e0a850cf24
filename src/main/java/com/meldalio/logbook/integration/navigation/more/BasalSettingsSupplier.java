package com.meldalio.logbook.integration.navigation.more;

import functions.NoArgFunction;

/**
 * Supplier that forwards to one of two static methods on the basal settings coordinator.
 */
public final class BasalSettingsSupplier implements NoArgFunction {
    public final int classId;
    public final BasalSettingsCoordinatorImpl coordinator;

    public BasalSettingsSupplier(BasalSettingsCoordinatorImpl basalSettingsCoordinatorImpl, int i) {
        this.coordinator = basalSettingsCoordinatorImpl;
        this.classId = i;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        int i = this.classId;
        BasalSettingsCoordinatorImpl basalSettingsCoordinatorImpl = this.coordinator;
        // Only id 0 is distinct; all other ids take the default branch.
        switch (i) {
            case 0:
                return BasalSettingsCoordinatorImpl.a(basalSettingsCoordinatorImpl);
            default:
                return BasalSettingsCoordinatorImpl.b(basalSettingsCoordinatorImpl);
        }
    }
}
