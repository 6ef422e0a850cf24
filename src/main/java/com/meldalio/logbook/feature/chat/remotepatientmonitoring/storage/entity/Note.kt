/*
 * Holds a note for a patientId under an hcpName; share is false unless given.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

import java.time.ZonedDateTime

data class Note(
    val id: Long,
    val patientId: String,
    val content: String,
    val date: ZonedDateTime,
    val hcpName: String,
    val share: Boolean = false,
    val readStatus: ReadStatus,
)
