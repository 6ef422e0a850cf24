/*
 * Turns number-input change events into their number strings, one per event, in source order.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.numberinput.NumberInputChangedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NumberInputTextFlow(private val source: Flow<NumberInputChangedData>) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect(object : FlowCollector<NumberInputChangedData> {
      override suspend fun emit(value: NumberInputChangedData) {
        // Suspends until downstream accepts the string, so the source waits for it.
        return collector.emit(value.number)
      }
    })
  }
}
