/*
 * Registry from command class to CommandDataConverter: register each converter once with add, then
 * fetch it with get, whose bounds keep command and converter result types matched.
 */
package com.meldalio.logbook.common.rpc.api.commands

import com.meldalio.logbook.common.rpc.api.RpcCommandException
import kotlin.reflect.KClass

class RpcCommandConverterFactory {

    private val commandDataConverters = HashMap<KClass<*>, CommandDataConverter<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <TCommand : RpcCommand<TResponse>, TResponse> add(
        command: KClass<TCommand>,
        commandDataConverter: CommandDataConverter<TResponse>,
    ) {
        // Registering the same class twice throws IllegalArgumentException instead of replacing
        // the earlier converter.
        require(!commandDataConverters.contains(command)) { "CommandDataConverter for type $command was already added." }
        commandDataConverters[command] = commandDataConverter
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(RpcCommandException::class)
    fun <TCommand : RpcCommand<TResponse>, TResponse> get(valueType: KClass<TCommand>): CommandDataConverter<TResponse> {
        // Matches the exact class only; an unregistered class throws RpcCommandException.
        val commandConverter = commandDataConverters[valueType]
            ?: throw RpcCommandException("No CommandDataConverter found for type $valueType")
        return commandConverter as CommandDataConverter<TResponse>
    }
}
