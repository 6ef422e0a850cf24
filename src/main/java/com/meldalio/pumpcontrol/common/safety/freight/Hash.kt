/*
 * Int values are chained so that the result of folding hashes depends on their order.
 */
package com.meldalio.pumpcontrol.common.safety.freight

import kotlin.random.Random

/**
 * Integer hash that can be cumulated with other hashes to chain a history of items.
 */
class Hash private constructor(
    private val value: Int
) {

    /**
     * For example, 3 cumulate 2 gives (2+1)*17+3 = 54. Because of the +1, a zero hash still
     * changes the result, and the Int arithmetic wraps silently on overflow.
     */
    fun cumulate(other: Hash): Hash =
        Hash((other.value + 1) * CUMULATE_PRIME + value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Hash

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value
    }

    /**
     * The result never equals this hash, since adding one wraps from Int.MAX_VALUE to
     * Int.MIN_VALUE.
     */
    fun otherValue() =
        Hash(value + 1)

    /**
     * Printed as unsigned hex, so negative values show without a sign.
     */
    override fun toString(): String = "Hash(${value.toUInt().toString(TOSTRING_RADIX)})"

    companion object {
        private const val CUMULATE_PRIME = 17
        private const val TOSTRING_RADIX = 16

        fun of(obj: Any) = Hash(obj.hashCode())

        internal fun ofInt(hashValue: Int) = Hash(hashValue)

        fun random() = Hash(Random.nextInt())
    }
}
