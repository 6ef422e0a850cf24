/*
 * Builds DefaultMdiamCertificateProvider objects from six dependencies: an MdiamHttpService,
 * DcdVersions, an InstallationIdStore, a UserSessionProvider, a ConnectivityStateProvider and a
 * UserCoroutineScope. create() keeps a Provider for each without resolving any; get() resolves all
 * six in that order, casts them and hands them to newInstance(), whose parameter order mirrors the
 * constructor call it makes.
 */
package com.meldalio.logbook.common.cgm.mdiam;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationIdStore;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMdiamCertificateProvider_Factory implements Factory {
  /**
   * Source of the MdiamHttpService; its get() result is cast to that type, so binding another
   * service here fails only when get() runs.
   */
  private final Provider httpServiceProvider;

  /**
   * DcdVersions is referenced without an import, so it lives in this same package.
   */
  private final Provider dcdVersionsProvider;

  private final Provider installationIdStoreProvider;

  private final Provider userSessionProvider;

  private final Provider connectivityStateProvider;

  /**
   * Resolved last in get(); the scope object is whatever this source returns at that moment, so
   * the binding decides its lifetime.
   */
  private final Provider userCoroutineScopeProvider;

  private DefaultMdiamCertificateProvider_Factory(Provider httpServiceProvider,
      Provider dcdVersionsProvider,
      Provider installationIdStoreProvider,
      Provider userSessionProvider,
      Provider connectivityStateProvider,
      Provider userCoroutineScopeProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.dcdVersionsProvider = dcdVersionsProvider;
    this.installationIdStoreProvider = installationIdStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
  }

  @Override
  public DefaultMdiamCertificateProvider get() {
    // One call touches all six sources; an exception from any of them, or a ClassCastException
    // from a wrong type, stops construction before the certificate provider exists.
    return newInstance((MdiamHttpService) httpServiceProvider.get(), (DcdVersions) dcdVersionsProvider.get(), (InstallationIdStore) installationIdStoreProvider.get(), (UserSessionProvider) userSessionProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (UserCoroutineScope) userCoroutineScopeProvider.get());
  }

  /**
   * All six parameters have type Provider, so swapping two of them, for example the session and
   * connectivity sources, still compiles. Their positions must match the constructor's parameter
   * list.
   */
  public static DefaultMdiamCertificateProvider_Factory create(
      Provider httpServiceProvider, Provider dcdVersionsProvider,
      Provider installationIdStoreProvider,
      Provider userSessionProvider,
      Provider connectivityStateProvider,
      Provider userCoroutineScopeProvider) {
    return new DefaultMdiamCertificateProvider_Factory(httpServiceProvider, dcdVersionsProvider, installationIdStoreProvider, userSessionProvider, connectivityStateProvider, userCoroutineScopeProvider);
  }

  public static DefaultMdiamCertificateProvider newInstance(MdiamHttpService httpService,
      DcdVersions dcdVersions, InstallationIdStore installationIdStore,
      UserSessionProvider userSessionProvider, ConnectivityStateProvider connectivityStateProvider,
      UserCoroutineScope userCoroutineScope) {
    return new DefaultMdiamCertificateProvider(httpService, dcdVersions, installationIdStore, userSessionProvider, connectivityStateProvider, userCoroutineScope);
  }
}
