/*
 * A serializable consent document. Its id and its accepted flag are derived from the other fields
 * when the object is built, and are not serialized.
 */
package com.meldalio.logbook.common.consent.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ConsentDocumentV3(
    val title: String,
    val acceptanceStatement: String,
    val explanation: String,
    val url: ConsentDocumentUrl,
    val type: ConsentDocumentType,
    val givenAt: Long?,
    val required: Boolean,
    val version: Int = 0
) {
    @Transient
    val id = ConsentDocumentId(type, version)

    /**
     * True only when a givenAt value is present.
     */
    @Transient
    val accepted = givenAt != null
}
