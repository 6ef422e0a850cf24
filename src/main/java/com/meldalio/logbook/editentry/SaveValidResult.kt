/*
 * Stores a bolus calculator result under the current entry's id.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult

private suspend fun EditEntryActivity.saveValidResult(result: BolusCalculatorResult) {
    bolusCalculatorTraceabilityRepository.saveBolusCalculatorResult(entry.id, result)
}
