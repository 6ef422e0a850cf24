/*
 * Display state for one log entry row: time parts and tiles, with empty defaults for the labels.
 */
package com.meldalio.logbook.feature.pen.generic.ui.merge

import com.meldalio.logbook.ui.component.tile.TileData

data class LogEntryState(
    val formattedTime: String,
    val amPmLabel: String = "",
    val timeOffsetMarker: String = "",
    val tiles: List<TileData>,
)
