/*
 * Wraps one of ten navigation callbacks of DefaultAirshotOnboardingCoordinator as a Kotlin
 * Function1, so one class serves every Next and Back step of the onboarding screens. The
 * $r8$classId set at construction picks which static method invoke forwards to. f$0 supplies the
 * coordinator that method works on.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import com.meldalio.architecture.navigation.location.FutureLocation;

import kotlin.jvm.functions.Function1;

public final class DefaultAirshotOnboardingCoordinatorAction implements Function1 {
    /**
     * Fixed at construction. Values 0 to 8 each select one step, and 9 or any other value,
     * negatives included, falls through to onHowToSwitchBack.
     */
    public final int $r8$classId;
    public final DefaultAirshotOnboardingCoordinator f$0;

    public DefaultAirshotOnboardingCoordinatorAction(DefaultAirshotOnboardingCoordinator defaultAirshotOnboardingCoordinator, int i) {
        this.$r8$classId = i;
        this.f$0 = defaultAirshotOnboardingCoordinator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj is cast to FutureLocation before each call, so an argument of another type throws
        // ClassCastException, while null passes the cast unchanged. The target method's result is
        // returned as is.
        switch (this.$r8$classId) {
            case 0:
                return DefaultAirshotOnboardingCoordinator.onWhyNeededNext$lambda$0(this.f$0, (FutureLocation) obj);
            case 1:
                return DefaultAirshotOnboardingCoordinator.onWhyNeededBack$lambda$1(this.f$0, (FutureLocation) obj);
            case 2:
                return DefaultAirshotOnboardingCoordinator.onPleaseMarkNext$lambda$2(this.f$0, (FutureLocation) obj);
            case 3:
                return DefaultAirshotOnboardingCoordinator.onPleaseMarkBack$lambda$3(this.f$0, (FutureLocation) obj);
            case 4:
                return DefaultAirshotOnboardingCoordinator.onCanAlwaysBeMarkedNext$lambda$4(this.f$0, (FutureLocation) obj);
            case 5:
                return DefaultAirshotOnboardingCoordinator.onCanAlwaysBeMarkedBack$lambda$5(this.f$0, (FutureLocation) obj);
            case 6:
                return DefaultAirshotOnboardingCoordinator.onAirshotSettingsNext$lambda$6(this.f$0, (FutureLocation) obj);
            case 7:
                return DefaultAirshotOnboardingCoordinator.onAirshotSettingsBack$lambda$7(this.f$0, (FutureLocation) obj);
            case 8:
                return DefaultAirshotOnboardingCoordinator.onHowToSwitchNext$lambda$8(this.f$0, (FutureLocation) obj);
            default:
                return DefaultAirshotOnboardingCoordinator.onHowToSwitchBack$lambda$9(this.f$0, (FutureLocation) obj);
        }
    }
}
