/*
 * Runs the calculator's input preprocessing on a background dispatcher and turns its outcome into
 * a store action. ProcessInputLambda runs on the view model's io dispatcher and returns a Result.
 * That Result is then folded: success dispatches OnCalculationSuccess with the input and result,
 * and failure dispatches OnCalculationFailure carrying the exception.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.android.boluscalculator.engine.errors.BolusCalculatorException
import com.meldalio.android.boluscalculator.engine.input.PreProcessResult
import com.meldalio.android.boluscalculator.engine.input.PreProcessedBolusCalculatorInput
import com.meldalio.architecture.statestore.managed.EffectActionScope
import kotlinx.coroutines.withContext

internal class ProcessAndDispatchLambda(
    private val viewModel: BolusCalculatorViewModel,
    private val input: PreProcessedBolusCalculatorInput,
    private val shouldSkipMissingBg: Boolean
) : suspend (EffectActionScope<BolusCalculatorViewModel.Action>) -> Unit {
    override suspend fun invoke(scope: EffectActionScope<BolusCalculatorViewModel.Action>) {
        // Only the preprocessing runs on io; the fold and both dispatches below run in the
        // caller's context after withContext returns.
        withContext(viewModel.dispatcherProvider.io) {
            return@withContext ProcessInputLambda(viewModel, input, shouldSkipMissingBg)()
        }
            .fold<Unit, PreProcessResult>(
                onSuccess = { result ->
                    scope.dispatch(
                        BolusCalculatorViewModel.Action.OnCalculationSuccess(
                            input,
                            result
                        )
                    )
                },
                onFailure = { e ->
                    scope.dispatch(
                        BolusCalculatorViewModel.Action.OnCalculationFailure(
                            e as BolusCalculatorException
                        )
                    )
                }
            )
    }
}
