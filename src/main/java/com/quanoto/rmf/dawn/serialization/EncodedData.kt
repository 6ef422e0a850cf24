/*
 * Bundles a type code and format version with the encoded payload they describe.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
public data class EncodedData(
    val code: EncodedTypeCode,
    val version: EncodedTypeVersion,
    val payload: Payload
)
