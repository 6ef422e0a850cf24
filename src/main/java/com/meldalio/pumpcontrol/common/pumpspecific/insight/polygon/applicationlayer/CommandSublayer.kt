/*
 * Single entry point for sending a typed command and awaiting its response.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

interface CommandSublayer {
    suspend fun <TRequest : Any, TResponse> send(command: Command<TRequest, TResponse>): TResponse
}
