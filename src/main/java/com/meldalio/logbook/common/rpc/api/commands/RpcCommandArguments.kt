/*
 * The command code plus its ordered argument list, as produced by
 * CommandDataConverter.convertCommand.
 */
package com.meldalio.logbook.common.rpc.api.commands

data class RpcCommandArguments(
    val commandSubcommand: UShort,
    val arguments: List<RpcDataArgument>,
)
