/*
 * Supplies a RemotePatientMonitoringCommentService to Dagger by combining a
 * RemotePatientMonitoringHttpService with an ExternalIdsRepository. It then passes both to
 * RemotePatientMonitoringModule's companion. The factory keeps only the two providers, resolves
 * them in get on every call, and lets the static helper enforce a non-null result.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentServiceFactory implements Factory<RemotePatientMonitoringCommentService> {
  /**
   * The HTTP service arrives through a provider, so whichever binding Dagger supplies for that
   * type is what the comment service receives.
   */
  private final Provider<RemotePatientMonitoringHttpService> httpServiceProvider;

  private final Provider<ExternalIdsRepository> externalIdsRepositoryProvider;

  /**
   * Private; stores both providers untouched for later resolution.
   */
  private RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentServiceFactory(
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.externalIdsRepositoryProvider = externalIdsRepositoryProvider;
  }

  @Override
  public RemotePatientMonitoringCommentService get() {
    // The HTTP service is resolved before the external-ID repository; if the first provider
    // throws, the repository is never requested.
    return providesRemotePatientMonitoringCommentService(httpServiceProvider.get(), externalIdsRepositoryProvider.get());
  }

  public static RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentServiceFactory create(
      Provider<RemotePatientMonitoringHttpService> httpServiceProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider) {
    return new RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentServiceFactory(httpServiceProvider, externalIdsRepositoryProvider);
  }

  /**
   * Takes resolved values directly so callers can skip providers; get delegates here, so both
   * routes share one companion call.
   */
  public static RemotePatientMonitoringCommentService providesRemotePatientMonitoringCommentService(
      RemotePatientMonitoringHttpService httpService,
      ExternalIdsRepository externalIdsRepository) {
    RemotePatientMonitoringCommentService commentService = RemotePatientMonitoringModule.Companion.providesRemotePatientMonitoringCommentService(httpService, externalIdsRepository);
    // A null comment service from the companion triggers a NullPointerException.
    Preconditions.checkNotNull(commentService);
    return commentService;
  }
}
