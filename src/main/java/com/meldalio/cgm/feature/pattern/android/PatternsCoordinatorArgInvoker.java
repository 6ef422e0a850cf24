/*
 * Binds a PatternsCoordinator and a case number into a one-argument callback. On each invoke, the
 * argument is cast to the type the selected static coordinator function expects, and that
 * function's result is returned unchanged.
 */
package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.cgm.common.settings.NotificationSettingArgs;
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that forwards the held coordinator and the given argument to the
 * {@link PatternsCoordinator} call selected by {@code caseIndex}.
 */
public final class PatternsCoordinatorArgInvoker implements Function1 {
    /**
     * Also fixes the argument type: case 0 and the default expect a PossibleCauseExplanation, 1 a
     * String, and 2 and 3 a NotificationSettingArgs. A mismatched argument throws
     * ClassCastException at the cast, while null passes every cast.
     */
    public final int caseIndex;
    public final PatternsCoordinator coordinator;

    public PatternsCoordinatorArgInvoker(PatternsCoordinator coordinator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.coordinator = coordinator;
    }

    @Override
    public Object invoke(Object arg) {
        switch (caseIndex) {
            case 0:
                return PatternsCoordinator.goToPossibleCausesFromGlucose(coordinator, (PossibleCauseExplanation) arg);
            case 1:
                return PatternsCoordinator.goToSetReminderForGlucosePattern(coordinator, (String) arg);
            case 2:
                return PatternsCoordinator.navigateToNotificationSettingsFromReminder(coordinator, (NotificationSettingArgs) arg);
            case 3:
                return PatternsCoordinator.navigateToNotificationSettingsFromPatterns(coordinator, (NotificationSettingArgs) arg);
            // Reached for 4 and for any value outside 0 to 3, such as -1 or 9.
            default:
                return PatternsCoordinator.goToLearnMoreFromActivity(coordinator, (PossibleCauseExplanation) arg);
        }
    }
}
