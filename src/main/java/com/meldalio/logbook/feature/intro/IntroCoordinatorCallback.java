/*
 * Wraps a coordinator as a zero-argument callback. Kind 0 calls returnToWelcomeOnStart and any
 * other kind calls onManageAccountRequested, each with the captured coordinator as its only
 * argument.
 */
package com.meldalio.logbook.feature.intro;

/**
 * Callback that passes its coordinator to the call selected by {@link #kind}.
 */
public final class IntroCoordinatorCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final IntroCoordinator coordinator;

    public IntroCoordinatorCallback(IntroCoordinator introCoordinator, int kind) {
        this.kind = kind;
        this.coordinator = introCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return IntroCoordinator.returnToWelcomeOnStart(this.coordinator);
            default:
                return IntroCoordinator.onManageAccountRequested(this.coordinator);
        }
    }
}
