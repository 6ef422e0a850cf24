/*
 * Builds TagTilesOrderSync instances for Dagger: create stores three providers, and each get call
 * asks every provider for a value and passes the results to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.feature.editentry;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagTilesOrderSync_Factory implements Factory {
    private final Provider ioCoroutineScopeProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider userPreferencesProvider;

    /**
     * The argument order is user preferences, then coroutine scope, then sync coordinator, so
     * callers of create must pass providers in that order.
     */
    private TagTilesOrderSync_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.userPreferencesProvider = provider;
        this.ioCoroutineScopeProvider = provider2;
        this.syncCoordinatorProvider = provider3;
    }

    public static TagTilesOrderSync_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new TagTilesOrderSync_Factory(provider, provider2, provider3);
    }

    public static TagTilesOrderSync newInstance(UserPreferences userPreferences, IoCoroutineScope ioCoroutineScope, SyncCoordinator syncCoordinator) {
        return new TagTilesOrderSync(userPreferences, ioCoroutineScope, syncCoordinator);
    }

    @Override
    public TagTilesOrderSync get() {
        // The providers are untyped, so each value is cast; a provider of the wrong type fails
        // here with ClassCastException rather than at creation.
        return newInstance((UserPreferences) this.userPreferencesProvider.get(), (IoCoroutineScope) this.ioCoroutineScopeProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get());
    }
}
