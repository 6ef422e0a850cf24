/*
 * Builds a RemotePatientMonitoringCommentService for Dagger by resolving an HTTP service, an
 * external-ids repository and a dispatcher provider from their Providers and handing them to the
 * module's provides method. The constructor and create only store the module and the three
 * Providers, so nothing is resolved when the factory is built. Every get() resolves all three
 * dependencies again and calls the module again, so this class keeps no instance itself and any
 * reuse depends on how the component wraps it.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringServiceModule_ProvidesRemotePatientMonitoringCommentServiceFactory implements Factory<RemotePatientMonitoringCommentService> {
  /**
   * Module whose method decides how the service is constructed; the static helper below calls it
   * with arguments that are already resolved.
   */
  private final RemotePatientMonitoringServiceModule module;

  /**
   * Kept as a Provider rather than an instance so the dependency is only obtained when get() runs.
   */
  private final Provider<RemotePatientMonitoringHttpService> httpServiceProvider;

  private final Provider<ExternalIdsRepository> externalIdsRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RemotePatientMonitoringServiceModule_ProvidesRemotePatientMonitoringCommentServiceFactory(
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
   * Java evaluates arguments left to right, so the HTTP service is obtained first, then the
   * repository, then the dispatcher provider, before the module method runs.
   */
  @Override
  public RemotePatientMonitoringCommentService get() {
    return providesRemotePatientMonitoringCommentService(module, httpServiceProvider.get(), externalIdsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Same result as the constructor.
   */
  public static RemotePatientMonitoringServiceModule_ProvidesRemotePatientMonitoringCommentServiceFactory create(
      RemotePatientMonitoringServiceModule module,
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RemotePatientMonitoringServiceModule_ProvidesRemotePatientMonitoringCommentServiceFactory(module, httpServiceProvider, externalIdsRepositoryProvider, dispatcherProvider);
  }

  public static RemotePatientMonitoringCommentService providesRemotePatientMonitoringCommentService(
      RemotePatientMonitoringServiceModule instance,
      RemotePatientMonitoringHttpService httpService, ExternalIdsRepository externalIdsRepository,
      DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesRemotePatientMonitoringCommentService(httpService, externalIdsRepository, dispatcherProvider));
  }
}
