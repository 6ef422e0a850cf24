/*
 * Converts between the serializable EncodedDataDTO and the internal EncodedData, with the two
 * functions mirroring each other field by field.
 */
package com.quanoto.rmf.dawn.sync.dto

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.Payload

/**
 * Wraps each raw DTO field in its typed wrapper, in the order code, version, payload.
 */
@InternalDawnApi
public fun EncodedDataDTO.toEncodedData(): EncodedData {
    return EncodedData(
        EncodedTypeCode(code),
        EncodedTypeVersion(version),
        Payload(payload)
    )
}

/**
 * Gives the inverse of toEncodedData for sending data back through sync.
 */
@InternalDawnApi
public fun EncodedData.toEncodedDataDTO(): EncodedDataDTO {
    // Unwrap the inline value classes into the DTO's raw field types
    return EncodedDataDTO(code.value, version.value, payload.value)
}
