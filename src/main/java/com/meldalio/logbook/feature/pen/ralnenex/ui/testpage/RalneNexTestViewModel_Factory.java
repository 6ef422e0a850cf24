/*
 * Lets the dependency graph build RalneNexTestViewModel instances. create() wraps six providers,
 * and each get() takes one value from every provider and passes them to newInstance(), which calls
 * the view model constructor. The providers are held untyped, so get() casts each value to the
 * parameter type it fills. A provider bound to the wrong type fails with a ClassCastException at
 * get(), not at create(). newInstance() can also be called directly with ready values, which skips
 * the providers.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkPersistenceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get() builds a new RalneNexTestViewModel from six freshly fetched dependencies.
 */
public final class RalneNexTestViewModel_Factory implements Factory<RalneNexTestViewModel> {
  /**
   * The six provider fields are read only by get(), and their order matches the constructor
   * parameters of RalneNexTestViewModel.
   */
  private final Provider viewModelScopeProvider;

  private final Provider deviceStoreProvider;

  private final Provider nfcScannerProvider;

  private final Provider novoSdkInteractorProvider;

  private final Provider novoSdkPersistenceManagerProvider;

  private final Provider userPreferencesProvider;

  /**
   * Private, so instances come only through create().
   */
  private RalneNexTestViewModel_Factory(Provider viewModelScopeProvider,
      Provider deviceStoreProvider, Provider nfcScannerProvider,
      Provider novoSdkInteractorProvider, Provider novoSdkPersistenceManagerProvider,
      Provider userPreferencesProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.nfcScannerProvider = nfcScannerProvider;
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
    this.novoSdkPersistenceManagerProvider = novoSdkPersistenceManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RalneNexTestViewModel get() {
    // Each provider is asked once per call, in constructor order; whether it hands back a shared
    // object or a new one is up to that provider.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DeviceStore) deviceStoreProvider.get(), (NfcScanner) nfcScannerProvider.get(), (NovoSdkInteractor) novoSdkInteractorProvider.get(), (NovoSdkPersistenceManager) novoSdkPersistenceManagerProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  public static RalneNexTestViewModel_Factory create(Provider viewModelScopeProvider,
      Provider deviceStoreProvider, Provider nfcScannerProvider,
      Provider novoSdkInteractorProvider, Provider novoSdkPersistenceManagerProvider,
      Provider userPreferencesProvider) {
    return new RalneNexTestViewModel_Factory(viewModelScopeProvider, deviceStoreProvider, nfcScannerProvider, novoSdkInteractorProvider, novoSdkPersistenceManagerProvider, userPreferencesProvider);
  }

  public static RalneNexTestViewModel newInstance(ViewModelScope viewModelScope,
      DeviceStore deviceStore, NfcScanner nfcScanner, NovoSdkInteractor novoSdkInteractor,
      NovoSdkPersistenceManager novoSdkPersistenceManager, UserPreferences userPreferences) {
    return new RalneNexTestViewModel(viewModelScope, deviceStore, nfcScanner, novoSdkInteractor, novoSdkPersistenceManager, userPreferences);
  }
}
