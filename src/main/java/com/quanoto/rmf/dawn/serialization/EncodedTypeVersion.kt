/*
 * Wraps an unsigned byte version number that can be ordered.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlin.jvm.JvmInline

@JvmInline
@InternalDawnApi
public value class EncodedTypeVersion(
    val value: UByte
) : Comparable<EncodedTypeVersion> {
    /**
     * Comparison uses the unsigned value, so version 200 ranks above 100 even though its signed
     * byte form would be negative.
     */
    override fun compareTo(other: EncodedTypeVersion): Int =
        value.compareTo(other.value)
}

@InternalDawnApi
fun EncodedTypeVersion.toInt(): Int = value.toInt()
