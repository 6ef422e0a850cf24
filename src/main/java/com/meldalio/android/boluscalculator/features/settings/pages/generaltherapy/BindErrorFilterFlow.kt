/*
 * A cold Flow that re-emits its upstream flow through BindErrorFilterCollector, so only true
 * values come out.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindErrorFilterFlow<T>(
    private val transform: Flow<T>,
) : Flow<T> {

    /**
     * Each collect call starts a fresh upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        transform.collect(BindErrorFilterCollector(collector))
    }
}
