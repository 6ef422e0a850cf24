/*
 * Dispatches the OnLogInsulinDisplayed action to the view model each time it is invoked.
 */
package com.meldalio.android.boluscalculator.features.calculator

class LogInsulinDisplayedAction(private val viewModel: BolusCalculatorViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.dispatch(BolusCalculatorViewModel.Action.OnLogInsulinDisplayed)
    }
}
