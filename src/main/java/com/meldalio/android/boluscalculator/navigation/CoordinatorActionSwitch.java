/*
 * Wraps a coordinator call as a no-argument Function0 whose target is picked by caseIndex. Index 0
 * runs finishCalculationExplanation, and every other value runs calculationExplanationBackPressed,
 * each with the stored coordinator and action. invoke() returns whatever that static method
 * returns.
 */
package com.meldalio.android.boluscalculator.navigation;

import kotlin.jvm.functions.Function0;

public final class CoordinatorActionSwitch implements Function0 {
    public final int caseIndex;
    public final BolusCalculatorCoordinatorImpl coordinator;
    public final Function0 action;

    public CoordinatorActionSwitch(BolusCalculatorCoordinatorImpl bolusCalculatorCoordinatorImpl, Function0 action, int i) {
        this.caseIndex = i;
        this.coordinator = bolusCalculatorCoordinatorImpl;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BolusCalculatorCoordinatorImpl.finishCalculationExplanation(this.coordinator, this.action);
            // Any index other than 0, for example 1 or -1, lands here.
            default:
                return BolusCalculatorCoordinatorImpl.calculationExplanationBackPressed(this.coordinator, this.action);
        }
    }
}
