package com.meldalio.integralversionedstorage.internal.model

import java.time.Instant

/**
 * Key, serialized value and the instant it is valid from.
 */
data class KeyValueSnapshot @OptIn(ExperimentalUnsignedTypes::class) constructor(
    val key: KeyIdentity,
    val value: UByteArray,
    val validFrom: Instant
) {
    // The value is compared by its content, not by array reference
    @OptIn(ExperimentalUnsignedTypes::class)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KeyValueSnapshot

        if (key != other.key) return false
        if (!value.contentEquals(other.value)) return false
        if (validFrom != other.validFrom) return false

        return true
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    override fun hashCode(): Int {
        var result = key.hashCode()
        // Uses contentHashCode to match contentEquals in equals; an array's default hash depends
        // on its reference.
        result = 31 * result + value.contentHashCode()
        result = 31 * result + validFrom.hashCode()
        return result
    }
}
