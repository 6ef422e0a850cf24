/*
 * Typed RPC argument that exposes its byte size and numeric type code.
 */
package com.meldalio.rpc.api.commands

interface RpcDataArgument {

	val byteLength: Int
	val typeCode: Short
}
