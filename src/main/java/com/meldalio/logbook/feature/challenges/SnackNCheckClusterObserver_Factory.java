/*
 * Builds SnackNCheckClusterObserver for Dagger by combining the challenge cache service, a
 * DawnClusterProviderCache, an EnabledFeatureProvider and a SnackNCheckChallengeReminder. create
 * stores the four providers, and get resolves them in constructor order and passes them to
 * newInstance. Because the providers are raw, a wrongly wired provider shows up only as a
 * ClassCastException inside get.
 */
package com.meldalio.logbook.feature.challenges;

import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SnackNCheckClusterObserver_Factory implements Factory {
    private final Provider challengeCacheServiceProvider;
    private final Provider dawnClusterProviderCacheProvider;
    /**
     * This field holds the Provider of an EnabledFeatureProvider rather than the feature provider
     * itself, so get calls get on it once to obtain the object.
     */
    private final Provider enabledFeatureProvider;
    private final Provider snackNCheckChallengeReminderProvider;

    private SnackNCheckClusterObserver_Factory(Provider challengeCacheServiceProvider, Provider dawnClusterProviderCacheProvider, Provider enabledFeatureProvider, Provider snackNCheckChallengeReminderProvider) {
        this.challengeCacheServiceProvider = challengeCacheServiceProvider;
        this.dawnClusterProviderCacheProvider = dawnClusterProviderCacheProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.snackNCheckChallengeReminderProvider = snackNCheckChallengeReminderProvider;
    }

    /**
     * Arguments must follow the constructor's order. With raw Provider parameters, the compiler
     * cannot catch a swap: passing the feature provider second, for example, makes get fail when
     * it casts that value to DawnClusterProviderCache.
     */
    public static SnackNCheckClusterObserver_Factory create(Provider challengeCacheServiceProvider, Provider dawnClusterProviderCacheProvider, Provider enabledFeatureProvider, Provider snackNCheckChallengeReminderProvider) {
        return new SnackNCheckClusterObserver_Factory(challengeCacheServiceProvider, dawnClusterProviderCacheProvider, enabledFeatureProvider, snackNCheckChallengeReminderProvider);
    }

    /**
     * Accepts resolved dependencies directly and does no provider lookup. The observer receives
     * the reminder as a finished object.
     */
    public static SnackNCheckClusterObserver newInstance(ChallengeCacheService challengeCacheService, DawnClusterProviderCache dawnClusterProviderCache, EnabledFeatureProvider enabledFeatureProvider, SnackNCheckChallengeReminder snackNCheckChallengeReminder) {
        return new SnackNCheckClusterObserver(challengeCacheService, dawnClusterProviderCache, enabledFeatureProvider, snackNCheckChallengeReminder);
    }

    @Override
    public SnackNCheckClusterObserver get() {
        // All four providers are resolved on each call, and a new observer is returned every time,
        // since the factory stores no instance.
        return newInstance((ChallengeCacheService) this.challengeCacheServiceProvider.get(), (DawnClusterProviderCache) this.dawnClusterProviderCacheProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (SnackNCheckChallengeReminder) this.snackNCheckChallengeReminderProvider.get());
    }
}
