/*
 * Sets the activity's rootDestination field to a coordinator destination that pairs
 * DmiOnboardingStepsCoordinator with empty destination arguments. injectMembers takes one value
 * from the provider per call and passes it to the static injectRootDestination, which assigns the
 * field directly, so that field must stay visible in this package.
 */
package com.meldalio.logbook.feature.dmionboarding;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DmiOnboardingActivity_MembersInjector implements MembersInjector<DmiOnboardingActivity> {
  /**
   * Typed on EmptyDestinationArgs, so the onboarding root destination is started without launch
   * arguments.
   */
  private final Provider<CoordinatorDestination<DmiOnboardingStepsCoordinator, EmptyDestinationArgs>> rootDestinationProvider;

  public DmiOnboardingActivity_MembersInjector(
      Provider<CoordinatorDestination<DmiOnboardingStepsCoordinator, EmptyDestinationArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public static MembersInjector<DmiOnboardingActivity> create(
      Provider<CoordinatorDestination<DmiOnboardingStepsCoordinator, EmptyDestinationArgs>> rootDestinationProvider) {
    return new DmiOnboardingActivity_MembersInjector(rootDestinationProvider);
  }

  @Override
  public void injectMembers(DmiOnboardingActivity instance) {
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static void injectRootDestination(DmiOnboardingActivity instance,
      CoordinatorDestination<DmiOnboardingStepsCoordinator, EmptyDestinationArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
