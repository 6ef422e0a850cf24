/*
 * Packs two coordinator actions into one Function0 and picks one by lambdaId when invoked. Id 0
 * calls openLearnMore, and every other value, such as 1 or 5, calls completeOnboarding.
 */
package com.meldalio.logbook.feature.agponboarding.navigation;

import kotlin.jvm.functions.Function0;

public final class AgpOnboardingCoordinatorLambda implements Function0 {
    // Selects which of the bundled callbacks this instance runs.
    public final int lambdaId;
    public final AgpOnboardingCoordinator coordinator;

    public AgpOnboardingCoordinatorLambda(AgpOnboardingCoordinator agpOnboardingCoordinator, int i) {
        this.lambdaId = i;
        this.coordinator = agpOnboardingCoordinator;
    }

    @Override
    public final Object invoke() {
        // There is no bounds check, so negative ids also complete onboarding.
        switch (this.lambdaId) {
            case 0:
                return AgpOnboardingCoordinator.openLearnMore(this.coordinator);
            default:
                return AgpOnboardingCoordinator.completeOnboarding(this.coordinator);
        }
    }
}
