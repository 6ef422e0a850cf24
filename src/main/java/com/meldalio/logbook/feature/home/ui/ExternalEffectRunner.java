/*
 * Wraps a home fragment and one external effect as a no-argument Kotlin function, so the chosen
 * survey handler runs only when invoke() is called, and its return value is passed straight back.
 */
package com.meldalio.logbook.feature.home.ui;

import kotlin.jvm.functions.Function0;

public final class ExternalEffectRunner implements Function0 {
    // Selects which external effect handler invoke() runs
    public final int actionId;
    public final HomeFragment fragment;
    public final HomeViewModel.ExternalEffect effect;

    public ExternalEffectRunner(HomeFragment homeFragment, HomeViewModel.ExternalEffect externalEffect, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
        this.effect = externalEffect;
    }

    @Override
    public final Object invoke() {
        // Only 0 launches the survey; any other id, such as 1 or -1, falls through to the cancel
        // handler.
        switch (this.actionId) {
            case 0:
                return HomeFragment$bindExternalEffects$1.launchVoiceOfCustomerSurvey(this.fragment, this.effect);
            default:
                return HomeFragment$bindExternalEffects$1.cancelVoiceOfCustomerSurvey(this.fragment, this.effect);
        }
    }
}
