/*
 * Builds CgmSimulatorConnectViewModel instances for Dagger from six providers: a connector,
 * connectivity state, the sensor measurement sync store, a sync coordinator, SharedPreferences and
 * a ViewModelScope. create and the constructor only store the providers. get asks each provider
 * for a value and passes the values to newInstance, which calls the view model's constructor.
 * Because get queries the providers again on every call, repeated calls build a new view model
 * each time. Whether the dependencies are shared between those view models depends on how the
 * providers are scoped.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow;

import android.content.SharedPreferences;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmSimulatorConnectViewModel_Factory implements Factory<CgmSimulatorConnectViewModel> {
  private final Provider<CgmSimulatorConnector> connectorProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<SensorMeasurementSyncStore> sensorMeasurementSyncStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public CgmSimulatorConnectViewModel_Factory(Provider<CgmSimulatorConnector> connectorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SensorMeasurementSyncStore> sensorMeasurementSyncStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.connectorProvider = connectorProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.sensorMeasurementSyncStoreProvider = sensorMeasurementSyncStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public CgmSimulatorConnectViewModel get() {
    // Each call resolves all six providers again, in constructor-argument order, and then
    // delegates to newInstance. Nothing is cached, so two calls give two distinct view models.
    return newInstance(connectorProvider.get(), connectivityStateProvider.get(), sensorMeasurementSyncStoreProvider.get(), syncCoordinatorProvider.get(), sharedPreferencesProvider.get(), viewModelScopeProvider.get());
  }

  public static CgmSimulatorConnectViewModel_Factory create(
      Provider<CgmSimulatorConnector> connectorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SensorMeasurementSyncStore> sensorMeasurementSyncStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    // Equivalent to calling the constructor; it lets callers obtain the factory through a static
    // method.
    return new CgmSimulatorConnectViewModel_Factory(connectorProvider, connectivityStateProvider, sensorMeasurementSyncStoreProvider, syncCoordinatorProvider, sharedPreferencesProvider, viewModelScopeProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without
   * wrapping them in providers. It does no null checks and passes its arguments straight to the
   * constructor.
   */
  public static CgmSimulatorConnectViewModel newInstance(CgmSimulatorConnector connector,
      ConnectivityStateProvider connectivityStateProvider,
      SensorMeasurementSyncStore sensorMeasurementSyncStore, SyncCoordinator syncCoordinator,
      SharedPreferences sharedPreferences, ViewModelScope viewModelScope) {
    return new CgmSimulatorConnectViewModel(connector, connectivityStateProvider, sensorMeasurementSyncStore, syncCoordinator, sharedPreferences, viewModelScope);
  }
}
