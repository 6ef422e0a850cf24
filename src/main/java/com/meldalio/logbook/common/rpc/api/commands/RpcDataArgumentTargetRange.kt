/*
 * Argument holding low and high UShort bounds, two bytes each, hence the fixed length 4; equality
 * compares both.
 */
package com.meldalio.logbook.common.rpc.api.commands

data class RpcDataArgumentTargetRange(
    val low: UShort,
    val high: UShort,
) : RpcDataArgument {
    override val typeCode: UShort
        get() = TYPE_CODE
    override val byteLength: Int
        get() = BYTE_LENGTH

    companion object {
        const val TYPE_CODE: UShort = 0x000Eu
        const val BYTE_LENGTH = 4
    }
}
