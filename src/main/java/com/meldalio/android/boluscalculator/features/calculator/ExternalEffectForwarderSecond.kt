/*
 * Wraps a reduction scope as a plain function, so calculator code can emit an external effect
 * without holding the scope type itself.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

class ExternalEffectForwarderSecond(private val receiver: ReductionScope) :
    (BolusCalculatorViewModel.ExternalEffect) -> Unit {
    override fun invoke(effect: BolusCalculatorViewModel.ExternalEffect) {
        receiver.externalEffect(effect)
    }
}
