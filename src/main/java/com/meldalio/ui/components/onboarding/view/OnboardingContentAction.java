/*
 * Wraps a screen scope of type y_2 in a no-argument function, and the stored kind picks which of
 * two state-update calls receives that scope.
 */
package com.meldalio.ui.components.onboarding.view;

import kotlin.jvm.functions.Function0;

import m0.y_2;

public final class OnboardingContentAction implements Function0 {
    public final y_2 scope;
    public final int kind;

    public OnboardingContentAction(y_2 screenScope, int n) {
        this.kind = n;
        this.scope = screenScope;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        y_2 screenScope = this.scope;
        // Kind 0 leaves the switch and reaches the call after it. Every other kind returns through
        // the default branch.
        switch (n) {
            default: {
                return OnboardingScreen$content$1$3$1.updateState(screenScope);
            }
            case 0: 
        }
        return OnboardingScreen$content$1$2$1.updateState(screenScope);
    }
}
