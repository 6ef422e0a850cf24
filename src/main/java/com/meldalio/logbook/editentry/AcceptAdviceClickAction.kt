/*
 * Wraps the bolus calculator fragment's accept-advice handler as a no-argument callback.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment

/**
 * Holds only the fragment, so each call goes to that one fragment.
 */
private class AcceptAdviceClickAction(
    private val fragment: BolusCalculatorFragment
) : () -> Unit {
    override fun invoke() = fragment.onAcceptAdviceClick()
}
