/*
 * Turns a stored Function1 into a no-argument click handler whose kind selects the route: the
 * pager's primary click, back or close.
 */
package com.meldalio.ui.components.onboarding.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingPrimaryClickAction implements Function0 {
    public final Function1 action;
    public final int kind;

    public OnboardingPrimaryClickAction(Function1 function1, int n) {
        this.kind = n;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Function1 function1 = this.action;
        // Kind 0 drops out of the switch to the primary-click call below, and kind 1 goes to back.
        // Every other kind, including negative ones, goes to close.
        switch (n) {
            default: {
                return OnboardingContainerViewKt.onCloseClick(function1);
            }
            case 1: {
                return OnboardingContainerViewKt.onBackClick(function1);
            }
            case 0: 
        }
        return OnboardingPagerViewKt$OnboardingPagerView$onPrimaryClick$1$1$1.sendOnNext(function1);
    }
}
