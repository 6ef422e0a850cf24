package com.meldalio.logbook.feature.editentry;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import zt.d_2;
import zt.g_2;

/**
 * Builds TagTilesOrderSync from three providers. create and the constructor take them as user
 * preferences, IO coroutine scope, then sync coordinator, which differs from the field order.
 */
public final class TagTilesOrderSync_Factory implements d_2 {
    private final g_2 ioCoroutineScopeProvider;
    private final g_2 syncCoordinatorProvider;
    private final g_2 userPreferencesProvider;

    private TagTilesOrderSync_Factory(g_2 provider, g_2 provider2, g_2 provider3) {
        this.userPreferencesProvider = provider;
        this.ioCoroutineScopeProvider = provider2;
        this.syncCoordinatorProvider = provider3;
    }

    public static TagTilesOrderSync_Factory create(g_2 provider, g_2 provider2, g_2 provider3) {
        return new TagTilesOrderSync_Factory(provider, provider2, provider3);
    }

    public static TagTilesOrderSync newInstance(UserPreferences userPreferences, IoCoroutineScope ioCoroutineScope, SyncCoordinator syncCoordinator) {
        return new TagTilesOrderSync(userPreferences, ioCoroutineScope, syncCoordinator);
    }

    @Override
    public TagTilesOrderSync get() {
        // Each call resolves all three providers and returns a new TagTilesOrderSync. A provider
        // yielding the wrong type fails the cast.
        return newInstance((UserPreferences) this.userPreferencesProvider.get(), (IoCoroutineScope) this.ioCoroutineScopeProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get());
    }
}
