/*
 * Creates ActivityConsentManagementNavigator instances from a single CurrentActivityProvider
 * dependency. The dependency is resolved from its provider each time get is called and passed
 * through newInstance to the navigator's constructor.
 */
package com.meldalio.logbook.feature.consentmanagement;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityConsentManagementNavigator_Factory implements Factory<ActivityConsentManagementNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public ActivityConsentManagementNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public ActivityConsentManagementNavigator get() {
    // A new navigator is constructed on every call; this factory holds no instance between calls.
    return newInstance(currentActivityProvider.get());
  }

  public static ActivityConsentManagementNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new ActivityConsentManagementNavigator_Factory(currentActivityProvider);
  }

  /**
   * Builds the navigator directly when the dependency is already resolved.
   */
  public static ActivityConsentManagementNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new ActivityConsentManagementNavigator(currentActivityProvider);
  }
}
