/*
 * Holds one versioned consent document for kotlinx.serialization, whose identity combines its type
 * and version.
 */
package com.meldalio.logbook.common.consent.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ConsentDocument(
    val type: ConsentDocumentType,
    val version: Int,
    val effectiveFrom: Long = 0,
    val title: String = "",
    val acceptanceStatement: String = "",
    val explanation: String = "",
    val providesSummary: Boolean = false,
    @Transient val latestVersionAccepted: Boolean = false,
) {
    /**
     * Not serialized; it is rebuilt from type and version each time an instance is created,
     * including during deserialization.
     */
    @Transient
    val id: ConsentDocumentId = ConsentDocumentId(type, version)
}
