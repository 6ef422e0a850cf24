/*
 * Binds a MeldaLioIntroCoordinator, two strings, a follow-up Function0 and a selector into a
 * no-argument Kotlin Function0 callback. invoke passes the coordinator, both strings in stored
 * order, and the follow-up action to one of two static coordinator handlers.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration;

import kotlin.jvm.functions.Function0;

public final class MeldaLioIntroNestedAction implements Function0 {
    public final int selector;
    public final MeldaLioIntroCoordinator coordinator;
    public final String firstText;
    public final String secondText;
    /**
     * Not run here; it is handed to the chosen coordinator handler, which decides whether and when
     * to call it.
     */
    public final Function0 action;

    public MeldaLioIntroNestedAction(MeldaLioIntroCoordinator meldaLioIntroCoordinator, String firstText, String secondText, Function0 function0, int selector) {
        this.selector = selector;
        this.coordinator = meldaLioIntroCoordinator;
        this.firstText = firstText;
        this.secondText = secondText;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        MeldaLioIntroCoordinator meldaLioIntroCoordinator = this.coordinator;
        Function0 action = this.action;
        String firstText = this.firstText;
        String secondText = this.secondText;
        // Selector 0 goes to onCredentialsEntered, and every other value goes to onAccountCreated.
        switch (i) {
            case 0:
                return MeldaLioIntroCoordinator.onCredentialsEntered(meldaLioIntroCoordinator, firstText, secondText, action);
            default:
                return MeldaLioIntroCoordinator.onAccountCreated(meldaLioIntroCoordinator, firstText, secondText, action);
        }
    }
}
