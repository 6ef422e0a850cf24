/*
 * Widens a UByte opcode into a ServerOpCodeEntry: request entries get isServerOnly false, and
 * response entries get true.
 */
@file:JvmName("ServerOpCodeEntryKt")

package com.meldalio.bluecandy.service.acs.server

public fun UByte.toRequestEntry(): ServerOpCodeEntry =
    ServerOpCodeEntry(opCode = toUShort(), isServerOnly = false)

public fun UByte.toResponseEntry(): ServerOpCodeEntry =
    ServerOpCodeEntry(opCode = toUShort(), isServerOnly = true)
