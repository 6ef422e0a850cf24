/*
 * Forwards each state's displayed unit downstream and emits nothing when it is null; every value
 * must be an InsulinCorrectionViewModel.State or the cast throws.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import kotlinx.coroutines.flow.FlowCollector

class DisplayedUnitCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as InsulinCorrectionViewModel.State).displayedUnit?.let {
            downstream.emit(it)
        }
    }
}
