/*
 * Maps each RpcCommand class to its registered CommandDataConverter, so add must register a
 * converter before get can find it.
 */
package com.meldalio.rpc.api.commands

import com.meldalio.rpc.api.RpcCommandException
import kotlin.reflect.KClass

class RpcCommandConverterFactory {

	private val commandDataConverters = HashMap<KClass<*>, CommandDataConverter<*>>()

	fun <TCommand : RpcCommand<TResponse>, TResponse> add(
		command: KClass<TCommand>,
		commandDataConverter: CommandDataConverter<TResponse>
	) {
		// Adding the same class again throws instead of replacing its converter.
		if (commandDataConverters.containsKey(command)) {
			throw IllegalArgumentException("CommandDataConverter for type $command was already added.")
		}
		commandDataConverters[command] = commandDataConverter
	}

	@Suppress("UNCHECKED_CAST")
	fun <TCommand : RpcCommand<TResponse>, TResponse> get(valueType: KClass<TCommand>): CommandDataConverter<TResponse> {
		// A class with no converter makes the message block throw RpcCommandException.
		val converter = requireNotNull(commandDataConverters[valueType]) {
			throw RpcCommandException("No CommandDataConverter found for type $valueType")
		}
		// This unchecked cast holds because add always pairs each class with a converter of the
		// matching response type.
		return converter as CommandDataConverter<TResponse>
	}
}
