/*
 * String tags, one for therapy data and one for limit lines.
 */
package com.meldalio.logbook.common.graph

object TherapyGraphTags {
    const val THERAPY_DATA = "logbook_therapyGraphData"
    const val LIMIT_LINES = "logbook_limitLines"
}
