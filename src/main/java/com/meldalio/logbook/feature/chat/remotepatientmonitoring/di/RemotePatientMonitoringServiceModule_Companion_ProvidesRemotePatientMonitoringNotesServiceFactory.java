/*
 * Provides a RemotePatientMonitoringNotesService and mirrors the comment-service factory: it takes
 * the same two inputs and goes through the same Companion object, but calls a different method.
 * There is no module field, so the factory depends only on its two providers. Each get() resolves
 * both and calls the Companion method again; a null return becomes a NullPointerException.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringServiceModule_Companion_ProvidesRemotePatientMonitoringNotesServiceFactory implements Factory<RemotePatientMonitoringNotesService> {
  private final Provider<RemotePatientMonitoringHttpService> httpServiceProvider;

  /**
   * Repository of external IDs, resolved on every get() alongside the HTTP service.
   */
  private final Provider<ExternalIdsRepository> externalIdsRepositoryProvider;

  public RemotePatientMonitoringServiceModule_Companion_ProvidesRemotePatientMonitoringNotesServiceFactory(
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.externalIdsRepositoryProvider = externalIdsRepositoryProvider;
  }

  @Override
  public RemotePatientMonitoringNotesService get() {
    // If the HTTP service provider throws, the external-IDs repository is never requested.
    return providesRemotePatientMonitoringNotesService(httpServiceProvider.get(), externalIdsRepositoryProvider.get());
  }

  public static RemotePatientMonitoringServiceModule_Companion_ProvidesRemotePatientMonitoringNotesServiceFactory create(
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider) {
    return new RemotePatientMonitoringServiceModule_Companion_ProvidesRemotePatientMonitoringNotesServiceFactory(httpServiceProvider, externalIdsRepositoryProvider);
  }

  /**
   * Static route that callers holding both dependencies can use directly, with the same null check
   * as get().
   */
  public static RemotePatientMonitoringNotesService providesRemotePatientMonitoringNotesService(
      RemotePatientMonitoringHttpService httpService, ExternalIdsRepository externalIdsRepository) {
    return Preconditions.checkNotNullFromProvides(RemotePatientMonitoringServiceModule.Companion.providesRemotePatientMonitoringNotesService(httpService, externalIdsRepository));
  }
}
