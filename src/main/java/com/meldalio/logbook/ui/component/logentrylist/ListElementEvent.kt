/*
 * Lists the events a list element can emit: header toggles, measured heights, and clicks on stats,
 * statistics tiles, the statistics link, log entries and the offline banner's retry. Because the
 * class is sealed, a when over these events can be exhaustive. Two of the objects override
 * toString to return their bare names.
 */
package com.meldalio.logbook.ui.component.logentrylist

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentrytile.TileValue

sealed class ListElementEvent {

    data class HeaderToggled(
        val changedItem: ListElement.SectionHeader,
    ) : ListElementEvent()

    data class HeightMeasured(
        val warningClass: Class<out ListElement>,
        val height: Int,
    ) : ListElementEvent()

    data class StatClicked(
        val payload: StatClickPayload,
    ) : ListElementEvent()

    data class StatisticsTileClicked(
        val tileValue: TileValue,
    ) : ListElementEvent()

    data object StatisticsLinkClicked : ListElementEvent()

    data class LogEntryClicked(
        val entryId: ReadonlyEntryId,
        val clickContext: ClickContext = ClickContext.DETAILS,
    ) : ListElementEvent() {

        enum class ClickContext {
            DETAILS,
            INCOMPLETE_PEN_INJECTION,
        }
    }

    data object LogEntryScrolled : ListElementEvent() {
        override fun toString() = "LogEntryScrolled"
    }

    data object OfflineBannerTryAgainClicked : ListElementEvent() {
        override fun toString() = "OfflineBannerTryAgainClicked"
    }
}
