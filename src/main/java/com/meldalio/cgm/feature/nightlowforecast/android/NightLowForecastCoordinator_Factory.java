/*
 * Builds NightLowForecastCoordinator instances for Dagger. create wraps a provider of the
 * onboarding coordinator destination, and get pulls one destination from that provider and passes
 * it to newInstance, which calls the constructor directly.
 */
package com.meldalio.cgm.feature.nightlowforecast.android;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.common.onboarding.NightLowForecastOnboardingArgs;
import com.meldalio.cgm.common.onboarding.NightLowForecastOnboardingCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NightLowForecastCoordinator_Factory implements Factory<NightLowForecastCoordinator> {
  /**
   * Held as a provider rather than a resolved value, so the destination is looked up on each get
   * call instead of once at construction.
   */
  private final Provider<CoordinatorDestination<NightLowForecastOnboardingCoordinator, NightLowForecastOnboardingArgs>> onboardingCoordinatorProvider;

  public NightLowForecastCoordinator_Factory(
      Provider<CoordinatorDestination<NightLowForecastOnboardingCoordinator, NightLowForecastOnboardingArgs>> onboardingCoordinatorProvider) {
    this.onboardingCoordinatorProvider = onboardingCoordinatorProvider;
  }

  @Override
  public NightLowForecastCoordinator get() {
    // Calls the provider on every request, so two get calls yield two coordinators; whether they
    // share one destination depends on the provider's own scoping.
    return newInstance(onboardingCoordinatorProvider.get());
  }

  public static NightLowForecastCoordinator_Factory create(
      Provider<CoordinatorDestination<NightLowForecastOnboardingCoordinator, NightLowForecastOnboardingArgs>> onboardingCoordinatorProvider) {
    return new NightLowForecastCoordinator_Factory(onboardingCoordinatorProvider);
  }

  public static NightLowForecastCoordinator newInstance(
      CoordinatorDestination<NightLowForecastOnboardingCoordinator, NightLowForecastOnboardingArgs> onboardingCoordinator) {
    return new NightLowForecastCoordinator(onboardingCoordinator);
  }
}
