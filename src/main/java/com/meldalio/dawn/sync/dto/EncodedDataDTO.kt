/*
 * Serializable triple of type code, version and payload text for encoded data.
 */
package com.meldalio.dawn.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class EncodedDataDTO (
    val code: Short,
    val version: UByte,
    val payload: String
)
