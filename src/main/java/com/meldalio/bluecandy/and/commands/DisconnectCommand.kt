/*
 * Defines the disconnect request as a two-byte write command with code 0x03 that returns no value,
 * and compares instances by those fields.
 */
package com.meldalio.bluecandy.and.commands

import com.meldalio.bluecandy.and.api.AnDCommand
import com.meldalio.bluecandy.and.api.CommandType

class DisconnectCommand : AnDCommand<Unit>(
	byteLength = 2u,
	type = CommandType.WRITE,
	commandCode = 0x03u,
) {
	/**
	 * Compares the three fields passed to the base constructor instead of object identity.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DisconnectCommand) return false
		if (byteLength != other.byteLength) return false
		if (type != other.type) return false
		return commandCode == other.commandCode
	}

	/**
	 * Uses the same fields as equals, so equal commands hash alike.
	 */
	override fun hashCode(): Int {
		var result = byteLength.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + commandCode.hashCode()
		return result
	}
}
