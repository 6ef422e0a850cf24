/*
 * Calls the view model's input preprocessor with the given input and the shouldSkipMissingBg flag,
 * catching any thrown exception into a failed Result instead of letting it propagate.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.android.boluscalculator.engine.input.PreProcessResult
import com.meldalio.android.boluscalculator.engine.input.PreProcessedBolusCalculatorInput

internal class ProcessInputLambda(
    private val viewModel: BolusCalculatorViewModel,
    private val input: PreProcessedBolusCalculatorInput,
    private val shouldSkipMissingBg: Boolean
) : () -> Result<PreProcessResult> {
    override fun invoke(): Result<PreProcessResult> {
        return runCatching {
            viewModel.bolusCalculatorInputPreProcessor.process(input, shouldSkipMissingBg)
        }
    }
}
