/*
 * Argument carrying an unsigned 16-bit array of any length.
 */
package com.meldalio.rpc.api.commands

data class RpcDataArgumentUInt16Array(val value: UShortArray) : RpcDataArgument {
	companion object {
		const val typeCode: Short = 0x0004
	}

	/**
	 * Each element takes two bytes, so three elements give 6 and an empty array gives 0.
	 */
	override val byteLength: Int
		get() = value.size * 2

	override val typeCode get() = RpcDataArgumentUInt16Array.typeCode

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as RpcDataArgumentUInt16Array

		// Arrays compare by reference, so this compares their contents, and hashCode does the
		// same.
		if (!value.contentEquals(other.value)) return false

		return true
	}

	override fun hashCode(): Int {
		return value.contentHashCode()
	}
}
