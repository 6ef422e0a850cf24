/*
 * Input for creating a data point; end defaults to start, and meta defaults to empty.
 */
package data.source

import datamodel.ComponentPath
import datamodel.DataPointValue
import datamodel.Meta
import java.time.ZonedDateTime

data class NewDataPoint(
    val creatorComponent: ComponentPath,
    val start: ZonedDateTime,
    val end: ZonedDateTime = start,
    val value: DataPointValue,
    val meta: Meta = Meta.EMPTY
)
