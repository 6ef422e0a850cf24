package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import ys.d_2;
import ys.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecondaryProfileOnboardingCoordinator_Factory implements d_2<SecondaryProfileOnboardingCoordinator> {
  private final g_2<SecondaryAlarmValuesBindingDelegate> secondaryAlarmValuesBindingDelegateProvider;

  private final g_2<EnterTimeBlockBindingDelegate> enterTimeBlockBindingDelegateProvider;

  private SecondaryProfileOnboardingCoordinator_Factory(
      g_2<SecondaryAlarmValuesBindingDelegate> secondaryAlarmValuesBindingDelegateProvider,
      g_2<EnterTimeBlockBindingDelegate> enterTimeBlockBindingDelegateProvider) {
    this.secondaryAlarmValuesBindingDelegateProvider = secondaryAlarmValuesBindingDelegateProvider;
    this.enterTimeBlockBindingDelegateProvider = enterTimeBlockBindingDelegateProvider;
  }

  @Override
  public SecondaryProfileOnboardingCoordinator get() {
    // Both suppliers are asked on each call, the alarm-values one first, and their results are
    // passed by position.
    return newInstance(secondaryAlarmValuesBindingDelegateProvider.get(), enterTimeBlockBindingDelegateProvider.get());
  }

  public static SecondaryProfileOnboardingCoordinator_Factory create(
      g_2<SecondaryAlarmValuesBindingDelegate> secondaryAlarmValuesBindingDelegateProvider,
      g_2<EnterTimeBlockBindingDelegate> enterTimeBlockBindingDelegateProvider) {
    return new SecondaryProfileOnboardingCoordinator_Factory(secondaryAlarmValuesBindingDelegateProvider, enterTimeBlockBindingDelegateProvider);
  }

  // Takes ready delegates directly, with no null checks.
  public static SecondaryProfileOnboardingCoordinator newInstance(
      SecondaryAlarmValuesBindingDelegate secondaryAlarmValuesDelegate,
      EnterTimeBlockBindingDelegate enterTimeBlockDelegate) {
    return new SecondaryProfileOnboardingCoordinator(secondaryAlarmValuesDelegate, enterTimeBlockDelegate);
  }
}
