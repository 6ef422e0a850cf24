/*
 * Variable-length argument over a ByteArray, one byte per element.
 */
package com.meldalio.logbook.common.rpc.api.commands

/**
 * # This is antipattern, we must be careful!!!
 */
data class RpcDataArgumentUInt8Array(
    val value: ByteArray,
) : RpcDataArgument {
    override val typeCode: UShort
        get() = TYPE_CODE
    /**
     * Equals the array size, so a 5-byte array reports 5 and an empty one 0.
     */
    override val byteLength: Int
        get() = value.size

    /**
     * Compares contents rather than array references, matching the content-based hash below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this::class.java) return false
        other as RpcDataArgumentUInt8Array
        return value contentEquals other.value
    }

    override fun hashCode(): Int {
        return value.contentHashCode()
    }

    companion object {
        const val TYPE_CODE: UShort = 0x0011u
    }
}
