/*
 * Wraps one protocol service, identified by id, version and password, that can send commands only
 * while a CommandSublayer is attached. Calls must go onActivate, then send, then onDeactivate.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

@OptIn(ExperimentalUnsignedTypes::class)
open class ApplicationLayerService(
    val id: ServiceId,
    val version: ServiceVersion,
    val password: UByteArray?,
) {

    /**
     * A non-null value is the only activation state.
     */
    private var commandSublayer : CommandSublayer? = null

    val isActivated
        get() = commandSublayer != null

    /**
     * Throws IllegalStateException on a second activation without an intervening deactivate.
     */
    fun onActivate(commandSublayer: CommandSublayer) {
        check(!isActivated) { "service is already activated" }
        this.commandSublayer = commandSublayer
    }

    /**
     * No check here, so deactivating twice does nothing extra.
     */
    fun onDeactivate() {
        commandSublayer = null
    }

    suspend fun <TRequest : Any, TResponse> send(spec: CommandSpec<TRequest, TResponse>, request: TRequest): TResponse {
        // The local copy lets the null check smart-cast and keeps one sublayer for the whole call.
        val commandSublayer = this.commandSublayer
        check(commandSublayer != null) { "service is not activated" }
        return commandSublayer.send(
            Command(spec, request)
        )
    }
}
