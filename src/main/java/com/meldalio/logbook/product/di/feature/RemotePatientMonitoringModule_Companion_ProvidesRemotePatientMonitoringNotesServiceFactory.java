/*
 * Dagger factory that builds the remote patient monitoring notes service from an HTTP service and
 * the external IDs repository. The two providers stay unresolved until get, which reads the HTTP
 * service first and then the repository, and hands both to the static method. That method
 * delegates to the module's companion object and checks the result for null.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesServiceFactory implements Factory<RemotePatientMonitoringNotesService> {
  private final Provider<RemotePatientMonitoringHttpService> httpServiceProvider;

  private final Provider<ExternalIdsRepository> externalIdsRepositoryProvider;

  /**
   * Private constructor: callers obtain instances through create, which does nothing beyond
   * storing the providers.
   */
  private RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesServiceFactory(
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.externalIdsRepositoryProvider = externalIdsRepositoryProvider;
  }

  @Override
  public RemotePatientMonitoringNotesService get() {
    // No caching here: every call asks both providers for a value and calls the companion method
    // once more.
    return providesRemotePatientMonitoringNotesService(httpServiceProvider.get(), externalIdsRepositoryProvider.get());
  }

  public static RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesServiceFactory create(
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider) {
    return new RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesServiceFactory(httpServiceProvider, externalIdsRepositoryProvider);
  }

  public static RemotePatientMonitoringNotesService providesRemotePatientMonitoringNotesService(
      RemotePatientMonitoringHttpService httpService,
      ExternalIdsRepository externalIdsRepository) {
    RemotePatientMonitoringNotesService notesService = RemotePatientMonitoringModule.Companion.providesRemotePatientMonitoringNotesService(httpService, externalIdsRepository);
    // A null from the companion method stops here with a NullPointerException rather than being
    // injected.
    Preconditions.checkNotNullFromProvides(notesService);
    return notesService;
  }
}
