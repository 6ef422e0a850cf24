/*
 * Wraps the type, section, optional message and payload into a Checkpoint and records it on this
 * FreightDocument.
 */
@file:JvmName("FreightDocumentKt")

package com.meldalio.safety.freight

fun FreightDocument.record(
    checkpointTypeId: CheckpointTypeId,
    sectionId: SectionId,
    message: String? = null,
    payload: Any? = null,
) {
    record(
        Checkpoint(
            typeId = checkpointTypeId,
            sectionId = sectionId,
            message = message,
            payload = payload,
        )
    )
}
