/*
 * Wraps a data point list item in a click or long-click event.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

sealed interface Event {
    data class Clicked(
        val item: DataPointAdapterItem.DataPoint
    ) : Event

    data class LongClicked(
        val item: DataPointAdapterItem.DataPoint
    ) : Event
}
