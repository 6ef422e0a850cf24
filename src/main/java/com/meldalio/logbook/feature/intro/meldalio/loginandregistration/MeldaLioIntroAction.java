/*
 * Binds a MeldaLioIntroCoordinator, one string and a selector into a no-argument Kotlin Function0,
 * so a coordinator step can be handed out as a callback. invoke uses the selector to choose one of
 * eight static coordinator handlers. It passes the chosen handler the coordinator and the stored
 * string.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration;

import kotlin.jvm.functions.Function0;

public final class MeldaLioIntroAction implements Function0 {
    public final int selector;
    public final MeldaLioIntroCoordinator coordinator;
    /**
     * Captured at construction and passed unchanged to whichever handler runs.
     */
    public final String text;

    public MeldaLioIntroAction(MeldaLioIntroCoordinator meldaLioIntroCoordinator, String text, int selector) {
        this.selector = selector;
        this.coordinator = meldaLioIntroCoordinator;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        MeldaLioIntroCoordinator meldaLioIntroCoordinator = this.coordinator;
        String text = this.text;
        // Selectors 0 to 6 map in order to onStartLogin, onStartRegistration, onOpenBrowser,
        // onOpenConsent, onResetPassword, onEmailVerification and onLoginSucceeded. 7 and any
        // other value, including negatives, go to onRegistrationSucceeded.
        switch (i) {
            case 0:
                return MeldaLioIntroCoordinator.onStartLogin(meldaLioIntroCoordinator, text);
            case 1:
                return MeldaLioIntroCoordinator.onStartRegistration(meldaLioIntroCoordinator, text);
            case 2:
                return MeldaLioIntroCoordinator.onOpenBrowser(meldaLioIntroCoordinator, text);
            case 3:
                return MeldaLioIntroCoordinator.onOpenConsent(meldaLioIntroCoordinator, text);
            case 4:
                return MeldaLioIntroCoordinator.onResetPassword(meldaLioIntroCoordinator, text);
            case 5:
                return MeldaLioIntroCoordinator.onEmailVerification(meldaLioIntroCoordinator, text);
            case 6:
                return MeldaLioIntroCoordinator.onLoginSucceeded(meldaLioIntroCoordinator, text);
            default:
                return MeldaLioIntroCoordinator.onRegistrationSucceeded(meldaLioIntroCoordinator, text);
        }
    }
}
