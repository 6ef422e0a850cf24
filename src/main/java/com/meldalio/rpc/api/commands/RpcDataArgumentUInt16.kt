/*
 * Argument carrying one unsigned 16-bit value in two bytes, under type code 0x0003.
 */
package com.meldalio.rpc.api.commands

data class RpcDataArgumentUInt16(val value: UShort) : RpcDataArgument {
	companion object {
		const val byteLength = 2
		const val typeCode: Short = 0x0003
	}

	override val byteLength get() = RpcDataArgumentUInt16.byteLength
	override val typeCode get() = RpcDataArgumentUInt16.typeCode
}
