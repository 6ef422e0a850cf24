package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new ActivitySessionDetailScreen on every get(). The view model is read from the stored
 * object at that moment, not at create().
 */
public final class ActivitySessionDetailScreen_Factory implements d_2 {
    private final g_2 viewModelProvider;

    private ActivitySessionDetailScreen_Factory(g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ActivitySessionDetailScreen get() {
        return newInstance((ActivitySessionDetailViewModel) this.viewModelProvider.get());
    }

    public static ActivitySessionDetailScreen_Factory create(g_2 viewModelProvider) {
        return new ActivitySessionDetailScreen_Factory(viewModelProvider);
    }

    public static ActivitySessionDetailScreen newInstance(ActivitySessionDetailViewModel activitySessionDetailViewModel) {
        return new ActivitySessionDetailScreen(activitySessionDetailViewModel);
    }
}
