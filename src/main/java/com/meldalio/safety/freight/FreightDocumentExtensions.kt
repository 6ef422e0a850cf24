/*
 * Shorthand for FreightDocument.record that builds the Checkpoint itself, leaving dateTime at its
 * default of the current time.
 */
@file:JvmName("FreightDocumentKt")

package com.meldalio.safety.freight

fun FreightDocument.record(
    checkpointTypeId: CheckpointTypeId,
    sectionId: SectionId,
    message: String? = null,
    payload: Any? = null,
) {
    val checkpoint = Checkpoint(
        typeId = checkpointTypeId,
        sectionId = sectionId,
        message = message,
        payload = payload,
    )
    // The member record wins over this extension, so the hash is cumulated rather than recursing.
    this.record(checkpoint)
}
