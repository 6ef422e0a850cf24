/*
 * Signed 16-bit argument; its fixed 2-byte length matches the Short it wraps, and equality
 * compares that value.
 */
package com.meldalio.logbook.common.rpc.api.commands

data class RpcDataArgumentSInt16(
    val value: Short,
) : RpcDataArgument {
    override val typeCode: UShort
        get() = TYPE_CODE
    override val byteLength: Int
        get() = BYTE_LENGTH

    companion object {
        const val TYPE_CODE: UShort = 0x0002u
        const val BYTE_LENGTH = 2
    }
}
