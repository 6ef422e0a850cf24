/*
 * Lifecycle Observer that forwards each changed PreProcessedBolusCalculatorInput to
 * activity.onPreProcessedInputChanged without changing it.
 */
package com.meldalio.logbook.editentry

import androidx.lifecycle.Observer
import com.meldalio.android.boluscalculator.engine.input.PreProcessedBolusCalculatorInput

class PreProcessedInputObserver(private val activity: EditEntryActivity) : Observer<PreProcessedBolusCalculatorInput> {
    override fun onChanged(input: PreProcessedBolusCalculatorInput) = activity.onPreProcessedInputChanged(input)
}
