/*
 * Pre-processes calculator input and reports the outcome as an action. The processor runs on the
 * view model's IO dispatcher inside runCatching. Once withContext returns, the Result is
 * dispatched through the effect scope: OnCalculationSuccess carries both the original input and
 * the processed result, and OnCalculationFailure carries the exception.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.android.boluscalculator.engine.errors.BolusCalculatorException
import com.meldalio.android.boluscalculator.engine.input.PreProcessedBolusCalculatorInput
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.Action
import com.meldalio.architecture.statestore.managed.EffectActionScope
import kotlinx.coroutines.withContext

class ProcessInputEffect(
    private val model: BolusCalculatorViewModel,
    private val input: PreProcessedBolusCalculatorInput,
    private val shouldSkipMissingBg: Boolean,
) {

    suspend operator fun invoke(scope: EffectActionScope<Action>) {
        // pre-process the input on the IO dispatcher
        withContext(model.dispatcherProvider.io) {
            // runCatching turns any exception thrown by the processor into a failed Result, so
            // withContext returns normally in both cases.
            runCatching {
                model.bolusCalculatorInputPreProcessor.process(input, shouldSkipMissingBg)
            }
        }
            .onSuccess { preProcessResult ->
                scope.dispatch(Action.OnCalculationSuccess(input, preProcessResult))
            }
            .onFailure {
                scope.dispatch(Action.OnCalculationFailure(it as BolusCalculatorException))
            }
    }
}
