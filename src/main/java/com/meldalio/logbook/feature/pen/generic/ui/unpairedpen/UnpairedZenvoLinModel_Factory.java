/*
 * Supplies UnpairedZenvoLinModel for dependency injection. create wraps five providers in a new
 * factory, and get resolves each one. newInstance then calls the model constructor with the
 * resolved values.
 */
package com.meldalio.logbook.feature.pen.generic.ui.unpairedpen;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an UnpairedZenvoLinModel from five held Provider values. Every get() call fetches all five
 * again and returns a new view model, so no instance is shared between calls.
 */
public final class UnpairedZenvoLinModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider argsProvider;

  private final Provider deviceStoreProvider;

  private final Provider resourceProvider;

  private final Provider nfcScannerProvider;

  private UnpairedZenvoLinModel_Factory(Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider deviceStoreProvider, Provider resourceProvider,
      Provider nfcScannerProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public UnpairedZenvoLinModel get() {
    // Arguments are evaluated left to right in constructor order. If a provider yields the wrong
    // type, its cast throws ClassCastException, the later providers are never asked, and no model
    // is built.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (DeviceStore) deviceStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (NfcScanner) nfcScannerProvider.get());
  }

  /**
   * Returns a new factory on each call. Providers are stored without null checks, so a null one
   * fails with NullPointerException only when get() reaches it.
   */
  public static UnpairedZenvoLinModel_Factory create(Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider deviceStoreProvider, Provider resourceProvider,
      Provider nfcScannerProvider) {
    return new UnpairedZenvoLinModel_Factory(viewModelScopeProvider, argsProvider, deviceStoreProvider, resourceProvider, nfcScannerProvider);
  }

  /**
   * Lets callers that already hold the five values build the view model without going through Provider.
   */
  public static UnpairedZenvoLinModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<UnpairedZenvoLin.Args> argsProvider, DeviceStore deviceStore,
      ResourceProvider resourceProvider, NfcScanner nfcScanner) {
    // The generic type of argsProvider is erased at runtime, so the raw cast in get() does not
    // check that it really serves UnpairedZenvoLin.Args.
    return new UnpairedZenvoLinModel(viewModelScope, argsProvider, deviceStore, resourceProvider, nfcScanner);
  }
}
