/*
 * Lets one class stand in for four separate no-argument lambdas defined in
 * ExpandedDarkModeWarningCoordinator's start. Each call passes the stored coordinator to the
 * lambda its index picks.
 */
package com.meldalio.warning.expandeddarkmode;

// Dispatches to one of the coordinator's callbacks, selected by index.
public final class ExpandedDarkModeWarningCoordinatorInvoker implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ExpandedDarkModeWarningCoordinator coordinator;

    public ExpandedDarkModeWarningCoordinatorInvoker(ExpandedDarkModeWarningCoordinator coordinator, int index) {
        this.index = index;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ExpandedDarkModeWarningCoordinator coordinator = this.coordinator;
        // Indices do not run in order. 0 calls lambda$3, 1 calls lambda$1 and 2 calls lambda$2,
        // and any other value, including 3 or a negative, falls through to lambda$0.
        switch (index) {
            case 0:
                return ExpandedDarkModeWarningCoordinator.start$lambda$3(coordinator);
            case 1:
                return ExpandedDarkModeWarningCoordinator.start$lambda$1(coordinator);
            case 2:
                return ExpandedDarkModeWarningCoordinator.start$lambda$2(coordinator);
            default:
                return ExpandedDarkModeWarningCoordinator.start$lambda$0(coordinator);
        }
    }
}
