/*
 * Supplies GoogleFitService objects by wiring thirteen dependencies, which cover the Google Fit
 * connectors and converter, sensor storage, sync state, time, navigation and coroutine dispatch.
 * The constructor and create only store providers, so nothing is built until get() runs. get()
 * resolves each provider once and forwards the values to newInstance, the only place the
 * GoogleFitService constructor is called.
 */
package com.meldalio.logbook.features.google.fit.core;

import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.dawn.unsafe.UnsafeDawn;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitService_Factory implements Factory<GoogleFitService> {
  /**
   * The thirteen fields hold providers, not values, so each get() call looks up every dependency
   * again instead of reusing one captured at construction.
   */
  private final Provider<GoogleFitServiceConnector> serviceConnectorProvider;

  private final Provider<GoogleFitApiConnector> apiConnectorProvider;

  private final Provider<GoogleFitSensorMeasurementConverter> sensorMeasurementConverterProvider;

  private final Provider<UnsafeDawn> dawnProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Supplies the SensorMeasurementDAO that newInstance receives as its sensorsRepository
   * parameter.
   */
  private final Provider<SensorMeasurementDAO> sensorsRepositoryProvider;

  private final Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  /**
   * The dispatcher provider and the I/O coroutine scope are only passed along to GoogleFitService,
   * and this factory starts no coroutines itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies.
   */
  public GoogleFitService_Factory(Provider<GoogleFitServiceConnector> serviceConnectorProvider,
      Provider<GoogleFitApiConnector> apiConnectorProvider,
      Provider<GoogleFitSensorMeasurementConverter> sensorMeasurementConverterProvider,
      Provider<UnsafeDawn> dawnProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SensorMeasurementDAO> sensorsRepositoryProvider,
      Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    // Each assignment pairs a parameter with the field of the same name. get() relies on each
    // field holding the provider for the matching constructor position.
    this.serviceConnectorProvider = serviceConnectorProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.sensorMeasurementConverterProvider = sensorMeasurementConverterProvider;
    this.dawnProvider = dawnProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.sensorsRepositoryProvider = sensorsRepositoryProvider;
    this.googleFitSyncTimeStoreProvider = googleFitSyncTimeStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public GoogleFitService get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from serviceConnectorProvider to ioCoroutineScopeProvider. If one of them throws, the later
    // ones are not called and no GoogleFitService is made. For example, two get() calls make 26
    // provider lookups and return two separate GoogleFitService objects.
    return newInstance(serviceConnectorProvider.get(), apiConnectorProvider.get(), sensorMeasurementConverterProvider.get(), dawnProvider.get(), enabledFeatureProvider.get(), sensorsRepositoryProvider.get(), googleFitSyncTimeStoreProvider.get(), syncCoordinatorProvider.get(), currentTimeProvider.get(), currentActivityProvider.get(), mainNavigatorProvider.get(), dispatcherProvider.get(), ioCoroutineScopeProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static GoogleFitService_Factory create(
      Provider<GoogleFitServiceConnector> serviceConnectorProvider,
      Provider<GoogleFitApiConnector> apiConnectorProvider,
      Provider<GoogleFitSensorMeasurementConverter> sensorMeasurementConverterProvider,
      Provider<UnsafeDawn> dawnProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SensorMeasurementDAO> sensorsRepositoryProvider,
      Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new GoogleFitService_Factory(serviceConnectorProvider, apiConnectorProvider, sensorMeasurementConverterProvider, dawnProvider, enabledFeatureProvider, sensorsRepositoryProvider, googleFitSyncTimeStoreProvider, syncCoordinatorProvider, currentTimeProvider, currentActivityProvider, mainNavigatorProvider, dispatcherProvider, ioCoroutineScopeProvider);
  }

  /**
   * Builds a GoogleFitService directly from resolved values, passing each one to the constructor
   * in the same position. Any change to the constructor's parameter list must also be made here,
   * in get() and in create.
   */
  public static GoogleFitService newInstance(GoogleFitServiceConnector serviceConnector,
      GoogleFitApiConnector apiConnector,
      GoogleFitSensorMeasurementConverter sensorMeasurementConverter, UnsafeDawn dawn,
      EnabledFeatureProvider enabledFeatureProvider, SensorMeasurementDAO sensorsRepository,
      GoogleFitSyncTimeStore googleFitSyncTimeStore, SyncCoordinator syncCoordinator,
      CurrentTimeProvider currentTimeProvider, CurrentActivityProvider currentActivityProvider,
      MainNavigator mainNavigator, DispatcherProvider dispatcherProvider,
      IoCoroutineScope ioCoroutineScope) {
    return new GoogleFitService(serviceConnector, apiConnector, sensorMeasurementConverter, dawn, enabledFeatureProvider, sensorsRepository, googleFitSyncTimeStore, syncCoordinator, currentTimeProvider, currentActivityProvider, mainNavigator, dispatcherProvider, ioCoroutineScope);
  }
}
