/*
 * Builds ForceProbeBackendUseCase objects for Dagger from a DispatcherProvider and a
 * BackendProbingHttpService. The constructor only keeps the two Providers. get() resolves the
 * dispatcher provider first and then the HTTP service, then constructs a new use case through
 * newInstance. create wraps the constructor for static use.
 */
package com.meldalio.logbook.feature.launch.probing;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceProbeBackendUseCase_Factory implements Factory<ForceProbeBackendUseCase> {
  /**
   * This field is a Provider of a DispatcherProvider, so two levels of lookup separate the factory
   * from an actual dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BackendProbingHttpService> backendProbingHttpServiceProvider;

  public ForceProbeBackendUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<BackendProbingHttpService> backendProbingHttpServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.backendProbingHttpServiceProvider = backendProbingHttpServiceProvider;
  }

  @Override
  public ForceProbeBackendUseCase get() {
    // Each call returns a separate use case, but whether the dispatcher and HTTP service are
    // shared depends on how their providers are bound.
    return newInstance(dispatcherProvider.get(), backendProbingHttpServiceProvider.get());
  }

  public static ForceProbeBackendUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BackendProbingHttpService> backendProbingHttpServiceProvider) {
    return new ForceProbeBackendUseCase_Factory(dispatcherProvider, backendProbingHttpServiceProvider);
  }

  public static ForceProbeBackendUseCase newInstance(DispatcherProvider dispatcherProvider,
      BackendProbingHttpService backendProbingHttpService) {
    return new ForceProbeBackendUseCase(dispatcherProvider, backendProbingHttpService);
  }
}
