/*
 * Builds ProbeSpecificBackendUseCase instances from a dispatcher provider and the HTTP probing
 * service, along the same create, get and newInstance path as ProbeBackendsUseCase_Factory but
 * with two dependencies and the dispatcher first.
 */
package com.meldalio.logbook.feature.launch.probing;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbeSpecificBackendUseCase_Factory implements Factory<ProbeSpecificBackendUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BackendProbingHttpService> backendProbingHttpServiceProvider;

  public ProbeSpecificBackendUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<BackendProbingHttpService> backendProbingHttpServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.backendProbingHttpServiceProvider = backendProbingHttpServiceProvider;
  }

  @Override
  public ProbeSpecificBackendUseCase get() {
    // Provider order matches the constructor order, dispatcher then service, the reverse of
    // ProbeBackendsUseCase_Factory; swapping the two arguments would not compile because their
    // types differ.
    return newInstance(dispatcherProvider.get(), backendProbingHttpServiceProvider.get());
  }

  public static ProbeSpecificBackendUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BackendProbingHttpService> backendProbingHttpServiceProvider) {
    return new ProbeSpecificBackendUseCase_Factory(dispatcherProvider, backendProbingHttpServiceProvider);
  }

  public static ProbeSpecificBackendUseCase newInstance(DispatcherProvider dispatcher,
      BackendProbingHttpService backendProbingHttpService) {
    return new ProbeSpecificBackendUseCase(dispatcher, backendProbingHttpService);
  }
}
