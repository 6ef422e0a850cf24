/*
 * Input for writing a data point tied to a source reference; end defaults to start, meta to empty.
 */
package data.source

import datamodel.ComponentPath
import datamodel.DataPointValue
import datamodel.Meta
import datamodel.SourceReference
import java.time.ZonedDateTime

data class UpsertDataPoint(
    val creatorComponent: ComponentPath,
    val start: ZonedDateTime,
    val end: ZonedDateTime = start,
    val source: SourceReference,
    val value: DataPointValue,
    val meta: Meta = Meta.EMPTY
)
