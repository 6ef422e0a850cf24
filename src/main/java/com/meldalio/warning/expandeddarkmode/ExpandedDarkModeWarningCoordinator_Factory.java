package com.meldalio.warning.expandeddarkmode;

import zt.d_2;
import zt.g_2;

public final class ExpandedDarkModeWarningCoordinator_Factory implements d_2 {
  /**
   * Providers are stored unresolved and are only read inside get().
   */
  private final g_2 shouldShowExpandedDarkModeWarningProvider;

  private final g_2 isAndroidGoDeviceProvider;

  private ExpandedDarkModeWarningCoordinator_Factory(
      g_2 shouldShowExpandedDarkModeWarningProvider,
      g_2 isAndroidGoDeviceProvider) {
    this.shouldShowExpandedDarkModeWarningProvider = shouldShowExpandedDarkModeWarningProvider;
    this.isAndroidGoDeviceProvider = isAndroidGoDeviceProvider;
  }

  @Override
  public ExpandedDarkModeWarningCoordinator get() {
    // Both providers are read on every call, and their results are cast without checks. A provider
    // yielding another type throws ClassCastException here.
    return newInstance((ShouldShowExpandedDarkModeWarningUseCase) shouldShowExpandedDarkModeWarningProvider.get(), (IsAndroidGoDeviceUseCase) isAndroidGoDeviceProvider.get());
  }

  public static ExpandedDarkModeWarningCoordinator_Factory create(
      g_2 shouldShowExpandedDarkModeWarningProvider,
      g_2 isAndroidGoDeviceProvider) {
    // Returns a new factory on every call, unlike the shared instance used for factories without
    // dependencies.
    return new ExpandedDarkModeWarningCoordinator_Factory(shouldShowExpandedDarkModeWarningProvider, isAndroidGoDeviceProvider);
  }

  public static ExpandedDarkModeWarningCoordinator newInstance(
      ShouldShowExpandedDarkModeWarningUseCase shouldShowExpandedDarkModeWarning,
      IsAndroidGoDeviceUseCase isAndroidGoDevice) {
    return new ExpandedDarkModeWarningCoordinator(shouldShowExpandedDarkModeWarning, isAndroidGoDevice);
  }
}
