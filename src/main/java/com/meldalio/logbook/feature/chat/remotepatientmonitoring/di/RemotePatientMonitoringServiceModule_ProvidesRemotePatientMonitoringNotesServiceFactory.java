/*
 * Builds a RemotePatientMonitoringNotesService for Dagger by pulling an HTTP service, an
 * external-ids repository and a dispatcher provider out of their Providers and passing them to the
 * module's provides method. Building the factory only records the module and Providers, so no
 * dependency is resolved until get() is called. Each get() resolves the three inputs and calls the
 * module once more, and the factory stores no result, so the notes service is shared only if the
 * component adds scoping around this factory.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringServiceModule_ProvidesRemotePatientMonitoringNotesServiceFactory implements Factory<RemotePatientMonitoringNotesService> {
  /**
   * Module instance that owns the construction logic; this class only forwards resolved
   * dependencies to it.
   */
  private final RemotePatientMonitoringServiceModule module;

  /**
   * Resolved lazily on each get() call, not when the factory is constructed.
   */
  private final Provider<RemotePatientMonitoringHttpService> httpServiceProvider;

  private final Provider<ExternalIdsRepository> externalIdsRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RemotePatientMonitoringServiceModule_ProvidesRemotePatientMonitoringNotesServiceFactory(
      RemotePatientMonitoringServiceModule module,
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.externalIdsRepositoryProvider = externalIdsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The three Providers are queried in argument order: HTTP service, external-ids repository, then
   * dispatcher provider.
   */
  @Override
  public RemotePatientMonitoringNotesService get() {
    return providesRemotePatientMonitoringNotesService(module, httpServiceProvider.get(), externalIdsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static RemotePatientMonitoringServiceModule_ProvidesRemotePatientMonitoringNotesServiceFactory create(
      RemotePatientMonitoringServiceModule module,
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RemotePatientMonitoringServiceModule_ProvidesRemotePatientMonitoringNotesServiceFactory(module, httpServiceProvider, externalIdsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static so a caller holding resolved instances can invoke the module method without building a
   * factory.
   */
  public static RemotePatientMonitoringNotesService providesRemotePatientMonitoringNotesService(
      RemotePatientMonitoringServiceModule instance,
      RemotePatientMonitoringHttpService httpService, ExternalIdsRepository externalIdsRepository,
      DispatcherProvider dispatcherProvider) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesRemotePatientMonitoringNotesService(httpService, externalIdsRepository, dispatcherProvider));
  }
}
