/*
 * Supplies ProbeBackendUseCase objects to Dagger from three dependencies: an AppBuildConfig, a
 * DispatcherProvider and a BackendProbingHttpService. It matches ForceProbeBackendUseCase_Factory
 * except for the extra build configuration, which comes first. The constructor stores the
 * providers. get() resolves all three in declaration order and passes them to newInstance, which
 * constructs a new use case each time.
 */
package com.meldalio.logbook.feature.launch.probing;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbeBackendUseCase_Factory implements Factory<ProbeBackendUseCase> {
  /**
   * The field is named buildConfigProvider, while the matching newInstance parameter is named
   * buildConfig. Both refer to the same AppBuildConfig dependency.
   */
  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BackendProbingHttpService> backendProbingHttpServiceProvider;

  public ProbeBackendUseCase_Factory(Provider<AppBuildConfig> buildConfigProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BackendProbingHttpService> backendProbingHttpServiceProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.backendProbingHttpServiceProvider = backendProbingHttpServiceProvider;
  }

  @Override
  public ProbeBackendUseCase get() {
    // The arguments are resolved left to right as build config, dispatcher, then HTTP service. An
    // exception from an earlier provider prevents the later ones from being asked.
    return newInstance(buildConfigProvider.get(), dispatcherProvider.get(), backendProbingHttpServiceProvider.get());
  }

  public static ProbeBackendUseCase_Factory create(Provider<AppBuildConfig> buildConfigProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BackendProbingHttpService> backendProbingHttpServiceProvider) {
    return new ProbeBackendUseCase_Factory(buildConfigProvider, dispatcherProvider, backendProbingHttpServiceProvider);
  }

  /**
   * Callers that already hold the three values can construct the use case directly with this
   * method and skip the factory instance.
   */
  public static ProbeBackendUseCase newInstance(AppBuildConfig buildConfig,
      DispatcherProvider dispatcherProvider,
      BackendProbingHttpService backendProbingHttpService) {
    return new ProbeBackendUseCase(buildConfig, dispatcherProvider, backendProbingHttpService);
  }
}
