package com.meldalio.rpc.api.commands

/**
 * @param <TResponse> The type of the response to be returned by this command, e.g. if the response is composed of
 * multiple arguments, it might be a data class containing this data.
 */
abstract class RpcCommand<TResponse>(val commandSubcommandCode: UShort)
