/*
 * Converts between the serializable EncodedDataDTO and EncodedData, mapping code, version and
 * payload field by field.
 */
package com.meldalio.dawn.sync.dto

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.Payload

/**
 * Wraps each raw field in its typed counterpart.
 */
@InternalDawnApi
fun EncodedDataDTO.toEncodedData() = EncodedData(
    code = EncodedTypeCode(code),
    version = EncodedTypeVersion(version),
    payload = Payload(payload)
)

/**
 * Unwraps each typed field through its value property.
 */
@InternalDawnApi
fun EncodedData.toEncodedDataDTO() = EncodedDataDTO(
    code = code.value,
    version = version.value,
    payload = payload.value
)
