/*
 * Builds AgpOnboardingCoordinator instances, each given a CoordinatorDestination typed by
 * AgpOnboardingLearnMoreCoordinator and AgpLearnMoreBottomSheetDialogFragment.Args. get fetches
 * that destination from the stored Provider and passes it to newInstance, which calls the
 * coordinator's constructor.
 */
package com.meldalio.logbook.feature.simplifiedsettings.coordinator;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpLearnMoreBottomSheetDialogFragment;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingLearnMoreCoordinator;

import dagger.internal.Factory;

public final class AgpOnboardingCoordinator_Factory implements Factory<AgpOnboardingCoordinator> {
    private final Provider<CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>> learnMoreCoordinatorProvider;

    public AgpOnboardingCoordinator_Factory(Provider<CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>> provider) {
        this.learnMoreCoordinatorProvider = provider;
    }

    public AgpOnboardingCoordinator get() {
        // Casts to the raw CoordinatorDestination type, so the generic arguments are not checked
        // on this line, and newInstance accepts the value through an unchecked conversion. The
        // Provider's declared type keeps the arguments right, and each call creates a new
        // coordinator.
        return newInstance((CoordinatorDestination) this.learnMoreCoordinatorProvider.get());
    }

    public static AgpOnboardingCoordinator_Factory create(Provider<CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>> provider) {
        return new AgpOnboardingCoordinator_Factory(provider);
    }

    public static AgpOnboardingCoordinator newInstance(CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args> coordinatorDestination) {
        return new AgpOnboardingCoordinator(coordinatorDestination);
    }
}
