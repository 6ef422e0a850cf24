/*
 * Dagger factory for ExpandedDarkModeWarningCoordinator, built from two providers: the
 * warning-visibility use case and the Android Go check. create only stores the providers. Nothing
 * is resolved until get, which pulls one value from each provider and hands them to newInstance,
 * so every get constructs a new coordinator.
 */
package com.meldalio.warning.expandeddarkmode;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpandedDarkModeWarningCoordinator_Factory implements Factory {
  /**
   * The providers are raw types. get casts their results, so a provider of the wrong type shows up
   * only as a ClassCastException at get.
   */
  private final Provider shouldShowExpandedDarkModeWarningProvider;

  private final Provider isAndroidGoDeviceProvider;

  private ExpandedDarkModeWarningCoordinator_Factory(
      Provider shouldShowExpandedDarkModeWarningProvider,
      Provider isAndroidGoDeviceProvider) {
    this.shouldShowExpandedDarkModeWarningProvider = shouldShowExpandedDarkModeWarningProvider;
    this.isAndroidGoDeviceProvider = isAndroidGoDeviceProvider;
  }

  @Override
  public ExpandedDarkModeWarningCoordinator get() {
    // Arguments go in constructor order, visibility use case first and Go check second.
    return newInstance((ShouldShowExpandedDarkModeWarningUseCase) shouldShowExpandedDarkModeWarningProvider.get(), (IsAndroidGoDeviceUseCase) isAndroidGoDeviceProvider.get());
  }

  public static ExpandedDarkModeWarningCoordinator_Factory create(
      Provider shouldShowExpandedDarkModeWarningProvider,
      Provider isAndroidGoDeviceProvider) {
    return new ExpandedDarkModeWarningCoordinator_Factory(shouldShowExpandedDarkModeWarningProvider, isAndroidGoDeviceProvider);
  }

  public static ExpandedDarkModeWarningCoordinator newInstance(
      ShouldShowExpandedDarkModeWarningUseCase shouldShowExpandedDarkModeWarning,
      IsAndroidGoDeviceUseCase isAndroidGoDevice) {
    return new ExpandedDarkModeWarningCoordinator(shouldShowExpandedDarkModeWarning, isAndroidGoDevice);
  }
}
