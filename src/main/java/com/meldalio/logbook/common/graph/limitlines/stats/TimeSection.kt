/*
 * Chart items placed at an x position: either a bare divider line or a text label.
 */
package com.meldalio.logbook.common.graph.limitlines.stats

sealed class TimeSection {
    abstract val xPosition: Float

    data class TimeSectionLine(override val xPosition: Float) : TimeSection()

    data class TimeSectionLabel(override val xPosition: Float, val label: String) : TimeSection()
}
