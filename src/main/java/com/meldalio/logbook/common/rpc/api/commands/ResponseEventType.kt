/*
 * Tells whether an RpcCommandResponse carries a command reply or an error.
 */
package com.meldalio.logbook.common.rpc.api.commands

enum class ResponseEventType {
    COMMAND_RESPONSE,
    ERROR_RESPONSE,
}
