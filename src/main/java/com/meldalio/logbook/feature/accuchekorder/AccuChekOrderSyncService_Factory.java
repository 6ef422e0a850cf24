/*
 * Dagger factory for the order sync service. create stores four providers; each get call fetches
 * the HTTP service, the order store, the enabled-feature provider and the user preferences, casts
 * each and builds the service through newInstance. Nothing is resolved until get runs, and every
 * get returns a new service, though the dependencies inside may be shared if their providers are
 * scoped.
 */
package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.ordering.AccuChekOrderStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekOrderSyncService_Factory implements Factory {
    private final Provider accuChekOrderHttpServiceProvider;
    private final Provider accuChekOrderStoreProvider;
    /**
     * Holds a Dagger Provider whose value is an EnabledFeatureProvider; the field name names what
     * it yields, not the wrapper.
     */
    private final Provider enabledFeatureProvider;
    private final Provider userPreferencesProvider;

    private AccuChekOrderSyncService_Factory(
            Provider accuChekOrderHttpServiceProvider,
            Provider accuChekOrderStoreProvider,
            Provider enabledFeatureProvider,
            Provider userPreferencesProvider) {
        this.accuChekOrderHttpServiceProvider = accuChekOrderHttpServiceProvider;
        this.accuChekOrderStoreProvider = accuChekOrderStoreProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public AccuChekOrderSyncService get() {
        // Arguments are fetched left to right in constructor order; a wrong type from any provider
        // throws ClassCastException before construction.
        return newInstance((AccuChekOrderHttpService) accuChekOrderHttpServiceProvider.get(), (AccuChekOrderStore) accuChekOrderStoreProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (UserPreferences) userPreferencesProvider.get());
    }

    public static AccuChekOrderSyncService_Factory create(
            Provider accuChekOrderHttpServiceProvider,
            Provider accuChekOrderStoreProvider,
            Provider enabledFeatureProvider,
            Provider userPreferencesProvider) {
        return new AccuChekOrderSyncService_Factory(accuChekOrderHttpServiceProvider, accuChekOrderStoreProvider, enabledFeatureProvider, userPreferencesProvider);
    }

    public static AccuChekOrderSyncService newInstance(AccuChekOrderHttpService accuChekOrderHttpService, AccuChekOrderStore accuChekOrderStore, EnabledFeatureProvider enabledFeatureProvider, UserPreferences userPreferences) {
        return new AccuChekOrderSyncService(accuChekOrderHttpService, accuChekOrderStore, enabledFeatureProvider, userPreferences);
    }
}
