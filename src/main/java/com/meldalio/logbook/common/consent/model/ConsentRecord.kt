/*
 * Serializable consent entry; missing fields decode to givenAt 0 and null document.
 */
package com.meldalio.logbook.common.consent.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentRecord(
    val givenAt: Long = 0L,
    val document: ConsentDocument? = null,
)
