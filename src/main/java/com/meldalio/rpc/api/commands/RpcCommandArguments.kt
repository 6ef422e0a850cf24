/*
 * Pairs a command-subcommand code with the typed arguments to send.
 */
package com.meldalio.rpc.api.commands

data class RpcCommandArguments(val commandSubcommand: UShort, val arguments: List<RpcDataArgument>) {
}
