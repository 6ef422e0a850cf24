package com.meldalio.safety.freight

import kotlin.random.Random

/**
 * A hash is an integer.
 * It can be created from an object using `Hash.of` or randomly using `Hash.random`.
 * Hash can be used to check if two objects are equals.
 */
class Hash private constructor(private val value: Int) {

    companion object {

        /**
         * Equal hashCodes give equal hashes, so distinct objects can collide.
         */
        fun of(obj: Any) = Hash(obj.hashCode())

        internal fun ofInt(hashValue: Int): Hash = Hash(hashValue)

        fun random() = Hash(Random.nextInt())

        private const val TOSTRING_RADIX = 16
        /**
         * Used in cumulate: with this 5 and other 2, (2+1)*17+5 = 56, swapped (5+1)*17+2 = 104.
         * The +1 keeps an other of 0 from leaving the value unchanged. Overflow wraps silently.
         */
        private const val CUMULATE_PRIME = 17
    }

    /**
     * Cumulates two hashes in a non commutative way.
     * This operation allows to cumulate an ordered sequence of items into a final hash.
     * The cumulated hash can be used to verify that two cumulated sequence are identical.
     */
    fun cumulate(other: Hash): Hash {
        // We cannot simply do a XOR since it would be commutative,
        // that is to say cumulating A + B and B + A would give an identical result.
        return Hash((other.value + 1) * CUMULATE_PRIME + value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another Hash can be equal.
        if (javaClass != other?.javaClass) return false

        other as Hash

        if (value != other.value) return false
        return true
    }

    /**
     * Returns value, so equal hashes always share a hashCode.
     */
    override fun hashCode() = value

    /**
     * Obtain a hash value that is different from this one
     */
    fun otherValue(): Hash = Hash(value + 1)

    override fun toString(): String {
        // toUInt shows negative values unsigned, e.g. -1 prints ffffffff.
        return "Hash(${value.toUInt().toString(TOSTRING_RADIX)})"
    }
}
