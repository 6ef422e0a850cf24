package com.meldalio.bluecandy.service.deviceinfo.systemid

import kotlinx.serialization.Serializable

/**
 * Organizationally Unique Identifier is 3 byte and manufacturerId is 5 byte.
 */
@Serializable
public data class SystemId(
    val oui: UInt,
    val manufacturerId: ULong,
)
