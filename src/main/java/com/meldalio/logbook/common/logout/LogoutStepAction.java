package com.meldalio.logbook.common.logout;

import function.NoArgFunction;

public final class LogoutStepAction implements NoArgFunction {

    public final int index;
    public final NoArgFunction source;

    public LogoutStepAction(int index, NoArgFunction source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        NoArgFunction p0 = source;
        // The index selects which LogoutCoordinator method receives source. Every value other than
        // 0 to 4 runs runAction.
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
