/*
 * Supplies new RalneNexSyncCoordinator objects from six stored sources: the main and NFC
 * navigators, the NFC-enabled use case, the UI resource provider, the NFC scanner and the device
 * store. Each get() reads every source once in parameter order, casts the results, and passes them
 * through newInstance to the constructor. The factory keeps no state between calls.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase;
import com.meldalio.logbook.common.device.nfc.NfcNavigator;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RalneNexSyncCoordinator, with a new one on every get(). This is the coordinator type named
 * by the connection coordinator's syncDestination parameter.
 */
public final class RalneNexSyncCoordinator_Factory implements Factory {
  private final Provider mainNavigatorProvider;

  private final Provider nfcNavigatorProvider;

  private final Provider isNfcEnabledProvider;

  private final Provider ralneNexUiResourceProvider;

  private final Provider nfcScannerProvider;

  /**
   * This is the only source here with no counterpart in
   * RalneNexChangeInsulinBrandCoordinator_Factory, which takes a PenNavigator in its place.
   */
  private final Provider deviceStoreProvider;

  /**
   * This order differs from RalneNexChangeInsulinBrandCoordinator_Factory, although several sources
   * are of the same kinds. All parameters share one type, so match the wiring by name, not by
   * position.
   */
  private RalneNexSyncCoordinator_Factory(Provider mainNavigatorProvider,
      Provider nfcNavigatorProvider,
      Provider isNfcEnabledProvider,
      Provider ralneNexUiResourceProvider,
      Provider nfcScannerProvider, Provider deviceStoreProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.nfcNavigatorProvider = nfcNavigatorProvider;
    this.isNfcEnabledProvider = isNfcEnabledProvider;
    this.ralneNexUiResourceProvider = ralneNexUiResourceProvider;
    this.nfcScannerProvider = nfcScannerProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public RalneNexSyncCoordinator get() {
    // A source that yields the wrong type throws ClassCastException here and stops the build. A
    // null result passes its cast and is handed to the constructor.
    return newInstance((MainNavigator) mainNavigatorProvider.get(), (NfcNavigator) nfcNavigatorProvider.get(), (IsNfcEnabledUseCase) isNfcEnabledProvider.get(), (RalneNexUiResourceProvider) ralneNexUiResourceProvider.get(), (NfcScanner) nfcScannerProvider.get(), (DeviceStore) deviceStoreProvider.get());
  }

  /**
   * Public entry point. It forwards the six sources unchanged to the private constructor, which
   * stores them without any checks.
   */
  public static RalneNexSyncCoordinator_Factory create(
      Provider mainNavigatorProvider, Provider nfcNavigatorProvider,
      Provider isNfcEnabledProvider,
      Provider ralneNexUiResourceProvider,
      Provider nfcScannerProvider, Provider deviceStoreProvider) {
    return new RalneNexSyncCoordinator_Factory(mainNavigatorProvider, nfcNavigatorProvider, isNfcEnabledProvider, ralneNexUiResourceProvider, nfcScannerProvider, deviceStoreProvider);
  }

  /**
   * Unlike the factory constructor, these parameters all have different types, so a misordered
   * call here fails to compile.
   */
  public static RalneNexSyncCoordinator newInstance(MainNavigator mainNavigator,
      NfcNavigator nfcNavigator, IsNfcEnabledUseCase isNfcEnabledUseCase,
      RalneNexUiResourceProvider ralneNexUiResourceProvider, NfcScanner nfcScanner,
      DeviceStore deviceStore) {
    return new RalneNexSyncCoordinator(mainNavigator, nfcNavigator, isNfcEnabledUseCase, ralneNexUiResourceProvider, nfcScanner, deviceStore);
  }
}
