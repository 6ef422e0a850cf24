package com.meldalio.integralversionedstorage.backup.rest.service

import kotlinx.serialization.Serializable

/**
 * Property names become the JSON field names, so renaming one changes the request body.
 */
@Serializable
data class KeyValueEventDTO(
    val agentId: Long,
    val rolloverIndex: Int,
    val key: String,
    val revision: Int,
    val validFrom: Long,
    val value: String,
    val checksum: Long, // unsigned 32-bit CRC held in a Long
)
