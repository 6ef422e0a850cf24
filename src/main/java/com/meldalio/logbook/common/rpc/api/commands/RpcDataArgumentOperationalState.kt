/*
 * Argument wrapping a UShort operational-state value; data-class equality compares that value,
 * with fixed type code and byte length.
 */
package com.meldalio.logbook.common.rpc.api.commands

data class RpcDataArgumentOperationalState(
    val value: UShort,
) : RpcDataArgument {
    override val typeCode: UShort
        get() = TYPE_CODE
    override val byteLength: Int
        get() = BYTE_LENGTH

    companion object {
        const val TYPE_CODE: UShort = 0x0010u
        const val BYTE_LENGTH = 2
    }
}
