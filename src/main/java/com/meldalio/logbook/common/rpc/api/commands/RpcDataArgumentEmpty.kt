/*
 * Stateless argument with no value; all instances share the same constants.
 */
package com.meldalio.logbook.common.rpc.api.commands

class RpcDataArgumentEmpty : RpcDataArgument {
    override val typeCode: UShort
        get() = TYPE_CODE
    override val byteLength: Int
        get() = BYTE_LENGTH

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact class matters, so any two instances are equal.
        if (other?.javaClass != this::class.java) return false
        return true
    }

    /**
     * Yields 1 for every instance, consistent with equals above.
     */
    override fun hashCode(): Int = typeCode.toInt() and 0xFFFF

    override fun toString(): String {
        return "RpcDataArgumentEmpty"
    }

    companion object {
        const val TYPE_CODE: UShort = 0x0001u
        const val BYTE_LENGTH = 2
    }
}
