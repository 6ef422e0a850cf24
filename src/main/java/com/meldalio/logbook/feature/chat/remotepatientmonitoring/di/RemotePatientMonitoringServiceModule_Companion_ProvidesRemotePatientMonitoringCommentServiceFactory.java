/*
 * Provides a RemotePatientMonitoringCommentService by calling the service module's Companion
 * object with an HTTP service and an ExternalIdsRepository. Because the call goes through
 * Companion, this factory holds no module instance and create() takes no module argument, unlike
 * the database-module factories. Both dependencies are resolved on each get(), and a null result
 * becomes a NullPointerException.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringServiceModule_Companion_ProvidesRemotePatientMonitoringCommentServiceFactory implements Factory<RemotePatientMonitoringCommentService> {
  /**
   * HTTP service from the retrofit package; it is resolved only when get() runs, not when the
   * factory is built.
   */
  private final Provider<RemotePatientMonitoringHttpService> httpServiceProvider;

  private final Provider<ExternalIdsRepository> externalIdsRepositoryProvider;

  public RemotePatientMonitoringServiceModule_Companion_ProvidesRemotePatientMonitoringCommentServiceFactory(
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.externalIdsRepositoryProvider = externalIdsRepositoryProvider;
  }

  @Override
  public RemotePatientMonitoringCommentService get() {
    // The HTTP service is fetched before the external-IDs repository. Neither value is kept
    // between calls.
    return providesRemotePatientMonitoringCommentService(httpServiceProvider.get(), externalIdsRepositoryProvider.get());
  }

  public static RemotePatientMonitoringServiceModule_Companion_ProvidesRemotePatientMonitoringCommentServiceFactory create(
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider) {
    return new RemotePatientMonitoringServiceModule_Companion_ProvidesRemotePatientMonitoringCommentServiceFactory(httpServiceProvider, externalIdsRepositoryProvider);
  }

  public static RemotePatientMonitoringCommentService providesRemotePatientMonitoringCommentService(
      RemotePatientMonitoringHttpService httpService, ExternalIdsRepository externalIdsRepository) {
    // A null result from the Companion method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RemotePatientMonitoringServiceModule.Companion.providesRemotePatientMonitoringCommentService(httpService, externalIdsRepository));
  }
}
