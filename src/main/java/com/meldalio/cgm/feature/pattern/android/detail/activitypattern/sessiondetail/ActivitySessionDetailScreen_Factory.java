/*
 * Supplies ActivitySessionDetailScreen to Dagger from a single view model provider, which get
 * reads and casts before building a new screen through newInstance.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivitySessionDetailScreen_Factory implements Factory {
    private final Provider viewModelProvider;

    private ActivitySessionDetailScreen_Factory(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ActivitySessionDetailScreen get() {
        return newInstance((ActivitySessionDetailViewModel) this.viewModelProvider.get());
    }

    /**
     * The only way to build this factory, since the constructor is private; the provider must
     * yield an ActivitySessionDetailViewModel.
     */
    public static ActivitySessionDetailScreen_Factory create(Provider viewModelProvider) {
        return new ActivitySessionDetailScreen_Factory(viewModelProvider);
    }

    public static ActivitySessionDetailScreen newInstance(ActivitySessionDetailViewModel activitySessionDetailViewModel) {
        return new ActivitySessionDetailScreen(activitySessionDetailViewModel);
    }
}
