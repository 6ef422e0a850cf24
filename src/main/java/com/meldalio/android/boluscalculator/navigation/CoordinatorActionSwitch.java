package com.meldalio.android.boluscalculator.navigation;

import cv.a_2;

/**
 * Same pattern as LocatedCoordinatorAction, but without a location. Index 0 finishes the
 * calculation explanation, and every other index handles its back press.
 */
public final class CoordinatorActionSwitch implements a_2 {
    public final int caseIndex;
    public final BolusCalculatorCoordinatorImpl coordinator;
    public final a_2 action;

    public CoordinatorActionSwitch(BolusCalculatorCoordinatorImpl bolusCalculatorCoordinatorImpl, a_2 action, int i) {
        this.caseIndex = i;
        this.coordinator = bolusCalculatorCoordinatorImpl;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BolusCalculatorCoordinatorImpl.finishCalculationExplanation(this.coordinator, this.action);
            default:
                return BolusCalculatorCoordinatorImpl.calculationExplanationBackPressed(this.coordinator, this.action);
        }
    }
}
