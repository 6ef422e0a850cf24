/*
 * Short type code that kotlinx can serialize; toString gives the bare number, such as "7" rather
 * than "EncodedTypeCode(value=7)".
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
@InternalDawnApi
value class EncodedTypeCode(val value: Short) {
    override fun toString(): String = value.toString()
}
