/*
 * Wraps a Short type code, and toString prints just the number, e.g. 7 becomes "7".
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
@InternalDawnApi
public value class EncodedTypeCode(
    val value: Short
) {
    override fun toString(): String = value.toString()
}
