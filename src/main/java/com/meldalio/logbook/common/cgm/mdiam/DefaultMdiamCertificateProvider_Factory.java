package com.meldalio.logbook.common.cgm.mdiam;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationIdStore;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Six-dependency factory for DefaultMdiamCertificateProvider. Each get() creates a new provider,
 * so state held by one provider is not shared with providers from other get() calls.
 */
public final class DefaultMdiamCertificateProvider_Factory implements d_2 {
  private final g_2 httpServiceProvider;

  private final g_2 dcdVersionsProvider;

  private final g_2 installationIdStoreProvider;

  private final g_2 userSessionProvider;

  private final g_2 connectivityStateProvider;

  private final g_2 userCoroutineScopeProvider;

  private DefaultMdiamCertificateProvider_Factory(g_2 httpServiceProvider,
      g_2 dcdVersionsProvider,
      g_2 installationIdStoreProvider,
      g_2 userSessionProvider,
      g_2 connectivityStateProvider,
      g_2 userCoroutineScopeProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.dcdVersionsProvider = dcdVersionsProvider;
    this.installationIdStoreProvider = installationIdStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
  }

  @Override
  public DefaultMdiamCertificateProvider get() {
    // Reads and casts all six fields in constructor order. The first value of the wrong type
    // throws ClassCastException, and the fields after it are not read.
    return newInstance((MdiamHttpService) httpServiceProvider.get(), (DcdVersions) dcdVersionsProvider.get(), (InstallationIdStore) installationIdStoreProvider.get(), (UserSessionProvider) userSessionProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (UserCoroutineScope) userCoroutineScopeProvider.get());
  }

  /**
   * All six parameters have type g_2, so swapping two of them, for example the session and
   * connectivity sources, still compiles. Their positions must match the constructor's parameter
   * list.
   */
  public static DefaultMdiamCertificateProvider_Factory create(
      g_2 httpServiceProvider, g_2 dcdVersionsProvider,
      g_2 installationIdStoreProvider,
      g_2 userSessionProvider,
      g_2 connectivityStateProvider,
      g_2 userCoroutineScopeProvider) {
    return new DefaultMdiamCertificateProvider_Factory(httpServiceProvider, dcdVersionsProvider, installationIdStoreProvider, userSessionProvider, connectivityStateProvider, userCoroutineScopeProvider);
  }

  /**
   * Takes typed values directly, so here the compiler catches argument mix-ups.
   */
  public static DefaultMdiamCertificateProvider newInstance(MdiamHttpService httpService,
      DcdVersions dcdVersions, InstallationIdStore installationIdStore,
      UserSessionProvider userSessionProvider, ConnectivityStateProvider connectivityStateProvider,
      UserCoroutineScope userCoroutineScope) {
    return new DefaultMdiamCertificateProvider(httpService, dcdVersions, installationIdStore, userSessionProvider, connectivityStateProvider, userCoroutineScope);
  }
}
