/*
 * Turns a flow of nullable S into a flow of S by collecting upstream and passing only non-null
 * elements downstream.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNullFlow<S>(
    private val upstream: Flow<S?>,
) : Flow<S> {
    override suspend fun collect(collector: FlowCollector<S>) {
        upstream.collect(
            FlowCollector { value ->
                if (value != null) collector.emit(value)
            },
        )
    }
}
