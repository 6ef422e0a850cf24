/*
 * Declares the callbacks a calculator host implements to request a calculation and to receive a
 * valid result, a warning, an error, an add-injections click and a history-sync notice.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.errors.BolusCalculatorException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorWarning

interface BolusCalculatorListener {
    fun onCalculateRequested()
    fun onValidResult(result: BolusCalculatorResult)
    /**
     * The insulin acting time arrives in minutes as a Short.
     */
    fun onAddInjectionsClicked(insulinActingTimeMins: Short)
    fun onWarning(warning: BolusCalculatorWarning)
    /**
     * The error is nullable, so implementations must handle an error callback that carries no
     * exception.
     */
    fun onError(error: BolusCalculatorException?)
    fun onHistorySyncNeeded()
}
