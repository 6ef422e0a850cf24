/*
 * Defines the events on the CGM status view stream. GraphWasScrolled and LogEntryListScrolled
 * carry a compact flag that defaults to false. VisibilityInfoChanged carries a visibility flag
 * that defaults to true. PastValueChanged carries a past value and optional drawing-area edges.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase
import com.meldalio.resources.tools.Px

internal sealed interface CgmStatusViewEvent {
    data class GraphWasScrolled(
        val isCompact: Boolean = false,
    ) : CgmStatusViewEvent

    data class LogEntryListScrolled(
        val isCompact: Boolean = false,
    ) : CgmStatusViewEvent

    data class VisibilityInfoChanged(
        val isVisible: Boolean = true,
    ) : CgmStatusViewEvent

    /**
     * Null means no drawing-area positions came with this past value, so consumers must handle a
     * missing pair.
     */
    data class PastValueChanged(
        val pastValue: ProvideGraphIndicatorAndPastValueUseCase.PastValue,
        val drawingAreaHorizontalPositions: Pair<Px, Px>?,
    ) : CgmStatusViewEvent
}
