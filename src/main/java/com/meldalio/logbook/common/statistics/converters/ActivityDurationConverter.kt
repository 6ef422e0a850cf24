/*
 * Turns an activity duration into a tile value. A zero duration shows "-" and marks the tile
 * inactive; any other duration is formatted and marked active.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.time.DurationFormatter
import java.time.Duration

class ActivityDurationConverter(
    private val durationFormatter: DurationFormatter,
) {
    fun toDurationTileValue(duration: Duration): TileValue =
        TileValue.ActivityDuration(
            if (duration.isZero) "-" else durationFormatter.format(duration),
            isActive = !duration.isZero
        )
}
