/*
 * Packs a coordinator, an AssumableFutureLocation and an action into a Function0 that can be run
 * later. On invoke(), caseIndex 0 calls addInjectionClicked and every other index calls
 * noInsulinInjectedClicked. Both are static methods on BolusCalculatorCoordinatorImpl that take
 * the three stored values.
 */
package com.meldalio.android.boluscalculator.navigation;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;

public final class LocatedCoordinatorAction implements Function0 {
    /**
     * Set once at construction and final, so one instance always dispatches to the same method.
     */
    public final int caseIndex;
    public final BolusCalculatorCoordinatorImpl coordinator;
    public final AssumableFutureLocation location;
    public final Function0 action;

    public LocatedCoordinatorAction(BolusCalculatorCoordinatorImpl bolusCalculatorCoordinatorImpl, AssumableFutureLocation assumableFutureLocation, Function0 action, int i) {
        this.caseIndex = i;
        this.coordinator = bolusCalculatorCoordinatorImpl;
        this.location = assumableFutureLocation;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BolusCalculatorCoordinatorImpl.addInjectionClicked(this.coordinator, this.location, this.action);
            default:
                return BolusCalculatorCoordinatorImpl.noInsulinInjectedClicked(this.coordinator, this.location, this.action);
        }
    }
}
