/*
 * Supplies new RalneNexChangeInsulinBrandCoordinator objects to the dependency graph. create
 * stores six sources. Each get() reads them once in parameter order, casts each result, and passes
 * them through newInstance to the constructor. RalneNexChangeInsulinBrandDispatcher holds one
 * coordinator built this way and calls the coordinator's static lambda methods on it.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase;
import com.meldalio.logbook.common.device.nfc.NfcNavigator;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.pen.api.PenNavigator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RalneNexChangeInsulinBrandCoordinator from six sources. Every get() returns a new
 * coordinator.
 */
public final class RalneNexChangeInsulinBrandCoordinator_Factory implements Factory {
  private final Provider ralneNexUiResourceProvider;

  private final Provider mainNavigatorProvider;

  private final Provider penNavigatorProvider;

  /**
   * This source yields an IsNfcEnabledUseCase object, not a boolean, so no NFC state is read while
   * the coordinator is being built.
   */
  private final Provider isNfcEnabledProvider;

  private final Provider nfcNavigatorProvider;

  private final Provider nfcScannerProvider;

  /**
   * Private, so create is the only way to get a factory. A null source is not rejected here and
   * fails only when get() calls it.
   */
  private RalneNexChangeInsulinBrandCoordinator_Factory(
      Provider ralneNexUiResourceProvider,
      Provider mainNavigatorProvider, Provider penNavigatorProvider,
      Provider isNfcEnabledProvider,
      Provider nfcNavigatorProvider, Provider nfcScannerProvider) {
    this.ralneNexUiResourceProvider = ralneNexUiResourceProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.penNavigatorProvider = penNavigatorProvider;
    this.isNfcEnabledProvider = isNfcEnabledProvider;
    this.nfcNavigatorProvider = nfcNavigatorProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public RalneNexChangeInsulinBrandCoordinator get() {
    // A source that yields the wrong type throws ClassCastException here, and the sources after it
    // in the argument list are not called.
    return newInstance((RalneNexUiResourceProvider) ralneNexUiResourceProvider.get(), (MainNavigator) mainNavigatorProvider.get(), (PenNavigator) penNavigatorProvider.get(), (IsNfcEnabledUseCase) isNfcEnabledProvider.get(), (NfcNavigator) nfcNavigatorProvider.get(), (NfcScanner) nfcScannerProvider.get());
  }

  public static RalneNexChangeInsulinBrandCoordinator_Factory create(
      Provider ralneNexUiResourceProvider,
      Provider mainNavigatorProvider, Provider penNavigatorProvider,
      Provider isNfcEnabledProvider,
      Provider nfcNavigatorProvider, Provider nfcScannerProvider) {
    return new RalneNexChangeInsulinBrandCoordinator_Factory(ralneNexUiResourceProvider, mainNavigatorProvider, penNavigatorProvider, isNfcEnabledProvider, nfcNavigatorProvider, nfcScannerProvider);
  }

  /**
   * The six parameters all have different types, so a misordered call fails to compile. The same
   * order is used in create and get().
   */
  public static RalneNexChangeInsulinBrandCoordinator newInstance(
      RalneNexUiResourceProvider ralneNexUiResourceProvider, MainNavigator mainNavigator,
      PenNavigator penNavigator, IsNfcEnabledUseCase isNfcEnabledUseCase,
      NfcNavigator nfcNavigator, NfcScanner nfcScanner) {
    return new RalneNexChangeInsulinBrandCoordinator(ralneNexUiResourceProvider, mainNavigator, penNavigator, isNfcEnabledUseCase, nfcNavigator, nfcScanner);
  }
}
