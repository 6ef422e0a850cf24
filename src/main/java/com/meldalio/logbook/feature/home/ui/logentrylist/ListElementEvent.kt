/*
 * Defines the closed set of events a log entry list can emit, from clicks and scrolling to
 * measured heights and toggled headers.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

sealed class ListElementEvent {

    /**
     * Without an explicit context, a click means DETAILS.
     */
    data class LogEntryClicked(
        val logEntryId: String,
        val clickContext: ClickContext = ClickContext.DETAILS,
    ) : ListElementEvent() {
        enum class ClickContext {
            DETAILS,
            INCOMPLETE_PEN_INJECTION,
        }
    }
    
    object LogEntryScrolled : ListElementEvent()

    /**
     * Reports a measured height for a ListElement subtype, identified by its class.
     */
    data class HeightMeasured(val warningClass: Class<out ListElement>, val height: Int) : ListElementEvent()

    data class StatClicked(val payload: StatClickPayload) : ListElementEvent()

    data class HeaderToggled(val changedItem: ListElement.SectionHeader) : ListElementEvent()

    object StatisticsLinkClicked : ListElementEvent()
}
