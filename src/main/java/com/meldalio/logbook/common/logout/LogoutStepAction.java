/*
 * Wraps a single callback and, on invoke, hands it to one of six LogoutCoordinator static methods
 * chosen by index, returning whatever that method gives back.
 */
package com.meldalio.logbook.common.logout;

import kotlin.jvm.functions.Function0;

public final class LogoutStepAction implements Function0 {

    public final int index;
    public final Function0 source;

    public LogoutStepAction(int index, Function0 source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Function0 p0 = source;
        // Indexes 0 to 4 pick fixed methods; 5 and any other value, negatives included, reach
        // runAction.
        return switch (index) {
            case 0 -> LogoutCoordinator.runCallback(p0);
            case 1 -> LogoutCoordinator.invokeCallback(p0);
            case 2 -> LogoutCoordinator.callThrough(p0);
            case 3 -> LogoutCoordinator.runDeferred(p0);
            case 4 -> LogoutCoordinator.forwardCallback(p0);
            default -> LogoutCoordinator.runAction(p0);
        };
    }
}
