/*
 * Collection is cold: each collect call collects the source anew, and nothing runs before it.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.numberinput.NumberInputChangedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Second number input mapping, same as [NumberInputTextFlow]. */
class NumberInputTextFlowAlt(private val source: Flow<NumberInputChangedData>) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect(object : FlowCollector<NumberInputChangedData> {
      override suspend fun emit(value: NumberInputChangedData) {
        // A failure thrown by the downstream collector propagates up through source.collect and
        // ends it.
        return collector.emit(value.number)
      }
    })
  }
}
