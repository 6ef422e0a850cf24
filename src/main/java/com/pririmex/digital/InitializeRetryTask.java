/*
 * Runnable that acts on its coordinator's controller: kind 0 starts initialize() again, and any
 * other kind ends initialization through onInitializeFailed with the retry-limit message.
 */
package com.pririmex.digital;

public final class InitializeRetryTask implements Runnable {
    // 0: retry initialization, otherwise: report that the retry limit was exceeded
    public final int kind;
    public final InitializeCoordinator coordinator;

    public InitializeRetryTask(InitializeCoordinator InitializeCoordinator, int i) {
        this.kind = i;
        this.coordinator = InitializeCoordinator;
    }

    @Override
    public void run() {
        int i = this.kind;
        InitializeCoordinator InitializeCoordinator = this.coordinator;
        // Both branches use the controller the coordinator holds when run() executes, not when the
        // task was built.
        switch (i) {
            case 0:
                InitializeCoordinator.controller.initialize();
                return;
            default:
                InitializeCoordinator.controller.onInitializeFailed("Exceeded initialize retry limit");
                return;
        }
    }
}
