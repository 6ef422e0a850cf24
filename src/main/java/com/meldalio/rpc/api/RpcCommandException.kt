/*
 * Exception thrown by RPC command handling, such as a missing converter.
 */
package com.meldalio.rpc.api

class RpcCommandException(message: String) : Exception(message)
