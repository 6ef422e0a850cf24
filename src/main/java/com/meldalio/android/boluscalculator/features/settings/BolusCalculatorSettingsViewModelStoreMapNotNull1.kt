/*
 * Wraps an upstream flow so that each collection routes its values through a
 * BolusCalculatorSettingsViewModelStoreMapNotNull1Collector, which drops nulls before they reach
 * downstream.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BolusCalculatorSettingsViewModelStoreMapNotNull1(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(BolusCalculatorSettingsViewModelStoreMapNotNull1Collector(collector))
    }
}
