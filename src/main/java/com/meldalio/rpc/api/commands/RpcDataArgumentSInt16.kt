/*
 * Argument carrying one signed 16-bit value in two bytes, under type code 0x0002.
 */
package com.meldalio.rpc.api.commands

data class RpcDataArgumentSInt16(val value: Short) : RpcDataArgument {
	companion object {
		const val byteLength = 2
		const val typeCode: Short = 0x0002
	}

	override val byteLength get() = RpcDataArgumentSInt16.byteLength
	override val typeCode get() = RpcDataArgumentSInt16.typeCode
}
