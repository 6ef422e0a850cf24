/*
 * Argument with no value, told apart only by its type code.
 */
package com.meldalio.rpc.api.commands

class RpcDataArgumentEmpty : RpcDataArgument {
	companion object {
		const val byteLength = 2
		const val typeCode: Short = 0x0001
	}

	override val byteLength get() = RpcDataArgumentEmpty.byteLength
	override val typeCode get() = RpcDataArgumentEmpty.typeCode

	/**
	 * Every instance hashes to the type code read as unsigned, which is 1 here.
	 */
	override fun hashCode(): Int = typeCode.toInt() and 0xFFFF

	override operator fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The class holds no state, so any two instances compare equal.
		if (javaClass != other?.javaClass) return false

		return true
	}

	override fun toString(): String {
		return this::class.java.simpleName
	}
}
