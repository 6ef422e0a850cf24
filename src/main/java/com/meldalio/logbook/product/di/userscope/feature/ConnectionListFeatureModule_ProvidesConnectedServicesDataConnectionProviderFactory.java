/*
 * Builds the ConnectedServicesDataConnectionProvider by calling an instance method on a
 * ConnectionListFeatureModule object with seven dependencies: the backend, Google Fit and Health
 * Connect connected-service providers, resources, current time, a time formatter and a Health
 * Connect coordinator destination. The module object is fixed at construction, while the seven
 * dependencies come from providers resolved on each get call. get passes everything to the static
 * providesConnectedServicesDataConnectionProvider, which calls the module and refuses a null
 * result. The backend dependency is the type that
 * ConnectionListFeatureModule_ProvidesConnectedServicesProviderFactory produces, and the result is
 * the type the connection list use case factory takes.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitConnectedServiceProvider;
import com.meldalio.logbook.feature.healthconnect.connection.connectionlist.HealthConnectConnectedServiceProvider;
import com.meldalio.logbook.feature.healthconnect.connection.flow.HealthConnectConnectionCoordinator;
import com.meldalio.logbook.integration.connectionflow.BackendConnectedServiceProvider;
import com.meldalio.logbook.integration.connectionlist.ConnectedServicesDataConnectionProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ConnectionListFeatureModule_ProvidesConnectedServicesDataConnectionProviderFactory implements Factory<ConnectedServicesDataConnectionProvider> {
  /**
   * The provider method is called on the module object, so the module is held directly rather than
   * through a Provider.
   */
  private final ConnectionListFeatureModule module;

  /**
   * Resolved only when get runs, not at construction, so building this factory does not build the
   * backend connected-service provider.
   */
  private final Provider<BackendConnectedServiceProvider> backendConnectedServiceProvider;

  private final Provider<GoogleFitConnectedServiceProvider> googleFitConnectedServiceProvider;

  private final Provider<HealthConnectConnectedServiceProvider> healthConnectConnectedServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  /**
   * The full generic type, the coordinator plus ConnectionDestinationArgs, is part of the binding
   * key, so a different type argument would be a different dependency.
   */
  private final Provider<CoordinatorDestination<HealthConnectConnectionCoordinator, ConnectionDestinationArgs>> healthConnectCoordinatorProvider;

  private ConnectionListFeatureModule_ProvidesConnectedServicesDataConnectionProviderFactory(
      ConnectionListFeatureModule module,
      Provider<BackendConnectedServiceProvider> backendConnectedServiceProvider,
      Provider<GoogleFitConnectedServiceProvider> googleFitConnectedServiceProvider,
      Provider<HealthConnectConnectedServiceProvider> healthConnectConnectedServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<CoordinatorDestination<HealthConnectConnectionCoordinator, ConnectionDestinationArgs>> healthConnectCoordinatorProvider) {
    this.module = module;
    this.backendConnectedServiceProvider = backendConnectedServiceProvider;
    this.googleFitConnectedServiceProvider = googleFitConnectedServiceProvider;
    this.healthConnectConnectedServiceProvider = healthConnectConnectedServiceProvider;
    this.resourceProvider = resourceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.healthConnectCoordinatorProvider = healthConnectCoordinatorProvider;
  }

  @Override
  public ConnectedServicesDataConnectionProvider get() {
    // All seven providers are resolved on every call, in the order written, before the module
    // method runs; if any provider throws, the module method is never reached.
    return providesConnectedServicesDataConnectionProvider(module, backendConnectedServiceProvider.get(), googleFitConnectedServiceProvider.get(), healthConnectConnectedServiceProvider.get(), resourceProvider.get(), currentTimeProvider.get(), timeFormatterProvider.get(), healthConnectCoordinatorProvider.get());
  }

  /**
   * Takes the module object itself plus seven providers; the constructor is private, so this is
   * the only entry point.
   */
  public static ConnectionListFeatureModule_ProvidesConnectedServicesDataConnectionProviderFactory create(
      ConnectionListFeatureModule module,
      Provider<BackendConnectedServiceProvider> backendConnectedServiceProvider,
      Provider<GoogleFitConnectedServiceProvider> googleFitConnectedServiceProvider,
      Provider<HealthConnectConnectedServiceProvider> healthConnectConnectedServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<CoordinatorDestination<HealthConnectConnectionCoordinator, ConnectionDestinationArgs>> healthConnectCoordinatorProvider) {
    return new ConnectionListFeatureModule_ProvidesConnectedServicesDataConnectionProviderFactory(module, backendConnectedServiceProvider, googleFitConnectedServiceProvider, healthConnectConnectedServiceProvider, resourceProvider, currentTimeProvider, timeFormatterProvider, healthConnectCoordinatorProvider);
  }

  /**
   * Static form usable by code that already holds resolved values; the instance parameter is the
   * module whose method does the actual construction.
   */
  public static ConnectedServicesDataConnectionProvider providesConnectedServicesDataConnectionProvider(
      ConnectionListFeatureModule instance, BackendConnectedServiceProvider backendConnectedServiceProvider,
      GoogleFitConnectedServiceProvider googleFitConnectedServiceProvider,
      HealthConnectConnectedServiceProvider healthConnectConnectedServiceProvider,
      ResourceProvider resourceProvider, CurrentTimeProvider currentTimeProvider,
      TimeFormatter timeFormatter,
      CoordinatorDestination<HealthConnectConnectionCoordinator, ConnectionDestinationArgs> healthConnectCoordinator) {
    ConnectedServicesDataConnectionProvider dataConnectionProvider = instance.providesConnectedServicesDataConnectionProvider(backendConnectedServiceProvider, googleFitConnectedServiceProvider, healthConnectConnectedServiceProvider, resourceProvider, currentTimeProvider, timeFormatter, healthConnectCoordinator);
    // A null from the module method fails here with a NullPointerException, so callers of get
    // never receive null.
    Preconditions.checkNotNullFromProvides(dataConnectionProvider);
    return dataConnectionProvider;
  }
}
