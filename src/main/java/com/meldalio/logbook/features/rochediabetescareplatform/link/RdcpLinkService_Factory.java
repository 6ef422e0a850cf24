/*
 * Builds RdcpLinkService objects from three providers: the user session, the platform HTTP service
 * and the backend store. create keeps the providers. get() resolves all three in constructor order
 * and hands them to newInstance, which calls the RdcpLinkService constructor.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link;

import com.meldalio.android.net.rdcp.RocheDiabetesCarePlatformHttpService;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RdcpLinkService_Factory implements Factory<RdcpLinkService> {
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<RocheDiabetesCarePlatformHttpService> rdcpHttpServiceProvider;

  private final Provider<BackendStore> backendStoreProvider;

  public RdcpLinkService_Factory(Provider<UserSessionProvider> userSessionProvider,
      Provider<RocheDiabetesCarePlatformHttpService> rdcpHttpServiceProvider,
      Provider<BackendStore> backendStoreProvider) {
    this.userSessionProvider = userSessionProvider;
    this.rdcpHttpServiceProvider = rdcpHttpServiceProvider;
    this.backendStoreProvider = backendStoreProvider;
  }

  @Override
  public RdcpLinkService get() {
    // Each call constructs a new service. Whether the HTTP service and backend store are shared
    // between calls depends on their bindings.
    return newInstance(userSessionProvider.get(), rdcpHttpServiceProvider.get(), backendStoreProvider.get());
  }

  public static RdcpLinkService_Factory create(Provider<UserSessionProvider> userSessionProvider,
      Provider<RocheDiabetesCarePlatformHttpService> rdcpHttpServiceProvider,
      Provider<BackendStore> backendStoreProvider) {
    return new RdcpLinkService_Factory(userSessionProvider, rdcpHttpServiceProvider, backendStoreProvider);
  }

  public static RdcpLinkService newInstance(UserSessionProvider userSessionProvider,
      RocheDiabetesCarePlatformHttpService rdcpHttpService, BackendStore backendStore) {
    // The parameter order must follow the RdcpLinkService constructor.
    return new RdcpLinkService(userSessionProvider, rdcpHttpService, backendStore);
  }
}
