package com.meldalio.rpc.api.commands

/**
 * @param <TResponse> The type of the response to be returned by this command, e.g. if the response is composed of
 * multiple arguments, it might be a data class containing this data.
 */
interface CommandDataConverter<TResponse> {

	/**
	 * Maps a typed command to its code and arguments; convertResponse maps back to TResponse.
	 */
	fun convertCommand(command: RpcCommand<TResponse>): RpcCommandArguments

	fun convertResponse(response: RpcCommandResponse): TResponse
}
