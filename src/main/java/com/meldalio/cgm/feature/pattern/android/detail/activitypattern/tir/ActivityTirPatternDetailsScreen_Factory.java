package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir;

import inject.DependencyFactory;
import inject.Provider2;

/**
 * Builds a new screen on every get() and asks the provider for a view model each time. Whether
 * that view model is shared depends on the provider, not on this factory.
 */
public final class ActivityTirPatternDetailsScreen_Factory implements DependencyFactory<ActivityTirPatternDetailsScreen> {
    private final Provider2<ActivityTirPatternDetailsViewModel> viewModelProvider;

    private ActivityTirPatternDetailsScreen_Factory(Provider2<ActivityTirPatternDetailsViewModel> provider2) {
        this.viewModelProvider = provider2;
    }

    public static ActivityTirPatternDetailsScreen_Factory create(Provider2<ActivityTirPatternDetailsViewModel> provider2) {
        return new ActivityTirPatternDetailsScreen_Factory(provider2);
    }

    public static ActivityTirPatternDetailsScreen newInstance(ActivityTirPatternDetailsViewModel activityTirPatternDetailsViewModel) {
        return new ActivityTirPatternDetailsScreen(activityTirPatternDetailsViewModel);
    }

    @Override
    public ActivityTirPatternDetailsScreen get() {
        return newInstance(this.viewModelProvider.get());
    }
}
