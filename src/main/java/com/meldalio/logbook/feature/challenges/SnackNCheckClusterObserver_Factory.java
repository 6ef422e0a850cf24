package com.meldalio.logbook.feature.challenges;

import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new SnackNCheckClusterObserver on each get call, from four providers that include the
 * reminder.
 */
public final class SnackNCheckClusterObserver_Factory implements d_2 {
    private final g_2 challengeCacheServiceProvider;
    private final g_2 dawnClusterProviderCacheProvider;
    private final g_2 enabledFeatureProvider;
    private final g_2 snackNCheckChallengeReminderProvider;

    private SnackNCheckClusterObserver_Factory(g_2 challengeCacheServiceProvider, g_2 dawnClusterProviderCacheProvider, g_2 enabledFeatureProvider, g_2 snackNCheckChallengeReminderProvider) {
        this.challengeCacheServiceProvider = challengeCacheServiceProvider;
        this.dawnClusterProviderCacheProvider = dawnClusterProviderCacheProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.snackNCheckChallengeReminderProvider = snackNCheckChallengeReminderProvider;
    }

    /**
     * All four parameters share one declared type, so the compiler cannot catch swapped arguments.
     * A mismatch shows only as a ClassCastException in get.
     */
    public static SnackNCheckClusterObserver_Factory create(g_2 challengeCacheServiceProvider, g_2 dawnClusterProviderCacheProvider, g_2 enabledFeatureProvider, g_2 snackNCheckChallengeReminderProvider) {
        return new SnackNCheckClusterObserver_Factory(challengeCacheServiceProvider, dawnClusterProviderCacheProvider, enabledFeatureProvider, snackNCheckChallengeReminderProvider);
    }

    public static SnackNCheckClusterObserver newInstance(ChallengeCacheService challengeCacheService, DawnClusterProviderCache dawnClusterProviderCache, EnabledFeatureProvider enabledFeatureProvider, SnackNCheckChallengeReminder snackNCheckChallengeReminder) {
        return new SnackNCheckClusterObserver(challengeCacheService, dawnClusterProviderCache, enabledFeatureProvider, snackNCheckChallengeReminder);
    }

    @Override
    public SnackNCheckClusterObserver get() {
        // The reminder is requested along with the other dependencies on every call. Whether the
        // same reminder is reused depends on how its provider is bound.
        return newInstance((ChallengeCacheService) this.challengeCacheServiceProvider.get(), (DawnClusterProviderCache) this.dawnClusterProviderCacheProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (SnackNCheckChallengeReminder) this.snackNCheckChallengeReminderProvider.get());
    }
}
