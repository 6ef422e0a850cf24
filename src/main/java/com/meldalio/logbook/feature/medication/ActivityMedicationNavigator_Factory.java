/*
 * Builds ActivityMedicationNavigator objects for Dagger from a provider of
 * CurrentActivityProvider. create stores that provider once. Each get call asks the provider for a
 * value and passes it to newInstance, which is the only place the constructor is called.
 */
package com.meldalio.logbook.feature.medication;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityMedicationNavigator_Factory implements Factory<ActivityMedicationNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private ActivityMedicationNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public ActivityMedicationNavigator get() {
    // The provider is asked again on every get call, so the navigators share one
    // CurrentActivityProvider only if that provider hands back the same object each time.
    return newInstance(currentActivityProvider.get());
  }

  public static ActivityMedicationNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new ActivityMedicationNavigator_Factory(currentActivityProvider);
  }

  /**
   * Static entry that builds a navigator from a value the caller already has, with no Provider
   * involved.
   */
  public static ActivityMedicationNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new ActivityMedicationNavigator(currentActivityProvider);
  }
}
