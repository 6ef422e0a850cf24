package com.meldalio.cgm.common.wear

import kotlinx.coroutines.flow.Flow

/**
 * Queries wear nodes by Capability. Every call except getConnectedFlow takes nearbyOnly. True
 * narrows the result to nearby nodes; false widens it to all connected ones.
 */
interface WearableDetector {

    /**
     * Get a flow of connected and installed wearables with a certain [Capability].
     *
     * @param capability The capability defining what type of wearable to look for.
     * @param nearbyOnly If true, only nearby wearables will be looked for. Otherwise, connected wearables will be used.
     */
    fun getConnectedAndInstalledFlow(capability: Capability, nearbyOnly: Boolean): Flow<Set<WearableInfo.ConnectedAndInstalled>>

    /**
     * Get a flow of connected wearables with a certain [Capability].
     */
    fun getConnectedFlow(capability: Capability): Flow<Set<WearableInfo>>

    /**
     * Get the ids of all wear nodes with the given [capability].
     *
     * @param nearbyOnly If true, ids of nearby nodes will be returned. Otherwise ids of connected nodes will be returned.
     * @return All wear nodes with the [capability] associated.
     */
    suspend fun getNodeIds(capability: Capability, nearbyOnly: Boolean): Set<NodeId>

    /**
     * Check if the node with the given [nodeId] has the given [capability].
     *
     * @param nodeId The id of the node to check.
     * @param capability The capability to check for.
     * @param nearbyOnly If true, only nearby nodes will be checked. Otherwise, connected nodes will be checked.
     */
    suspend fun hasCapability(nodeId: NodeId, capability: Capability, nearbyOnly: Boolean): Boolean
}
