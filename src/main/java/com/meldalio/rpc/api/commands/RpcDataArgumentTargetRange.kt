/*
 * Argument carrying low and high unsigned 16-bit bounds, four bytes in all, under type code
 * 0x000E.
 */
package com.meldalio.rpc.api.commands

data class RpcDataArgumentTargetRange(val low: UShort, val high: UShort) : RpcDataArgument {
	companion object {
		const val byteLength = 4
		const val typeCode: Short = 0x000E
	}

	override val byteLength get() = RpcDataArgumentTargetRange.byteLength
	override val typeCode get() = RpcDataArgumentTargetRange.typeCode
}
