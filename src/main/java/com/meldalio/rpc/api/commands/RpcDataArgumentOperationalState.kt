/*
 * Argument carrying an operational state as one unsigned 16-bit value in two bytes, under type
 * code 0x0010.
 */
package com.meldalio.rpc.api.commands

data class RpcDataArgumentOperationalState(val value: UShort) : RpcDataArgument {
	companion object {
		const val byteLength = 2
		const val typeCode: Short = 0x0010
	}

	override val byteLength get() = RpcDataArgumentOperationalState.byteLength
	override val typeCode get() = RpcDataArgumentOperationalState.typeCode
}
