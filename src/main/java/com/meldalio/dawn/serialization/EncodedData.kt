/*
 * Bundles a type code, a format version and the encoded payload text for one value.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
data class EncodedData(
    val code: EncodedTypeCode,
    val version: EncodedTypeVersion,
    val payload: Payload
)
