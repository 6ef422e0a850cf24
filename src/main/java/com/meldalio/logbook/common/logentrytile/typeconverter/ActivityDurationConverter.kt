/*
 * Builds an activity-duration tile value: DurationFormatter turns the Duration into display text,
 * and the verified flag is converted into the tile's badge.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.logbook.common.time.DurationFormatter

import java.time.Duration

class ActivityDurationConverter(
    private val durationFormatter: DurationFormatter
) {

    fun toDurationTileValue(
        duration: Duration,
        isVerified: Boolean = false
    ): TileValue = TileValue.ActivityDuration(
        durationFormatter.format(duration),
        isVerified.toVerifiedBadge()
    )
}
