package com.meldalio.safety.freight

import com.meldalio.time.core.CurrentTime
import java.time.ZonedDateTime

/**
 * A checkpoint that encodes a given fact at a given time
 * @param[typeId] the checkpoint type
 * @param[sectionId] the section to whom the checkpoint belongs
 * @param[message] a description of the fact being encoded
 * @param[payload] some data we gathered that is related to the fact beeing encoded. Note that the payload must not contain any private information.
 * @param[dateTime] the date at which the checkpoint happens
 */
data class Checkpoint(
    val typeId: CheckpointTypeId,
    val sectionId: SectionId,
    val message: String? = null,
    val payload: Any? = null,
    val dateTime: ZonedDateTime = CurrentTime.getNowZonedDateTime(),
) {
}
