/*
 * Wraps an untyped receiver as a one-argument function that forwards each ExternalEffect to that
 * receiver's externalEffect extension. This lets the call be passed wherever a function from
 * ExternalEffect to Unit is expected.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.Action
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.ExternalEffect
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.State
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

private class ExternalEffectReference(private val receiver: Any) : Function1<ExternalEffect, Unit> {
    /**
     * The receiver's type is checked only here, on each call and not at construction, so a
     * receiver that is not a ReductionScope fails with ClassCastException.
     */
    override fun invoke(p1: ExternalEffect) {
        (receiver as ReductionScope<State, Action>).externalEffect(p1)
    }
}
