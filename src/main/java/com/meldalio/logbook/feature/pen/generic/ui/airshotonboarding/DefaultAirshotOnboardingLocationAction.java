/*
 * Exposes ten static navigation methods of DefaultAirshotOnboardingCoordinator as one Function1
 * taking a FutureLocation. The constructor stores the coordinator and a variant code, and each
 * invoke forwards the coordinator and the cast location to the method that code picks. The result
 * of that method is returned as is.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.location.FutureLocation;

public final class DefaultAirshotOnboardingLocationAction implements Function1 {
    public final DefaultAirshotOnboardingCoordinator coordinator;
    // Selects which coordinator navigation step this instance runs.
    public final int variant;

    public DefaultAirshotOnboardingLocationAction(DefaultAirshotOnboardingCoordinator defaultAirshotOnboardingCoordinator, int i) {
        this.variant = i;
        this.coordinator = defaultAirshotOnboardingCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0 to 8 map one to one onto the cases below; any other code reaches
        // routeToLocation. An argument that is not a FutureLocation throws ClassCastException
        // before any coordinator call.
        return switch (this.variant) {
            case 0 -> DefaultAirshotOnboardingCoordinator.navigateToLocation(this.coordinator, (FutureLocation) obj);
            case 1 -> DefaultAirshotOnboardingCoordinator.openLocation(this.coordinator, (FutureLocation) obj);
            case 2 -> DefaultAirshotOnboardingCoordinator.showLocation(this.coordinator, (FutureLocation) obj);
            case 3 -> DefaultAirshotOnboardingCoordinator.pushLocation(this.coordinator, (FutureLocation) obj);
            case 4 -> DefaultAirshotOnboardingCoordinator.replaceLocation(this.coordinator, (FutureLocation) obj);
            case 5 -> DefaultAirshotOnboardingCoordinator.startLocation(this.coordinator, (FutureLocation) obj);
            case 6 -> DefaultAirshotOnboardingCoordinator.launchLocation(this.coordinator, (FutureLocation) obj);
            case 7 -> DefaultAirshotOnboardingCoordinator.presentLocation(this.coordinator, (FutureLocation) obj);
            case 8 -> DefaultAirshotOnboardingCoordinator.enterLocation(this.coordinator, (FutureLocation) obj);
            default -> DefaultAirshotOnboardingCoordinator.routeToLocation(this.coordinator, (FutureLocation) obj);
        };
    }
}
