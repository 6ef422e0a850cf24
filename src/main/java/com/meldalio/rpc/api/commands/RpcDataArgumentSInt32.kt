/*
 * Argument carrying one signed 32-bit value in four bytes, under type code 0x001C.
 */
package com.meldalio.rpc.api.commands

data class RpcDataArgumentSInt32(val value: Int) : RpcDataArgument {
	companion object {
		const val byteLength = 4
		const val typeCode: Short = 0x001C
	}

	override val byteLength get() = RpcDataArgumentSInt32.byteLength
	override val typeCode get() = RpcDataArgumentSInt32.typeCode
}
