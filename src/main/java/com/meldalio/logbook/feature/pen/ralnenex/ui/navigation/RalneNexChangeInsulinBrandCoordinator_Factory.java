package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase;
import com.meldalio.logbook.common.device.nfc.NfcNavigator;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.pen.api.PenNavigator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds RalneNexChangeInsulinBrandCoordinator from six sources. Every get() returns a new
 * coordinator.
 */
public final class RalneNexChangeInsulinBrandCoordinator_Factory implements d_2 {
  private final g_2 ralneNexUiResourceProvider;

  private final g_2 mainNavigatorProvider;

  private final g_2 penNavigatorProvider;

  private final g_2 isNfcEnabledProvider;

  private final g_2 nfcNavigatorProvider;

  private final g_2 nfcScannerProvider;

  /**
   * Keep this order aligned with create() and with the casts in get(). All six parameters share
   * one type, so a swapped pair compiles and fails only when get() casts.
   */
  private RalneNexChangeInsulinBrandCoordinator_Factory(
      g_2 ralneNexUiResourceProvider,
      g_2 mainNavigatorProvider, g_2 penNavigatorProvider,
      g_2 isNfcEnabledProvider,
      g_2 nfcNavigatorProvider, g_2 nfcScannerProvider) {
    this.ralneNexUiResourceProvider = ralneNexUiResourceProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.penNavigatorProvider = penNavigatorProvider;
    this.isNfcEnabledProvider = isNfcEnabledProvider;
    this.nfcNavigatorProvider = nfcNavigatorProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public RalneNexChangeInsulinBrandCoordinator get() {
    return newInstance((RalneNexUiResourceProvider) ralneNexUiResourceProvider.get(), (MainNavigator) mainNavigatorProvider.get(), (PenNavigator) penNavigatorProvider.get(), (IsNfcEnabledUseCase) isNfcEnabledProvider.get(), (NfcNavigator) nfcNavigatorProvider.get(), (NfcScanner) nfcScannerProvider.get());
  }

  public static RalneNexChangeInsulinBrandCoordinator_Factory create(
      g_2 ralneNexUiResourceProvider,
      g_2 mainNavigatorProvider, g_2 penNavigatorProvider,
      g_2 isNfcEnabledProvider,
      g_2 nfcNavigatorProvider, g_2 nfcScannerProvider) {
    return new RalneNexChangeInsulinBrandCoordinator_Factory(ralneNexUiResourceProvider, mainNavigatorProvider, penNavigatorProvider, isNfcEnabledProvider, nfcNavigatorProvider, nfcScannerProvider);
  }

  /**
   * Takes the collaborators already typed, so here a swap between different kinds is caught by the
   * compiler.
   */
  public static RalneNexChangeInsulinBrandCoordinator newInstance(
      RalneNexUiResourceProvider ralneNexUiResourceProvider, MainNavigator mainNavigator,
      PenNavigator penNavigator, IsNfcEnabledUseCase isNfcEnabledUseCase,
      NfcNavigator nfcNavigator, NfcScanner nfcScanner) {
    return new RalneNexChangeInsulinBrandCoordinator(ralneNexUiResourceProvider, mainNavigator, penNavigator, isNfcEnabledUseCase, nfcNavigator, nfcScanner);
  }
}
