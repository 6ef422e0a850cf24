/*
 * Sealed root of control point messages, each with opcode and requirements.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command

sealed interface Command {
    val opCode: UByte
    val opCodeRequirements: Set<OpCodeRequirement>
}
