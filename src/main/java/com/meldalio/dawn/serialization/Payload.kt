/*
 * Wraps the encoded payload text, such as the JSON string built by
 * KotlinxJsonEncodedDataSerializer.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlin.jvm.JvmInline

@JvmInline
@InternalDawnApi
value class Payload(
    val value: String
)
