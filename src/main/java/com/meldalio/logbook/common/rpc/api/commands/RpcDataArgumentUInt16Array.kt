/*
 * Variable-length argument over a UShortArray.
 */
package com.meldalio.logbook.common.rpc.api.commands

/**
 * # This is antipattern, we must be careful!!!
 */
data class RpcDataArgumentUInt16Array(
    val value: UShortArray,
) : RpcDataArgument {
    override val typeCode: UShort
        get() = TYPE_CODE
    /**
     * Two bytes per element: three elements give 6, and an empty array gives 0.
     */
    override val byteLength: Int
        get() = value.size * 2

    /**
     * Generated data-class equality would compare array references, so contents are compared here
     * and hashed the same way below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this::class.java) return false
        other as RpcDataArgumentUInt16Array
        return value contentEquals other.value
    }

    override fun hashCode(): Int {
        return value.contentHashCode()
    }

    companion object {
        const val TYPE_CODE: UShort = 0x0004u
    }
}
