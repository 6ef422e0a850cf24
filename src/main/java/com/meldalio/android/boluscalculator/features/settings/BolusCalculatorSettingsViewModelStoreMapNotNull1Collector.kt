/*
 * Narrows each emitted value to a transient settings object and forwards it, so downstream
 * collectors never receive null.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import kotlinx.coroutines.flow.FlowCollector

class BolusCalculatorSettingsViewModelStoreMapNotNull1Collector<T> constructor(private val unsafeFlow: FlowCollector<Any?>) : FlowCollector<T> {
    // Forwards only non-null transient settings downstream.
    override suspend fun emit(value: T) {
        // If the value is non-null but of any other type, this cast throws ClassCastException, and
        // the exception propagates out of emit.
        val transformed = value as BolusCalculatorSettings.TransientBolusCalculatorSettings?
        if (transformed != null) {
            unsafeFlow.emit(transformed)
        }
    }
}
