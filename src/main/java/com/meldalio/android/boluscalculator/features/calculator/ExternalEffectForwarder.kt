/*
 * Adapts a reduction scope into a plain function that emits each calculator external effect
 * through that scope's externalEffect extension.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

class ExternalEffectForwarder(private val receiver: ReductionScope) :
    (BolusCalculatorViewModel.ExternalEffect) -> Unit{
    override fun invoke(effect: BolusCalculatorViewModel.ExternalEffect) {
        receiver.externalEffect(effect)
    }
}
