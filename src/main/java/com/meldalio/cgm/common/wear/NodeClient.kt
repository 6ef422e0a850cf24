package com.meldalio.cgm.common.wear

import he.g_2

interface NodeClient {
	suspend fun getConnectedNodes(): Set<g_2>
	/**
	 * The result is nullable, so callers must handle a node with no package string.
	 */
	suspend fun getCompanionPackageForNode(nodeId: NodeId): String?
}
