/*
 * Wraps one of two BasalSettingsCoordinatorImpl actions as a no-argument Kotlin Function0, so the
 * action can be held and run later as a plain callback. The coordinator and the id are fixed at
 * construction. Each invoke() calls the chosen static action on that coordinator and returns its
 * result.
 */
package com.meldalio.logbook.integration.navigation.more;

import kotlin.jvm.functions.Function0;

public final class BasalSettingsCoordinatorImplCallback implements Function0 {
    // selects which action invoke() runs
    public final int id;
    public final BasalSettingsCoordinatorImpl coordinator;

    public BasalSettingsCoordinatorImplCallback(BasalSettingsCoordinatorImpl basalSettingsCoordinatorImpl, int i) {
        this.id = i;
        this.coordinator = basalSettingsCoordinatorImpl;
    }

    @Override
    public final Object invoke() {
        BasalSettingsCoordinatorImpl basalSettingsCoordinatorImpl = this.coordinator;
        switch (this.id) {
            case 0:
                return BasalSettingsCoordinatorImpl.discardChangesAction(basalSettingsCoordinatorImpl);
            // Every id other than 0, such as 1, 7 or -1, reaches this branch and runs
            // goToManualsAction.
            default:
                return BasalSettingsCoordinatorImpl.goToManualsAction(basalSettingsCoordinatorImpl);
        }
    }
}
