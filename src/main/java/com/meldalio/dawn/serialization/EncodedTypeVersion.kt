/*
 * Unsigned byte version, from 0 to 255, ordered by its numeric value.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlin.jvm.JvmInline

@JvmInline
@InternalDawnApi
value class EncodedTypeVersion(val value: UByte) : Comparable<EncodedTypeVersion> {
    /**
     * The unsigned comparison keeps 200 above 100, while a signed byte would read 200 as -56.
     */
    override fun compareTo(other: EncodedTypeVersion): Int =
        value.compareTo(other.value)
}
