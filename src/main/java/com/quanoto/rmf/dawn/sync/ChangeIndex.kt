/*
 * Serializable ordered counter wrapping a Long; UNSYNCED is zero and inc returns a new index one
 * higher.
 */
package com.quanoto.rmf.dawn.sync

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
public value class ChangeIndex(
    val value: Long
) : Comparable<ChangeIndex> {
    
    public companion object {
        public val UNSYNCED: ChangeIndex = ChangeIndex(value = 0)
    }
    
    public fun inc(): ChangeIndex {
        // Past Long.MAX_VALUE this wraps to Long.MIN_VALUE.
        return ChangeIndex(value = value + 1)
    }
    
    override fun compareTo(other: ChangeIndex): Int {
        return value.compareTo(other = other.value)
    }
}
