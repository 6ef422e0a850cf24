/*
 * Wraps two static navigation methods of DefaultAirshotSettingsCoordinator as one Function1 over
 * FutureLocation, with the stored coordinator and variant code deciding which method each invoke
 * forwards to.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.location.FutureLocation;

public final class DefaultAirshotSettingsLocationAction implements Function1 {
    public final DefaultAirshotSettingsCoordinator coordinator;
    // Selects which coordinator navigation step this instance runs.
    public final int variant;

    public DefaultAirshotSettingsLocationAction(DefaultAirshotSettingsCoordinator defaultAirshotSettingsCoordinator, int i) {
        this.variant = i;
        this.coordinator = defaultAirshotSettingsCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects navigateToLocation; every other code goes to showLocation, and the result
        // is returned unchanged.
        return switch (this.variant) {
            case 0 -> DefaultAirshotSettingsCoordinator.navigateToLocation(this.coordinator, (FutureLocation) obj);
            default -> DefaultAirshotSettingsCoordinator.showLocation(this.coordinator, (FutureLocation) obj);
        };
    }
}
