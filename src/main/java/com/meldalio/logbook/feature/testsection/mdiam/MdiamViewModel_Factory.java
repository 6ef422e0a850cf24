/*
 * Builds MdiamViewModel objects for Dagger from four dependencies: a certificate provider, a
 * BackendStore, a ClientInfo and a ViewModelScope. create() wraps the four providers in a factory
 * whose constructor is private. get() resolves all four on each call and passes the values through
 * newInstance() in that fixed order.
 */
package com.meldalio.logbook.feature.testsection.mdiam;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.mdiam.MdiamCertificateProvider;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MdiamViewModel_Factory implements Factory<MdiamViewModel> {
  /**
   * Despite its name, this field is a Dagger Provider wrapping an MdiamCertificateProvider. The
   * same name is reused for the plain MdiamCertificateProvider argument of newInstance().
   */
  private final Provider<MdiamCertificateProvider> certificateProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  /**
   * The scope comes from injection, so each get() receives whatever ViewModelScope the binding
   * yields; none is created in this factory.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private MdiamViewModel_Factory(Provider<MdiamCertificateProvider> certificateProvider,
      Provider<BackendStore> backendStoreProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.certificateProvider = certificateProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public MdiamViewModel get() {
    return newInstance(certificateProvider.get(), backendStoreProvider.get(), clientInfoProvider.get(), viewModelScopeProvider.get());
  }

  public static MdiamViewModel_Factory create(
      Provider<MdiamCertificateProvider> certificateProvider,
      Provider<BackendStore> backendStoreProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new MdiamViewModel_Factory(certificateProvider, backendStoreProvider, clientInfoProvider, viewModelScopeProvider);
  }

  public static MdiamViewModel newInstance(MdiamCertificateProvider certificateProvider,
      BackendStore backendStore, ClientInfo clientInfo, ViewModelScope viewModelScope) {
    return new MdiamViewModel(certificateProvider, backendStore, clientInfo, viewModelScope);
  }
}
