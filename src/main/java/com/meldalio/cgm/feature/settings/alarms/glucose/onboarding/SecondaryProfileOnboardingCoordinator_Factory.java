/*
 * Builds SecondaryProfileOnboardingCoordinator objects from two delegates: one for secondary alarm
 * values and one for entering a time block. create stores a Provider for each. get() resolves the
 * values delegate first and the time-block delegate second, then passes both to newInstance, which
 * calls the coordinator constructor. Nothing is cached here, so each get() returns a separate
 * coordinator.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecondaryProfileOnboardingCoordinator_Factory implements Factory<SecondaryProfileOnboardingCoordinator> {
  private final Provider<SecondaryAlarmValuesBindingDelegate> secondaryAlarmValuesBindingDelegateProvider;

  private final Provider<EnterTimeBlockBindingDelegate> enterTimeBlockBindingDelegateProvider;

  // Private, so instances come only through create; both providers are stored as given.
  private SecondaryProfileOnboardingCoordinator_Factory(
      Provider<SecondaryAlarmValuesBindingDelegate> secondaryAlarmValuesBindingDelegateProvider,
      Provider<EnterTimeBlockBindingDelegate> enterTimeBlockBindingDelegateProvider) {
    this.secondaryAlarmValuesBindingDelegateProvider = secondaryAlarmValuesBindingDelegateProvider;
    this.enterTimeBlockBindingDelegateProvider = enterTimeBlockBindingDelegateProvider;
  }

  // Java evaluates arguments left to right, so the values delegate is requested before the
  // time-block delegate. If the first request throws, the second is never made.
  @Override
  public SecondaryProfileOnboardingCoordinator get() {
    return newInstance(secondaryAlarmValuesBindingDelegateProvider.get(), enterTimeBlockBindingDelegateProvider.get());
  }

  public static SecondaryProfileOnboardingCoordinator_Factory create(
      Provider<SecondaryAlarmValuesBindingDelegate> secondaryAlarmValuesBindingDelegateProvider,
      Provider<EnterTimeBlockBindingDelegate> enterTimeBlockBindingDelegateProvider) {
    return new SecondaryProfileOnboardingCoordinator_Factory(secondaryAlarmValuesBindingDelegateProvider, enterTimeBlockBindingDelegateProvider);
  }

  // Forwards both delegates by position to the constructor, so the values delegate must stay first
  // to match the constructor's parameter order.
  public static SecondaryProfileOnboardingCoordinator newInstance(
      SecondaryAlarmValuesBindingDelegate secondaryAlarmValuesDelegate,
      EnterTimeBlockBindingDelegate enterTimeBlockDelegate) {
    return new SecondaryProfileOnboardingCoordinator(secondaryAlarmValuesDelegate, enterTimeBlockDelegate);
  }
}
