/*
 * Supplies the BackendConnectedServiceProvider from seven inputs: SharedPreferences, connectivity
 * state, enabled features, the connected-services HTTP service, the sensor measurement sync store,
 * the sync coordinator and the user session. get() resolves each injected Provider, casts the
 * results and passes them to the static providesConnectedServicesProvider. That method forwards
 * them to ConnectionFlowIntegrationModule.Companion and throws on a null result. The result is the
 * backend input taken by the data connection provider factory in this package.
 */
package com.meldalio.logbook.product.di.integration;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.integration.connectionflow.BackendConnectedServiceProvider;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class ConnectionFlowIntegrationModule_Companion_ProvidesConnectedServicesProviderFactory implements Factory {
    private final Provider connectivityStateProvider;
    private final Provider enabledFeatureProvider;
    /**
     * Its result is cast to ConnectedServicesHttpService in get(), although the field name leaves
     * off the class prefix.
     */
    private final Provider httpServiceProvider;
    private final Provider sensorMeasurementSyncStoreProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider syncCoordinatorProvider;
    /**
     * Named like the type it yields, but it is a dagger Provider whose result is cast to
     * UserSessionProvider.
     */
    private final Provider userSessionProvider;

    /**
     * SharedPreferences comes first here, ahead of connectivity, though the fields are declared in
     * a different order. Callers must keep this sequence, since the compiler treats all seven Provider
     * arguments as interchangeable.
     */
    public ConnectionFlowIntegrationModule_Companion_ProvidesConnectedServicesProviderFactory(Provider sharedPreferencesProvider, Provider connectivityStateProvider, Provider enabledFeatureProvider, Provider httpServiceProvider, Provider sensorMeasurementSyncStoreProvider, Provider syncCoordinatorProvider, Provider userSessionProvider) {
        // Assignments follow the parameter order. Every field is final, so a factory cannot be
        // rewired after construction, and a different wiring needs a new instance.
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.connectivityStateProvider = connectivityStateProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.httpServiceProvider = httpServiceProvider;
        this.sensorMeasurementSyncStoreProvider = sensorMeasurementSyncStoreProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Forwards all seven providers by position to the constructor. No null or type check happens
     * until get() runs.
     */
    public static ConnectionFlowIntegrationModule_Companion_ProvidesConnectedServicesProviderFactory create(Provider sharedPreferencesProvider, Provider connectivityStateProvider, Provider enabledFeatureProvider, Provider httpServiceProvider, Provider sensorMeasurementSyncStoreProvider, Provider syncCoordinatorProvider, Provider userSessionProvider) {
        return new ConnectionFlowIntegrationModule_Companion_ProvidesConnectedServicesProviderFactory(sharedPreferencesProvider, connectivityStateProvider, enabledFeatureProvider, httpServiceProvider, sensorMeasurementSyncStoreProvider, syncCoordinatorProvider, userSessionProvider);
    }

    /**
     * Lets callers holding concrete objects skip the providers entirely. Its seven parameters map
     * one to one, in the same order, onto the companion method's parameters.
     */
    public static BackendConnectedServiceProvider providesConnectedServicesProvider(SharedPreferences sharedPreferences, ConnectivityStateProvider connectivityStateProvider, EnabledFeatureProvider enabledFeatureProvider, ConnectedServicesHttpService connectedServicesHttpService, SensorMeasurementSyncStore sensorMeasurementSyncStore, SyncCoordinator syncCoordinator, UserSessionProvider userSessionProvider) {
        BackendConnectedServiceProvider providesConnectedServicesProvider = ConnectionFlowIntegrationModule.Companion.providesConnectedServicesProvider(sharedPreferences, connectivityStateProvider, enabledFeatureProvider, connectedServicesHttpService, sensorMeasurementSyncStore, syncCoordinator, userSessionProvider);
        // A null BackendConnectedServiceProvider from the companion triggers NullPointerException
        // here.
        Preconditions.checkNotNullFromProvides(providesConnectedServicesProvider);
        return providesConnectedServicesProvider;
    }

    @Override
    public BackendConnectedServiceProvider get() {
        // Every call re-queries all seven providers in argument order and asks the companion for a
        // new instance. This factory keeps no BackendConnectedServiceProvider between calls.
        return providesConnectedServicesProvider((SharedPreferences) this.sharedPreferencesProvider.get(), (ConnectivityStateProvider) this.connectivityStateProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (ConnectedServicesHttpService) this.httpServiceProvider.get(), (SensorMeasurementSyncStore) this.sensorMeasurementSyncStoreProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get(), (UserSessionProvider) this.userSessionProvider.get());
    }
}
