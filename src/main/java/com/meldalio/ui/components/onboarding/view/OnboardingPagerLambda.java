/*
 * Exposes the pager's inset-saving function as a stateless two-argument function, casting its
 * arguments to n_2 and List.
 */
package com.meldalio.ui.components.onboarding.view;

import java.util.List;

import kotlin.jvm.functions.Function2;

import u1.n_2;

public final class OnboardingPagerLambda implements Function2 {
    public OnboardingPagerLambda() {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return OnboardingPagerViewKt.saveInsets((n_2)object, (List)object2);
    }
}
