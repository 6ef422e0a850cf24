/*
 * Supplies a BackendConnectedServiceProvider by passing a HardwareModule the Android
 * SharedPreferences plus connectivity, enabled-feature, HTTP, sensor-measurement sync store, sync
 * coordinator and user-session dependencies. The constructor and create keep the module and seven
 * providers. Every get() fetches all seven values, casts them and calls the static
 * providesConnectedServicesProvider. That method forwards to the module and throws on a null
 * result. This factory returns the type that
 * HardwareModule_ProvidesConnectedServicesDataConnectionProviderFactory takes as its first
 * dependency.
 */
package com.meldalio.logbook.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.dataconnections.providers.BackendConnectedServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareModule_ProvidesConnectedServicesProviderFactory implements Factory {
    private final HardwareModule module;
    /**
     * The seven provider fields are raw. Swapping two of them in the constructor still compiles
     * but makes the cast in get() throw ClassCastException.
     */
    private final Provider sharedPreferencesProvider;
    private final Provider connectivityStateProvider;
    private final Provider enabledFeatureProvider;
    private final Provider httpServiceProvider;
    private final Provider sensorMeasurementSyncStoreProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider userSessionProvider;

    @Override
    public BackendConnectedServiceProvider get() {
        // Each provider's get() is invoked once per call, in the argument order shown. Android
        // SharedPreferences comes first and the user session provider last, matching the module
        // method's parameter order.
        return providesConnectedServicesProvider(
                module,
                (SharedPreferences) sharedPreferencesProvider.get(),
                (ConnectivityStateProvider) connectivityStateProvider.get(),
                (EnabledFeatureProvider) enabledFeatureProvider.get(),
                (ConnectedServicesHttpService) httpServiceProvider.get(),
                (SensorMeasurementSyncStore) sensorMeasurementSyncStoreProvider.get(),
                (SyncCoordinator) syncCoordinatorProvider.get(),
                (UserSessionProvider) userSessionProvider.get());
    }

    /**
     * This only stores its arguments. No provider is queried until get() runs, so a dependency
     * cycle or failure shows up at get() time, not here.
     */
    public HardwareModule_ProvidesConnectedServicesProviderFactory(
            HardwareModule module,
            Provider sharedPreferencesProvider,
            Provider connectivityStateProvider,
            Provider enabledFeatureProvider,
            Provider httpServiceProvider,
            Provider sensorMeasurementSyncStoreProvider,
            Provider syncCoordinatorProvider,
            Provider userSessionProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.connectivityStateProvider = connectivityStateProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.httpServiceProvider = httpServiceProvider;
        this.sensorMeasurementSyncStoreProvider = sensorMeasurementSyncStoreProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static HardwareModule_ProvidesConnectedServicesProviderFactory create(
            HardwareModule module,
            Provider sharedPreferencesProvider,
            Provider connectivityStateProvider,
            Provider enabledFeatureProvider,
            Provider httpServiceProvider,
            Provider sensorMeasurementSyncStoreProvider,
            Provider syncCoordinatorProvider,
            Provider userSessionProvider) {
        return new HardwareModule_ProvidesConnectedServicesProviderFactory(
                module,
                sharedPreferencesProvider,
                connectivityStateProvider,
                enabledFeatureProvider,
                httpServiceProvider,
                sensorMeasurementSyncStoreProvider,
                syncCoordinatorProvider,
                userSessionProvider);
    }

    /**
     * This is static, so code that already holds the seven dependencies can build the provider
     * without a factory instance.
     */
    public static BackendConnectedServiceProvider providesConnectedServicesProvider(
            HardwareModule instance,
            SharedPreferences sharedPreferences,
            ConnectivityStateProvider connectivityStateProvider,
            EnabledFeatureProvider enabledFeatureProvider,
            ConnectedServicesHttpService httpService,
            SensorMeasurementSyncStore sensorMeasurementSyncStore,
            SyncCoordinator syncCoordinator,
            UserSessionProvider userSessionProvider) {
        BackendConnectedServiceProvider pr = instance.providesConnectedServicesProvider(sharedPreferences, connectivityStateProvider, enabledFeatureProvider, httpService, sensorMeasurementSyncStore, syncCoordinator, userSessionProvider);
        // Throws NullPointerException if the module gave back null, so downstream consumers can
        // rely on a non-null value.
        Preconditions.checkNotNull(pr);
        return pr;
    }
}
