/*
 * Dagger factory that builds ActivityTirPatternDetailsScreen from a view model provider.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityTirPatternDetailsScreen_Factory implements Factory<ActivityTirPatternDetailsScreen> {
    private final Provider<ActivityTirPatternDetailsViewModel> viewModelProvider;

    private ActivityTirPatternDetailsScreen_Factory(Provider<ActivityTirPatternDetailsViewModel> provider2) {
        this.viewModelProvider = provider2;
    }

    public static ActivityTirPatternDetailsScreen_Factory create(Provider<ActivityTirPatternDetailsViewModel> provider2) {
        return new ActivityTirPatternDetailsScreen_Factory(provider2);
    }

    /**
     * Takes an already-resolved view model, so a screen can be built without any provider.
     */
    public static ActivityTirPatternDetailsScreen newInstance(ActivityTirPatternDetailsViewModel activityTirPatternDetailsViewModel) {
        return new ActivityTirPatternDetailsScreen(activityTirPatternDetailsViewModel);
    }

    @Override
    public ActivityTirPatternDetailsScreen get() {
        // Each call asks the provider for a view model and constructs a fresh screen, so no screen
        // instance is cached here; whether the view model is shared depends on the provider's
        // binding.
        return newInstance(this.viewModelProvider.get());
    }
}
