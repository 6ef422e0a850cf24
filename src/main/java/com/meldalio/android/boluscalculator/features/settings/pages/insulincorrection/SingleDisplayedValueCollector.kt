/*
 * Forwards each state's singleDisplayedValue downstream unchanged, including null, unlike the unit
 * and error collectors, which drop nulls.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import kotlinx.coroutines.flow.FlowCollector

class SingleDisplayedValueCollector<T>(private val downstream: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as InsulinCorrectionViewModel.State).singleDisplayedValue)
    }
}
