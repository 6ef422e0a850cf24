/*
 * Adapts a coordinator into a one-argument callback that receives the authentication type. Kind 0
 * routes it to the backend-selection request handler and any other kind routes it to the
 * welcome-continue handler, with the argument cast to WelcomeScreen.Args.AuthenticateType on every
 * call.
 */
package com.meldalio.logbook.feature.intro;

import com.meldalio.logbook.feature.intro.welcome.WelcomeScreen;

import kotlin.jvm.functions.Function1;

/**
 * Callback that passes its coordinator and the chosen authentication type to the call selected by {@link #kind}.
 */
public final class IntroAuthenticateCallback implements Function1 {
    public final int kind;
    public final IntroCoordinator coordinator;

    /**
     * The coordinator is the first parameter and kind the second, the reverse of the field
     * declaration order.
     */
    public IntroAuthenticateCallback(IntroCoordinator introCoordinator, int kind) {
        this.kind = kind;
        this.coordinator = introCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return IntroCoordinator.onBackendSelectionRequested(this.coordinator, (WelcomeScreen.Args.AuthenticateType) obj);
            default:
                return IntroCoordinator.onWelcomeContinue(this.coordinator, (WelcomeScreen.Args.AuthenticateType) obj);
        }
    }
}
