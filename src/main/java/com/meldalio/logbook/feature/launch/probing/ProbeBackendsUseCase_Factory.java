/*
 * Builds ProbeBackendsUseCase instances for Dagger from three providers: the HTTP probing service,
 * the app build config and the coroutine dispatcher provider. The instance path through get()
 * resolves each provider at call time and hands the results to newInstance, which calls the use
 * case constructor; create() only wraps the providers and resolves nothing.
 */
package com.meldalio.logbook.feature.launch.probing;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbeBackendsUseCase_Factory implements Factory<ProbeBackendsUseCase> {
  private final Provider<BackendProbingHttpService> backendProbingHttpServiceProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ProbeBackendsUseCase_Factory(
      Provider<BackendProbingHttpService> backendProbingHttpServiceProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.backendProbingHttpServiceProvider = backendProbingHttpServiceProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProbeBackendsUseCase get() {
    // Each call resolves all three providers again and builds a new use case, so whether its
    // dependencies are shared depends on how each provider is bound.
    return newInstance(backendProbingHttpServiceProvider.get(), buildConfigProvider.get(), dispatcherProvider.get());
  }

  public static ProbeBackendsUseCase_Factory create(
      Provider<BackendProbingHttpService> backendProbingHttpServiceProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new ProbeBackendsUseCase_Factory(backendProbingHttpServiceProvider, buildConfigProvider, dispatcherProvider);
  }

  public static ProbeBackendsUseCase newInstance(
      BackendProbingHttpService backendProbingHttpService, AppBuildConfig buildConfig,
      DispatcherProvider dispatcher) {
    return new ProbeBackendsUseCase(backendProbingHttpService, buildConfig, dispatcher);
  }
}
