/*
 * Packs one of fifteen DefaultAirshotOnboardingHelper lambdas into a Kotlin Function0 that takes
 * no arguments, capturing the location and callback it needs in advance. The $r8$classId chosen at
 * construction decides which static method invoke calls. Every case passes the stored Function1
 * and AssumableFutureLocation, so the deferred step can run later with the values captured now.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultAirshotOnboardingHelperSupplier implements Function0 {
    /**
     * Values 0 to 13 each map to one named step. 14 and any value outside 0 to 13 reach
     * showHowToSwitch$lambda$13.
     */
    public final int $r8$classId;
    public final AssumableFutureLocation f$0;
    public final Function1 f$1;

    /**
     * The constructor takes the location before the function, but the fields are assigned the
     * other way round, and each target method receives f$1 first and f$0 second. Keep that
     * argument order when adding a case.
     */
    public DefaultAirshotOnboardingHelperSupplier(int i, AssumableFutureLocation assumableFutureLocation, Function1 function1) {
        this.$r8$classId = i;
        this.f$1 = function1;
        this.f$0 = assumableFutureLocation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke reads the same two final fields, so repeated calls give the target method
        // the same arguments. Its return value is passed back unchanged.
        switch (this.$r8$classId) {
            case 0:
                return DefaultAirshotOnboardingHelper.showAirshotSettingsAsuume$lambda$8(this.f$1, this.f$0);
            case 1:
                return DefaultAirshotOnboardingHelper.showDismissalReportSelectionAssume$lambda$21(this.f$1, this.f$0);
            case 2:
                return DefaultAirshotOnboardingHelper.showPleaseMarkAssume$lambda$10(this.f$1, this.f$0);
            case 3:
                return DefaultAirshotOnboardingHelper.showRemindLaterInfo$lambda$11(this.f$1, this.f$0);
            case 4:
                return DefaultAirshotOnboardingHelper.showDismissCardAssume$lambda$6(this.f$1, this.f$0);
            case 5:
                return DefaultAirshotOnboardingHelper.showRemindLaterInfoAsuume$lambda$12(this.f$1, this.f$0);
            case 6:
                return DefaultAirshotOnboardingHelper.showWhyNeededAssume$lambda$2(this.f$1, this.f$0);
            case 7:
                return DefaultAirshotOnboardingHelper.invoke$lambda$0(this.f$1, this.f$0);
            case 8:
                return DefaultAirshotOnboardingHelper.showDismissalReportConfirmationAssume$lambda$19(this.f$1, this.f$0);
            case 9:
                return DefaultAirshotOnboardingHelper.showBottomSheetAssume$lambda$14(this.f$1, this.f$0);
            case 10:
                return DefaultAirshotOnboardingHelper.showDismissedAssume$lambda$18(this.f$1, this.f$0);
            case 11:
                return DefaultAirshotOnboardingHelper.showDismissasClearer$lambda$17(this.f$1, this.f$0);
            case 12:
                return DefaultAirshotOnboardingHelper.showCanBeMarkedAssume$lambda$4(this.f$1, this.f$0);
            case 13:
                return DefaultAirshotOnboardingHelper.showAllowRemindingAssume$lambda$16(this.f$1, this.f$0);
            default:
                return DefaultAirshotOnboardingHelper.showHowToSwitch$lambda$13(this.f$1, this.f$0);
        }
    }
}
