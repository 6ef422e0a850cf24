/*
 * Unsigned 16-bit argument wrapping a UShort; fixed 2-byte length and value equality come from the
 * data class.
 */
package com.meldalio.logbook.common.rpc.api.commands

data class RpcDataArgumentUInt16(
    val value: UShort,
) : RpcDataArgument {
    override val typeCode: UShort
        get() = TYPE_CODE
    override val byteLength: Int
        get() = BYTE_LENGTH

    companion object {
        const val TYPE_CODE: UShort = 0x0003u
        const val BYTE_LENGTH = 2
    }
}
