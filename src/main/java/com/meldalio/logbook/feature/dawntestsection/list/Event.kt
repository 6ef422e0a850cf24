/*
 * Events for clicks and long clicks on query rows.
 */
package com.meldalio.logbook.feature.dawntestsection.list

sealed interface Event {
    data class Clicked(val item: DataPointAdapterItem.Query): Event
    data class LongClicked(val item: DataPointAdapterItem.Query): Event
}
