/*
 * Common type of every command, each identified by its one-byte opcode.
 */
package com.meldalio.bluecandy.service.rcs.rccp

sealed interface Command {
    val opCode: UByte
}
