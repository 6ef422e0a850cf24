/*
 * Describes each kind of row on the pattern detail screen as one closed set of types, each with a
 * fixed id. The id marks the kind of row, not its content. ReminderViewAdapter returns the id as
 * its stable item id and compares whole values to decide whether to redraw its row.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout

import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.cgm.feature.pattern.android.detail.GeneratePatternSubtitleUseCase
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import java.time.OffsetDateTime

/**
 * Each subtype fixes its own constant id, from 0 to 4, so no two kinds share an id. Two values of
 * the same kind always have equal ids, even when their fields differ.
 */
sealed interface PatternViewItemData {
    val id: Long

    data class CalendarData(
        val config: CalendarConfig,
    ) : PatternViewItemData {
        override val id: Long =
            1L
    }

    data class GraphData(
        val viewPort: CoordinateSpace,
        val hourLines: Set<LimitLineLayer>,
        val limitLines: Set<LimitLineLayer>,
        val targetRangeSection: TargetRangeSection?,
        val cgmCurves: Set<LineDataSet>,
        val outOfBoundsIndicators: Collection<ScatterDataSet>,
        val markers: Collection<ScatterDataSet> = emptyList(),
        val minimumGraphMargins: GraphMargins,
        val isLoading: Boolean,
    ) : PatternViewItemData {
        override val id: Long =
            0L
    }

    /**
     * A data object has no fields, so there is only one instance and any two references to it are
     * equal.
     */
    data object PossiblePatternCauseTitle : PatternViewItemData {
        override val id: Long =
            3L
    }

    /**
     * isInProgress defaults to false, so callers that omit it get a row that is not in progress.
     */
    data class ReminderData(
        val isReminderSet: Boolean,
        val scheduledTimestamp: OffsetDateTime?,
        val repeatDays: PatternRepeatDays,
        val isInProgress: Boolean = false,
    ) : PatternViewItemData {
        override val id: Long =
            4L
    }

    data class SubtitleData(
        val texts: List<GeneratePatternSubtitleUseCase.Subtitle>,
    ) : PatternViewItemData {
        override val id: Long =
            2L
    }
}
