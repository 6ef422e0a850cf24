/*
 * Turns any receiver into a function from ExternalEffect to Unit that hands each effect to the
 * receiver's externalEffect extension when it is invoked.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.Action
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.ExternalEffect
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.State
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

private class ExternalEffectReference2(private val receiver: Any) : Function1<ExternalEffect, Unit> {
    /**
     * The cast to ReductionScope happens on every call, not at construction, so a receiver of the
     * wrong class throws ClassCastException only when the function is first used.
     */
    override fun invoke(p1: ExternalEffect) {
        (receiver as ReductionScope<State, Action>).externalEffect(p1)
    }
}
