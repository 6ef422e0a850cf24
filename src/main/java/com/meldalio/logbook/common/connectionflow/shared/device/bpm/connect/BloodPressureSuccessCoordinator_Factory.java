/*
 * Provides BloodPressureSuccessCoordinator objects, each built around the MainNavigator that the
 * stored provider returns when get() is called.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.bpm.connect;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureSuccessCoordinator_Factory implements Factory<BloodPressureSuccessCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  public BloodPressureSuccessCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public BloodPressureSuccessCoordinator get() {
    // Resolves the navigator anew on every call and wraps it in a fresh coordinator.
    return newInstance(mainNavigatorProvider.get());
  }

  public static BloodPressureSuccessCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider) {
    return new BloodPressureSuccessCoordinator_Factory(mainNavigatorProvider);
  }

  /**
   * Builds a coordinator directly from a navigator the caller already holds, with no provider
   * involved.
   */
  public static BloodPressureSuccessCoordinator newInstance(MainNavigator mainNavigator) {
    return new BloodPressureSuccessCoordinator(mainNavigator);
  }
}
