/*
 * Builds SimplifiedSettingsTestSectionCoordinator instances for Dagger. The factory holds a
 * provider of the learn-more coordinator destination. Each get call pulls one destination from it
 * and hands it to the coordinator's constructor through newInstance.
 */
package com.meldalio.logbook.feature.testsection.simplifiedsettings;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpLearnMoreBottomSheetDialogFragment;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingLearnMoreCoordinator;

import dagger.internal.Factory;

public final class SimplifiedSettingsTestSectionCoordinator_Factory implements Factory<SimplifiedSettingsTestSectionCoordinator> {
  /**
   * Read on every get call rather than at construction, so each coordinator receives whatever the
   * provider returns at that moment.
   */
  private final Provider<CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>> learnMoreCoordinatorProvider;

  public SimplifiedSettingsTestSectionCoordinator_Factory(
      Provider<CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>> learnMoreCoordinatorProvider) {
    this.learnMoreCoordinatorProvider = learnMoreCoordinatorProvider;
  }

  @Override
  public SimplifiedSettingsTestSectionCoordinator get() {
    return newInstance(learnMoreCoordinatorProvider.get());
  }

  /**
   * Static alternative to the constructor that only stores the provider without calling it, so no
   * destination is obtained until get runs.
   */
  public static SimplifiedSettingsTestSectionCoordinator_Factory create(
      Provider<CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>> learnMoreCoordinatorProvider) {
    return new SimplifiedSettingsTestSectionCoordinator_Factory(learnMoreCoordinatorProvider);
  }

  /**
   * Bypasses the provider, letting a caller that already holds a destination build the coordinator
   * directly.
   */
  public static SimplifiedSettingsTestSectionCoordinator newInstance(
      CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args> learnMoreCoordinator) {
    return new SimplifiedSettingsTestSectionCoordinator(learnMoreCoordinator);
  }
}
