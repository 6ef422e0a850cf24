/*
 * Forwards each state's error message downstream and emits nothing when the error is null; values
 * must be InsulinCorrectionViewModel.State.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as InsulinCorrectionViewModel.State).error?.let {
            downstream.emit(it)
        }
    }
}
