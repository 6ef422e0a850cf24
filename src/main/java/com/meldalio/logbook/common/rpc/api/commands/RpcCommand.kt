/*
 * Base for commands, holding their code; TResponse pairs each command with its converter's result
 * type.
 */
package com.meldalio.logbook.common.rpc.api.commands

abstract class RpcCommand<TResponse>(
    val commandSubcommandCode: UShort,
)
