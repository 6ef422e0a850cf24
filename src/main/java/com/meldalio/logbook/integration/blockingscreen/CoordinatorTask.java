/*
 * Wraps one of two static BlockingScreenCoordinator calls as a no-argument Kotlin function, chosen
 * by an int code: 0 stops the blocking screen service, and any other value starts it.
 */
package com.meldalio.logbook.integration.blockingscreen;

import kotlin.jvm.functions.Function0;

public final class CoordinatorTask implements Function0 {
    public final int action;
    public final BlockingScreenCoordinator coordinator;

    public CoordinatorTask(BlockingScreenCoordinator blockingScreenCoordinator, int action) {
        this.action = action;
        this.coordinator = blockingScreenCoordinator;
    }

    @Override
    public final Object invoke() {
        int currentAction = this.action;
        BlockingScreenCoordinator blockingScreenCoordinator = this.coordinator;
        // Case 0 has no body, so it falls out of the switch to the stop call below. The default
        // branch is listed first but still catches only non-zero codes; for example, 1 or -1
        // starts the service.
        switch (currentAction) {
            default: {
                return BlockingScreenCoordinator.startBlockingScreenService(blockingScreenCoordinator);
            }
            case 0: 
        }
        return BlockingScreenCoordinator.stopBlockingScreenService(blockingScreenCoordinator);
    }
}
