/*
 * Validation helpers that command converters call on a decoded RpcCommandResponse before reading
 * values. Each failed check throws RpcCommandException with the whole response in its message. The
 * type and argument-count checks return the same response, so they can be chained.
 */
package com.meldalio.logbook.common.rpc.commands.converter

import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.commands.ResponseEventType
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandResponse
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgument

fun RpcCommandResponse.expectResponseType(type: ResponseEventType): RpcCommandResponse {
    if (this.eventType != type) {
        throw RpcCommandException("${type.name} expected, but received: $this")
    }
    return this
}

/**
 * Requires an exact count, so a response with more arguments fails just as one with fewer does.
 */
internal fun RpcCommandResponse.expectArguments(expectedSize: Int): RpcCommandResponse {
    if (this.arguments.size != expectedSize) {
        throw RpcCommandException("Expected $expectedSize arguments but there are ${arguments.size} arguments: $this")
    }
    return this
}

/**
 * Any non-error response passes with no checks. An error response must carry exactly one argument,
 * and its value must be 0.
 */
fun RpcCommandResponse.expectErrorNoError() {
    if (this.eventType == ResponseEventType.ERROR_RESPONSE) {
        this.expectArguments(1)
        val responseCode = this.getArgument(0).asInt()
        if (responseCode != 0) {
            throw RpcCommandException("Error Code 0 expected, but different error code received: $this")
        }
    }
}

internal fun RpcCommandResponse.getArgument(index: Int): RpcDataArgument {
    if (arguments.size <= index) {
        throw RpcCommandException("Expected argument with index $index, but there are only ${arguments.size} arguments: $this")
    }
    return arguments[index]
}
