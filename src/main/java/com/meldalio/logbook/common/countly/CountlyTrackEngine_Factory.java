/*
 * Builds CountlyTrackEngine objects for Dagger from five providers: user store, CountlyWrapper,
 * trackability checker, enabled-feature store and IO coroutine scope. create stores the providers,
 * and each get call resolves all five afresh and passes them to newInstance, which calls the
 * constructor. newInstance can also be called with ready-made dependencies, skipping the
 * providers.
 */
package com.meldalio.logbook.common.countly;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.monitoring.track.TrackabilityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountlyTrackEngine_Factory implements Factory {
    private final Provider countlyWrapperProvider;
    private final Provider enabledFeatureStoreProvider;
    private final Provider ioCoroutineScopeProvider;
    private final Provider trackabilityCheckerProvider;
    private final Provider userStoreProvider;

    /**
     * The private constructor leaves create as the only way in. Its parameter order, not the
     * alphabetical field order, fixes which provider fills which constructor argument.
     */
    private CountlyTrackEngine_Factory(Provider userStoreProvider, Provider countlyWrapperProvider, Provider trackabilityCheckerProvider, Provider enabledFeatureStoreProvider, Provider ioCoroutineScopeProvider) {
        this.userStoreProvider = userStoreProvider;
        this.countlyWrapperProvider = countlyWrapperProvider;
        this.trackabilityCheckerProvider = trackabilityCheckerProvider;
        this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
        this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    }

    public static CountlyTrackEngine_Factory create(Provider userStoreProvider, Provider countlyWrapperProvider, Provider trackabilityCheckerProvider, Provider enabledFeatureStoreProvider, Provider ioCoroutineScopeProvider) {
        return new CountlyTrackEngine_Factory(userStoreProvider, countlyWrapperProvider, trackabilityCheckerProvider, enabledFeatureStoreProvider, ioCoroutineScopeProvider);
    }

    public static CountlyTrackEngine newInstance(UserStore userStore, CountlyWrapper countlyWrapper, TrackabilityChecker trackabilityChecker, EnabledFeatureStore enabledFeatureStore, IoCoroutineScope ioCoroutineScope) {
        return new CountlyTrackEngine(userStore, countlyWrapper, trackabilityChecker, enabledFeatureStore, ioCoroutineScope);
    }

    @Override
    public CountlyTrackEngine get() {
        // Java evaluates the arguments left to right, so the providers are queried in constructor
        // order, user store first. A provider that yields the wrong type fails here with
        // ClassCastException.
        return newInstance((UserStore) this.userStoreProvider.get(), (CountlyWrapper) this.countlyWrapperProvider.get(), (TrackabilityChecker) this.trackabilityCheckerProvider.get(), (EnabledFeatureStore) this.enabledFeatureStoreProvider.get(), (IoCoroutineScope) this.ioCoroutineScopeProvider.get());
    }
}
