/*
 * Dagger factory for NightLowCoordinator. create keeps a Provider of the onboarding
 * CoordinatorDestination, typed by NightLowOnboardingCoordinator and NightLowOnboardingArgs. get
 * resolves that provider and hands the destination to newInstance, which calls the constructor.
 */
package com.meldalio.cgm.feature.nightlow.android;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.common.onboarding.NightLowOnboardingArgs;
import com.meldalio.cgm.common.onboarding.NightLowOnboardingCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NightLowCoordinator_Factory implements Factory<NightLowCoordinator> {
  /**
   * Resolved only inside get, so the destination is looked up again for each coordinator rather
   * than once when the factory is made.
   */
  private final Provider<CoordinatorDestination<NightLowOnboardingCoordinator, NightLowOnboardingArgs>> onboardingCoordinatorProvider;

  private NightLowCoordinator_Factory(
      Provider<CoordinatorDestination<NightLowOnboardingCoordinator, NightLowOnboardingArgs>> onboardingCoordinatorProvider) {
    this.onboardingCoordinatorProvider = onboardingCoordinatorProvider;
  }

  public static NightLowCoordinator_Factory create(
      Provider<CoordinatorDestination<NightLowOnboardingCoordinator, NightLowOnboardingArgs>> onboardingCoordinatorProvider) {
    return new NightLowCoordinator_Factory(onboardingCoordinatorProvider);
  }

  /**
   * Lets a caller that already holds a destination build the coordinator without going through a
   * Provider.
   */
  public static NightLowCoordinator newInstance(
      CoordinatorDestination<NightLowOnboardingCoordinator, NightLowOnboardingArgs> onboardingCoordinator) {
    return new NightLowCoordinator(onboardingCoordinator);
  }

  @Override
  public NightLowCoordinator get() {
    return newInstance(onboardingCoordinatorProvider.get());
  }
}
