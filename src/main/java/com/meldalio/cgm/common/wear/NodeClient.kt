/*
 * Abstracts listing connected nodes and looking up a node's companion package, which may be null.
 */
package com.meldalio.cgm.common.wear

import com.google.android.gms.wearable.Node

interface NodeClient {
	suspend fun getConnectedNodes(): Set<Node>
	suspend fun getCompanionPackageForNode(nodeId: NodeId): String?
}
