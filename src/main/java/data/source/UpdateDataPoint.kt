package data.source

import datamodel.ComponentPath
import datamodel.DataPointValue
import datamodel.DataPointId
import datamodel.Meta
import java.time.ZonedDateTime

/**
 * Update an existing datapoint
 * @param basedOnModification objects changes is based on
 */
data class UpdateDataPoint(
    val id: DataPointId,
    val basedOnModification: ZonedDateTime?,
    val modifyingComponent: ComponentPath,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val value: DataPointValue,
    val meta: Meta
)
