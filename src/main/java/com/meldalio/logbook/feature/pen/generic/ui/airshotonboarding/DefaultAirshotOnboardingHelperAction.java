/*
 * Packages a call to one of fifteen static DefaultAirshotOnboardingHelper methods as a no-argument
 * Function0. The one-argument function and the AssumableFutureLocation are captured at
 * construction so the call can run later. invoke takes no input; it picks the helper method from
 * the variant code, hands it both captured values and returns whatever that method returns.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

public final class DefaultAirshotOnboardingHelperAction implements Function0 {
    /**
     * Callback handed to the chosen helper method together with location; it is held unchanged for
     * the life of the instance.
     */
    public final Function1 function;
    public final AssumableFutureLocation location;
    // Selects which helper step this instance runs.
    public final int variant;

    public DefaultAirshotOnboardingHelperAction(int i, Function1 oneArgFunction, AssumableFutureLocation assumableFutureLocation) {
        this.variant = i;
        this.function = oneArgFunction;
        this.location = assumableFutureLocation;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 13 each select one named helper; every other value, including 14 and
        // negatives, ends in notifyLocation, so an out-of-range code is not rejected.
        return switch (this.variant) {
            case 0 -> DefaultAirshotOnboardingHelper.forwardLocation(this.function, this.location);
            case 1 -> DefaultAirshotOnboardingHelper.deliverLocation(this.function, this.location);
            case 2 -> DefaultAirshotOnboardingHelper.passLocation(this.function, this.location);
            case 3 -> DefaultAirshotOnboardingHelper.emitLocation(this.function, this.location);
            case 4 -> DefaultAirshotOnboardingHelper.dispatchLocation(this.function, this.location);
            case 5 -> DefaultAirshotOnboardingHelper.sendLocation(this.function, this.location);
            case 6 -> DefaultAirshotOnboardingHelper.handOverLocation(this.function, this.location);
            case 7 -> DefaultAirshotOnboardingHelper.applyLocation(this.function, this.location);
            case 8 -> DefaultAirshotOnboardingHelper.submitLocation(this.function, this.location);
            case 9 -> DefaultAirshotOnboardingHelper.postLocation(this.function, this.location);
            case 10 -> DefaultAirshotOnboardingHelper.relayLocation(this.function, this.location);
            case 11 -> DefaultAirshotOnboardingHelper.provideLocation(this.function, this.location);
            case 12 -> DefaultAirshotOnboardingHelper.supplyLocation(this.function, this.location);
            case 13 -> DefaultAirshotOnboardingHelper.reportLocation(this.function, this.location);
            default -> DefaultAirshotOnboardingHelper.notifyLocation(this.function, this.location);
        };
    }
}
