/*
 * Supplies AgpOnboardingCoordinator objects to Dagger. The factory's one dependency is a provider
 * of the CoordinatorDestination that links the learn-more coordinator with the bottom sheet's Args
 * type. create stores that provider unresolved, and each get() resolves it and passes the
 * destination to newInstance to build a new coordinator.
 */
package com.meldalio.logbook.feature.simplifiedsettings.agponboarding;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpLearnMoreBottomSheetDialogFragment;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingLearnMoreCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpOnboardingCoordinator_Factory implements Factory<AgpOnboardingCoordinator> {
  /**
   * The generic arguments must match the coordinator's constructor parameter exactly, because the
   * destination is passed through without conversion.
   */
  private final Provider<CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>> learnMoreCoordinatorProvider;

  private AgpOnboardingCoordinator_Factory(
      Provider<CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>> learnMoreCoordinatorProvider) {
    this.learnMoreCoordinatorProvider = learnMoreCoordinatorProvider;
  }

  @Override
  public AgpOnboardingCoordinator get() {
    // The destination is fetched on every call and not cached here, so each coordinator receives
    // whatever the provider returns at that moment.
    return newInstance(learnMoreCoordinatorProvider.get());
  }

  public static AgpOnboardingCoordinator_Factory create(
      Provider<CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>> learnMoreCoordinatorProvider) {
    return new AgpOnboardingCoordinator_Factory(learnMoreCoordinatorProvider);
  }

  public static AgpOnboardingCoordinator newInstance(
      CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args> learnMoreCoordinator) {
    return new AgpOnboardingCoordinator(learnMoreCoordinator);
  }
}
