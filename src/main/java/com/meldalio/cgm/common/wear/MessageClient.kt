/*
 * Declares a suspending request to a node with a path and payload that returns the reply bytes.
 */
package com.meldalio.cgm.common.wear

interface MessageClient {
	suspend fun sendRequest(
		nodeId: NodeId,
		path: String,
		data: ByteArray,
	): ByteArray
}
