/*
 * Wraps a byte array as an RPC argument with type code 17; byteLength counts one per element, so a
 * 4-byte array reports 4.
 */
package com.meldalio.rpc.api.commands

data class RpcDataArgumentUInt8Array(
    val value: ByteArray
) : RpcDataArgument {
    override val typeCode: Short get() = Companion.typeCode

    override val byteLength: Int get() = value.size * Byte.SIZE_BYTES

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RpcDataArgumentUInt8Array

        // Compares contents, because array equals only checks identity.
        if (!value.contentEquals(other.value)) return false

        return true
    }

    override fun hashCode(): Int = value.contentHashCode()

    companion object {
        const val typeCode: Short = 17
    }
}
