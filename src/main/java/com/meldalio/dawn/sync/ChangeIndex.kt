/*
 * Wraps a Long as a serializable counter ordered by its value; inc adds one.
 */
package com.meldalio.dawn.sync

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ChangeIndex(val value: Long): Comparable<ChangeIndex> {

    operator fun inc() : ChangeIndex = ChangeIndex(value + 1)
    override operator fun compareTo(other: ChangeIndex): Int = value.compareTo(other.value)

    companion object {
        // Counter zero; incrementing it yields ChangeIndex(1).
        val UNSYNCED = ChangeIndex(0)
    }
}
