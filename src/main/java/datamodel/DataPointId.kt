/*
 * Inline, serializable wrapper around a Long id, ordered by its numeric value.
 */
package datamodel

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class DataPointId(
    val value: Long
) : Comparable<DataPointId> {

    override fun compareTo(
        other: DataPointId
    ): Int {
        val otherValue = other.value
        return value.compareTo(otherValue)
    }
}
