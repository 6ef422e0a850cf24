/*
 * Binds a PatternsCoordinator and a case number into a no-argument callback. On each invoke it
 * calls the selected static navigation function with that coordinator and returns its result.
 */
package com.meldalio.cgm.feature.pattern.android;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that forwards the held coordinator to the {@link PatternsCoordinator}
 * call selected by {@code caseIndex}.
 */
public final class PatternsCoordinatorInvoker implements Function0 {
    /**
     * Cases 0 to 3 map one to one. Every other value, such as 4 or -1, runs
     * returnToPatternsFromActivity. The field is final, so one instance always performs the same
     * call.
     */
    public final int caseIndex;
    public final PatternsCoordinator coordinator;

    public PatternsCoordinatorInvoker(PatternsCoordinator coordinator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.coordinator = coordinator;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return PatternsCoordinator.returnToPatternsFromGlucose(coordinator);
            case 1:
                return PatternsCoordinator.goToWifiSettings(coordinator);
            case 2:
                return PatternsCoordinator.returnToPatternsFromNotificationSettings(coordinator);
            case 3:
                return PatternsCoordinator.returnToPatternsFromNutrition(coordinator);
            default:
                return PatternsCoordinator.returnToPatternsFromActivity(coordinator);
        }
    }
}
