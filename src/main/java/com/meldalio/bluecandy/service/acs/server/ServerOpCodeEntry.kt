/*
 * Holds an opcode widened to UShort with a flag saying whether it is server-only.
 */
package com.meldalio.bluecandy.service.acs.server

public data class ServerOpCodeEntry(
    public val opCode: UShort,
    public val isServerOnly: Boolean
) {
    public override fun toString(): String = "ServerOpCodeEntry(opCode=$opCode, isServerOnly=$isServerOnly)"
}
