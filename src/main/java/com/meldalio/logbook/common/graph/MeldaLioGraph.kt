/*
 * Declares what a glucose graph offers to callers. Lines, time sections and limit lines are set
 * through suspending calls, while data, visible period, highlighting and indicator are set
 * directly. Scrolling and the graph's own events come back through a flow.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.logbook.common.graph.indicator.CgmIndicator
import com.meldalio.logbook.common.graph.limitlines.BloodGlucoseLimitLine
import com.meldalio.logbook.common.graph.limitlines.HourLine
import com.meldalio.logbook.common.graph.limitlines.stats.TimeSection
import com.meldalio.logbook.common.graph.marker.GroupedMarkers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.ZonedDateTime

interface MeldaLioGraph {
    suspend fun setHourLines(hourLines: List<HourLine>)
    suspend fun setTimeSections(timeSections: List<TimeSection>)
    suspend fun setBloodGlucoseLines(bloodGlucoseLimitLines: List<BloodGlucoseLimitLine>)
    var graphXSpan: GraphXSpan
    /**
     * Takes a scope from the caller and a suspend action that receives a MeldaLioGraph together
     * with a GraphConfig.
     */
    fun launchWithGraphConfig(
        coroutineScope: CoroutineScope,
        action: suspend (MeldaLioGraph, GraphConfig) -> Unit,
    )
    fun set(graphData: GraphData)
    /**
     * scrollSource records which kind of actor caused the move: the user, a graph component or an
     * external component.
     */
    fun moveCenterTo(xCoordinate: Float, scrollSource: ScrollSource)
    fun setVisiblePeriod(startDate: ZonedDateTime, numberOfVisibleDays: Long)
    fun setHighlightedGroupedMarkers(highlightedMarkers: GroupedMarkers)
    fun removeHighlightingFor(groupedMarkers: GroupedMarkers)
    fun setIndicator(cgmIndicator: CgmIndicator)
    /**
     * Graph events are exposed as a cold-or-hot Flow that callers collect rather than through
     * listeners.
     */
    val events: Flow<GraphEvent>
}
