/*
 * Builds RdcpServiceConnector objects from five providers: two ConnectedServicesHttpService
 * providers, the core SharedPreferences, a ConnectedServiceDownloader and a SyncCoordinator. get
 * resolves each provider and passes the values through newInstance to the connector's constructor.
 * create and newInstance are static entry points for callers that hold providers or ready values
 * respectively.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.connect;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDownloader;
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RdcpServiceConnector_Factory implements Factory<RdcpServiceConnector> {
  /**
   * This field and httpServiceProvider share the type Provider<ConnectedServicesHttpService>; they
   * stay separate because the connector takes two parameters of that type.
   */
  private final Provider<ConnectedServicesHttpService> connectedServicesHttpServiceProvider;

  private final Provider<SharedPreferences> coreSharedPreferencesProvider;

  private final Provider<ConnectedServiceDownloader> connectedServiceDownloaderProvider;

  private final Provider<ConnectedServicesHttpService> httpServiceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public RdcpServiceConnector_Factory(
      Provider<ConnectedServicesHttpService> connectedServicesHttpServiceProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<ConnectedServiceDownloader> connectedServiceDownloaderProvider,
      Provider<ConnectedServicesHttpService> httpServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.connectedServicesHttpServiceProvider = connectedServicesHttpServiceProvider;
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
    this.connectedServiceDownloaderProvider = connectedServiceDownloaderProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public RdcpServiceConnector get() {
    // Calls each provider once per get, in declaration order, so both HTTP service providers are
    // asked for a value even if they are bound to the same source; a new connector is built every
    // time.
    return newInstance(connectedServicesHttpServiceProvider.get(), coreSharedPreferencesProvider.get(), connectedServiceDownloaderProvider.get(), httpServiceProvider.get(), syncCoordinatorProvider.get());
  }

  public static RdcpServiceConnector_Factory create(
      Provider<ConnectedServicesHttpService> connectedServicesHttpServiceProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<ConnectedServiceDownloader> connectedServiceDownloaderProvider,
      Provider<ConnectedServicesHttpService> httpServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new RdcpServiceConnector_Factory(connectedServicesHttpServiceProvider, coreSharedPreferencesProvider, connectedServiceDownloaderProvider, httpServiceProvider, syncCoordinatorProvider);
  }

  public static RdcpServiceConnector newInstance(
      ConnectedServicesHttpService connectedServicesHttpService,
      SharedPreferences coreSharedPreferences,
      ConnectedServiceDownloader connectedServiceDownloader,
      ConnectedServicesHttpService httpService, SyncCoordinator syncCoordinator) {
    // The first and fourth arguments have the same type, so swapping them would still compile;
    // keep this order aligned with the connector's constructor.
    return new RdcpServiceConnector(connectedServicesHttpService, coreSharedPreferences, connectedServiceDownloader, httpService, syncCoordinator);
  }
}
