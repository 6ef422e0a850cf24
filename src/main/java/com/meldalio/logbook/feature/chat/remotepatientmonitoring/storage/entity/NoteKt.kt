/*
 * Builds a PartialNote from a Note by copying every field except readStatus.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

fun Note.toPartialNote(): PartialNote {
    return PartialNote(
        id = id,
        patientId = patientId,
        content = content,
        date = date,
        hcpName = hcpName,
        share = share,
    )
}
