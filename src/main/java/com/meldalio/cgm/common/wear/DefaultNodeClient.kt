/*
 * Looks up connected Wear OS nodes and a node's companion package through the Play services node
 * client, suspending until each lookup finishes. Both lookups chain onto one shared client task,
 * so the availability check gates every query, and failures become empty results.
 */
package com.meldalio.cgm.common.wear

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.tasks.Task

class DefaultNodeClient(
    private val context: Context,
) : NodeClient {

    /**
     * Built on first use and then reused by both lookups. A failed availability check therefore
     * stays failed for this instance's lifetime.
     */
    private val clientTask: Task<com.google.android.gms.wearable.NodeClient> by lazy { createClientTask(this) }

    override suspend fun getConnectedNodes(): Set<Node> {
        // A failed client task skips the query and reaches the fallback, which yields an empty
        // set; toNodeSet also collapses duplicate nodes.
        return clientTask
            .onSuccessTask { fetchConnectedNodes(it!!) }
            .fold(::toNodeSet, ::fallbackConnectedNodes)
    }

    override suspend fun getCompanionPackageForNode(nodeId: NodeId): String {
        // On failure the result is an empty string, which callers cannot tell apart from an empty
        // package name.
        return clientTask
            .onSuccessTask { nodeClient -> requestCompanionPackage(nodeId.nodeId, nodeClient!!) }
            .awaitOrElse(::fallbackCompanionPackage)
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        private fun fallbackConnectedNodes(e: Throwable) = emptySet<Node>()

        @Suppress("UNUSED_PARAMETER")
        private fun fallbackCompanionPackage(e: Throwable) = ""

        // Resolves to the node client once the Wearable API is available on the device.
        private fun createClientTask(client: DefaultNodeClient): Task<com.google.android.gms.wearable.NodeClient> {
            val nodeClient = Wearable.getNodeClient(client.context)
            // A failed check fails this task, so the query steps chained after it never run.
            return GoogleApiAvailability.getInstance().checkApiAvailability(nodeClient)
                .onSuccessTask { Tasks.forResult(nodeClient) }
        }

        private fun requestCompanionPackage(nodeId: String, nodeClient: com.google.android.gms.wearable.NodeClient): Task<String> =
            nodeClient
                .getCompanionPackageForNode(nodeId)

        // Queries the connected nodes through the node client's API.
        private fun fetchConnectedNodes(nodeClient: com.google.android.gms.wearable.NodeClient): Task<List<Node>> =
            nodeClient.connectedNodes

        private fun toNodeSet(nodes: List<Node>) =
            nodes.toSet()
    }
}
