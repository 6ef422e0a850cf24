/*
 * Creates AgpOnboardingCoordinator instances for injection from a single dependency, the
 * coordinator destination for the learn-more screen. create wraps its provider, and get resolves
 * it on every call and passes it to newInstance, which invokes the constructor. As a result, each
 * get builds a separate coordinator.
 */
package com.meldalio.logbook.feature.agponboarding.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreCoordinator;
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpOnboardingCoordinator_Factory implements Factory<AgpOnboardingCoordinator> {
  private final Provider<CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>> learnMoreDestinationProvider;

  private AgpOnboardingCoordinator_Factory(
      Provider<CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>> learnMoreDestinationProvider) {
    this.learnMoreDestinationProvider = learnMoreDestinationProvider;
  }

  @Override
  public AgpOnboardingCoordinator get() {
    // The destination is resolved here rather than in create, so a factory can exist before its
    // provider is able to supply a value.
    return newInstance(learnMoreDestinationProvider.get());
  }

  public static AgpOnboardingCoordinator_Factory create(
      Provider<CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>> learnMoreDestinationProvider) {
    return new AgpOnboardingCoordinator_Factory(learnMoreDestinationProvider);
  }

  public static AgpOnboardingCoordinator newInstance(
      CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args> learnMoreDestination) {
    return new AgpOnboardingCoordinator(learnMoreDestination);
  }
}
