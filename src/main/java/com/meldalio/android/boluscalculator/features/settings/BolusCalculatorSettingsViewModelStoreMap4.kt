/*
 * Wraps an upstream flow so that each collection feeds its values through a
 * BolusCalculatorSettingsViewModelStoreMap4Collector wrapped around the downstream collector.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BolusCalculatorSettingsViewModelStoreMap4(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(BolusCalculatorSettingsViewModelStoreMap4Collector(collector))
    }
}
