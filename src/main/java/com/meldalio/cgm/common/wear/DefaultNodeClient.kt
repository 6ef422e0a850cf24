package com.meldalio.cgm.common.wear

import android.content.Context
import com.google.android.gms.tasks.Tasks
import cd.f_2
import com.google.android.gms.common.GoogleApiAvailability
import fd.i_2
import he.j
import he.k
import ie.d1_2
import ie.h1_2
import com.google.android.gms.tasks.Task

class DefaultNodeClient(
    private val context: Context,
) : NodeClient {

    /**
     * Built once on first use and shared by both queries; lazy's default locking stops concurrent
     * first calls from creating two clients.
     */
    private val clientTask: Task<he.h_2> by lazy { createClientTask(this) }

    override suspend fun getConnectedNodes(): Set<he.g_2> {
        // A failed task yields an empty set rather than an error.
        return clientTask
            .j(::fetchConnectedNodes)
            .fold(::toNodeSet, ::fallbackConnectedNodes)
    }

    override suspend fun getCompanionPackageForNode(nodeId: NodeId): String {
        return clientTask
            .j { nodeClient -> requestCompanionPackage(nodeId.value, nodeClient) }
            .awaitOrElse(::fallbackCompanionPackage)
    }

    companion object {
        /**
         * The unused Throwable lets this serve as the failure callback.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun fallbackConnectedNodes(e: Throwable) = emptySet<he.g_2>()

        @Suppress("UNUSED_PARAMETER")
        private fun fallbackCompanionPackage(e: Throwable) = ""

        // Resolves to the node client once the Wearable API is available on the device.
        private fun createClientTask(client: DefaultNodeClient): Task<he.h_2> {
            val nodeClient = h1_2(client.context, k.a, j.a, f_2.c)
            return GoogleApiAvailability.c(nodeClient)
                .j { Tasks.forResult(nodeClient) }
        }

        private fun requestCompanionPackage(nodeId: String, nodeClient: he.h_2): Task<String> =
            nodeClient
                .d(nodeId)

        // Queries the connected nodes through the node client's API.
        private fun fetchConnectedNodes(nodeClient: he.h_2): Task<List<he.g_2>> {
            // The cast holds because createClientTask always builds this client as an h1_2.
            val apiClient = (nodeClient as h1_2).i
            val request = d1_2(apiClient, 0)
            apiClient.b.b(0, request)
            return i_2.f(request, com.pririmex.digital.e_2(18))
        }

        private fun toNodeSet(nodes: List<he.g_2>) =
            nodes.toSet()
    }
}
