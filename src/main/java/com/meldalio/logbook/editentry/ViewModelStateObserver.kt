/*
 * Lifecycle Observer that forwards every BolusCalculatorViewModel.State emission to
 * activity.onViewModelStateChanged, passing the state unchanged.
 */
package com.meldalio.logbook.editentry

import androidx.lifecycle.Observer
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel

class ViewModelStateObserver(private val activity: EditEntryActivity) : Observer<BolusCalculatorViewModel.State> {
    override fun onChanged(state: BolusCalculatorViewModel.State) = activity.onViewModelStateChanged(state)
}
