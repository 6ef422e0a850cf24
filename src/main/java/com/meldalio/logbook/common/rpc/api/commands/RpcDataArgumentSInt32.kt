/*
 * Signed 32-bit argument wrapping an Int, so its fixed byte length is 4 and equality compares the
 * value.
 */
package com.meldalio.logbook.common.rpc.api.commands

data class RpcDataArgumentSInt32(
    val value: Int,
) : RpcDataArgument {

    override val typeCode: UShort
        get() = TYPE_CODE
    override val byteLength: Int
        get() = BYTE_LENGTH

    companion object {
        const val TYPE_CODE: UShort = 0x001Cu
        const val BYTE_LENGTH = 4
    }
}
