package com.meldalio.logbook.common.countly;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.monitoring.track.TrackabilityChecker;

import zt.d_2;
import zt.g_2;

public final class CountlyTrackEngine_Factory implements d_2 {
    private final g_2 countlyWrapperProvider;
    private final g_2 enabledFeatureStoreProvider;
    private final g_2 ioCoroutineScopeProvider;
    private final g_2 trackabilityCheckerProvider;
    private final g_2 userStoreProvider;

    /**
     * Fields are declared alphabetically but assigned by parameter position. create and
     * newInstance take the same order: user store, wrapper, checker, feature store, scope.
     */
    private CountlyTrackEngine_Factory(g_2 userStoreProvider, g_2 countlyWrapperProvider, g_2 trackabilityCheckerProvider, g_2 enabledFeatureStoreProvider, g_2 ioCoroutineScopeProvider) {
        this.userStoreProvider = userStoreProvider;
        this.countlyWrapperProvider = countlyWrapperProvider;
        this.trackabilityCheckerProvider = trackabilityCheckerProvider;
        this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
        this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    }

    public static CountlyTrackEngine_Factory create(g_2 userStoreProvider, g_2 countlyWrapperProvider, g_2 trackabilityCheckerProvider, g_2 enabledFeatureStoreProvider, g_2 ioCoroutineScopeProvider) {
        return new CountlyTrackEngine_Factory(userStoreProvider, countlyWrapperProvider, trackabilityCheckerProvider, enabledFeatureStoreProvider, ioCoroutineScopeProvider);
    }

    public static CountlyTrackEngine newInstance(UserStore userStore, CountlyWrapper countlyWrapper, TrackabilityChecker trackabilityChecker, EnabledFeatureStore enabledFeatureStore, IoCoroutineScope ioCoroutineScope) {
        return new CountlyTrackEngine(userStore, countlyWrapper, trackabilityChecker, enabledFeatureStore, ioCoroutineScope);
    }

    @Override
    public CountlyTrackEngine get() {
        // Every dependency is fetched again on each call, in parameter order, and a new engine is
        // built. A null holder passed to create throws NullPointerException only here, not in
        // create.
        return newInstance((UserStore) this.userStoreProvider.get(), (CountlyWrapper) this.countlyWrapperProvider.get(), (TrackabilityChecker) this.trackabilityCheckerProvider.get(), (EnabledFeatureStore) this.enabledFeatureStoreProvider.get(), (IoCoroutineScope) this.ioCoroutineScopeProvider.get());
    }
}
