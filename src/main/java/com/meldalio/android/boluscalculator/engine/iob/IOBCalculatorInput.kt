/*
 * Wraps the injection list passed to the IOB engine and supplies the validator that checks it.
 */
package com.meldalio.android.boluscalculator.engine.iob

import com.caldetia.kvalidation.Validator
import com.meldalio.android.boluscalculator.engine.CalculatorInput

class IOBCalculatorInput(
    val injections: List<IOBCalculatorInputInjection>)
    : CalculatorInput() {

    /**
     * A new validator is built on each access.
     */
    override val validator: Validator
        get() = IOBCalculatorInputValidator(this)
}
