/*
 * Validation helpers that converters call on a decoded response before reading its values. Each
 * one throws RpcCommandException with the response's text when a check fails. expectResponseType
 * and expectArguments return the receiver, so checks can be chained.
 */
package com.meldalio.rpc.commands.converter

import com.meldalio.rpc.api.RpcCommandException
import com.meldalio.rpc.api.commands.ResponseEventType
import com.meldalio.rpc.api.commands.RpcCommandResponse
import com.meldalio.rpc.api.commands.RpcDataArgument

internal fun RpcCommandResponse.expectResponseType(type: ResponseEventType): RpcCommandResponse {
    if (this.eventType != type) {
        throw RpcCommandException("${type.name} expected, but received: $this")
    }
    return this
}

/**
 * Only an ERROR_RESPONSE is checked: it must carry exactly one argument whose integer value is 0.
 * Any other event type passes with no checks at all.
 */
internal fun RpcCommandResponse.expectErrorNoError() {
    if (this.eventType == ResponseEventType.ERROR_RESPONSE) {
        this.expectArguments(1)
        if (this.getArgument(0).asInt() != 0) {
            throw RpcCommandException("Error Code 0 expected, but different error code received: $this")
        }
    }
}

internal fun RpcCommandResponse.getArgument(index: Int): RpcDataArgument {
    // The index must be below the size; for example, index 1 with only one argument fails because
    // 1 <= 1.
    if (this.arguments.size <= index) {
        throw RpcCommandException("Expected argument with index $index, but there are only ${this.arguments.size} arguments: $this")
    }
    return this.arguments[index]
}

internal fun RpcCommandResponse.expectArguments(expectedSize: Int): RpcCommandResponse {
    if (this.arguments.size != expectedSize) {
        throw RpcCommandException("Expected $expectedSize arguments but there are ${this.arguments.size} arguments: $this")
    }
    return this
}
