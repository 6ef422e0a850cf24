package com.quanoto.rmf.dawn.datapoint

import java.time.ZonedDateTime

/**
 * Contains Metadata about a [DataPoint]. For example, when
 * a datapoint was entered and the component that entered it.
 *
 * This is distinct from the start and end times of the [DataPoint] which
 * represent the timeframe of a given bit of data.
 */
data class ModificationMeta(val at: ZonedDateTime, val by: ComponentPath)
