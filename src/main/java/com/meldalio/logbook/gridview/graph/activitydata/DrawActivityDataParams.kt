/*
 * Holds the view size in pixels, the visible time window in seconds, and the bar sizes used by
 * drawActivityData.
 */
package com.meldalio.logbook.gridview.graph.activitydata

internal data class DrawActivityDataParams(
    val width: Int,
    val height: Int,
    val leftTime: Long,
    val timeInterval: Long,
    val bottomHeight: Float,
    val barLength: Float,
    val activityBarWidth: Int
)
