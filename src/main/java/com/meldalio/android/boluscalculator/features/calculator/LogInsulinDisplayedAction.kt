/*
 * Adapts a view model into a no-argument function that dispatches OnLogInsulinDisplayed to it each
 * time it is invoked.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.Action

private class LogInsulinDisplayedAction(private val viewModel: BolusCalculatorViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.dispatch(Action.OnLogInsulinDisplayed)
    }
}
