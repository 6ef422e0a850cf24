package data.source

import java.time.ZonedDateTime

/**
 * There was a previous data point at [start]
 */
data class Previous(val start: ZonedDateTime) : PackedSizeHolder
