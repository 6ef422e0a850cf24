/*
 * Describes one event in a section, and its data-class hashCode, including the timestamp taken at
 * construction, feeds the document's hash chain.
 */
package com.meldalio.pumpcontrol.common.safety.freight

import com.meldalio.time.core.CurrentTime
import org.threeten.bp.ZonedDateTime

data class Checkpoint(
    val typeId: CheckpointTypeId,
    val sectionId: SectionId,
    val message: String? = null,
    val payload: Any? = null,
    val dateTime: ZonedDateTime = CurrentTime.getNowZonedDateTime(),
)
