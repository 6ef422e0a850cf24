/*
 * Tells whether an RPC response carries command results or an error.
 */
package com.meldalio.rpc.api.commands

enum class ResponseEventType {
	COMMAND_RESPONSE,
	ERROR_RESPONSE
}
