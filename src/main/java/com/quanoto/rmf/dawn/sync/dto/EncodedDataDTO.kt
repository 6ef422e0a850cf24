/*
 * Serializable form of encoded data: a numeric type code, a version and a string payload.
 */
package com.quanoto.rmf.dawn.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class EncodedDataDTO(
    val code: Short,
    val version: UByte,
    val payload: String,
)
