package com.meldalio.logbook.feature.pen.generic.ui.unpairedpen;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds an UnpairedZenvoLinModel from five held g_2 values. Every get() call fetches all five
 * again and returns a new view model, so no instance is shared between calls.
 */
public final class UnpairedZenvoLinModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 argsProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 resourceProvider;

  private final g_2 nfcScannerProvider;

  /**
   * Private, so instances come only from create(). All parameters share one type, so swapping two
   * still compiles and only fails at the casts in get().
   */
  private UnpairedZenvoLinModel_Factory(g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 deviceStoreProvider, g_2 resourceProvider,
      g_2 nfcScannerProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public UnpairedZenvoLinModel get() {
    // These casts are unchecked until run time. A held value of the wrong type throws
    // ClassCastException here, not in create(). The argument order must match newInstance.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (DeviceStore) deviceStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (NfcScanner) nfcScannerProvider.get());
  }

  public static UnpairedZenvoLinModel_Factory create(g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 deviceStoreProvider, g_2 resourceProvider,
      g_2 nfcScannerProvider) {
    return new UnpairedZenvoLinModel_Factory(viewModelScopeProvider, argsProvider, deviceStoreProvider, resourceProvider, nfcScannerProvider);
  }

  /**
   * Lets callers that already hold the five values build the view model without going through g_2.
   */
  public static UnpairedZenvoLinModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<UnpairedZenvoLin.Args> argsProvider, DeviceStore deviceStore,
      ResourceProvider resourceProvider, NfcScanner nfcScanner) {
    return new UnpairedZenvoLinModel(viewModelScope, argsProvider, deviceStore, resourceProvider, nfcScanner);
  }
}
