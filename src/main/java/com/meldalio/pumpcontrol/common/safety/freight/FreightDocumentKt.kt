/*
 * Shorthand that builds a Checkpoint stamped with the current time and appends it to the document.
 */
@file:JvmName("FreightDocumentKt")

package com.meldalio.pumpcontrol.common.safety.freight

fun FreightDocument.record(
    checkpointTypeId: CheckpointTypeId,
    sectionId: SectionId,
    message: String? = null,
    payload: Any? = null,
) {
    record(Checkpoint(
        checkpointTypeId,
        sectionId,
        message,
        payload
    ))
}
