/*
 * Immutable note for a patient, with a timestamp and author name; sharing is off unless set.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

import java.time.ZonedDateTime

data class PartialNote(
    val id: Long,
    val patientId: String,
    val content: String,
    val date: ZonedDateTime,
    val hcpName: String,
    val share: Boolean = false,
)
