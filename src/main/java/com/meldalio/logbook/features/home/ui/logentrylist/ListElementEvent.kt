/*
 * Sealed set of user and layout events that row view holders report to the adapter, which
 * republishes them through its event flow.
 */
package com.meldalio.logbook.features.home.ui.logentrylist

sealed class ListElementEvent {
    data class LogEntryClicked(val logEntryId: String): ListElementEvent()
    object LogEntryScrolled: ListElementEvent()
    data class HeightMeasured(val warningClass: Class<out ListElement>, val height: Int): ListElementEvent()
    data class StatClicked(val payload: StatClickPayload): ListElementEvent()
}
