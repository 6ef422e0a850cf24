/*
 * Wraps a Long as a serializable inline identifier whose ordering follows the number, so id 3
 * sorts before id 10.
 */
package com.meldalio.dawn.datapoint

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class DataPointId @InternalDawnApi public constructor(
    @InternalDawnApi
    public val value: Long
) : Comparable<DataPointId> {
    override fun compareTo(other: DataPointId): Int {
        return this.value.compareTo(other.value)
    }
}
