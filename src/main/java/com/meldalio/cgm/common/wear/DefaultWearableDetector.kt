/*
 * Reports which wearable nodes are connected and which of them also advertise a given capability.
 * The capability flow sends the current node set once, then sends a new set on each capability
 * change until collection stops. The connected flow polls every ten seconds instead. On each poll
 * it marks a connected node as installed when its id is among the reachable nodes that have the
 * capability, and as connected-only otherwise.
 */
package com.meldalio.cgm.common.wear

import com.google.android.gms.wearable.CapabilityClient.OnCapabilityChangedListener
import com.google.android.gms.wearable.Node
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive

class DefaultWearableDetector(
	private val capabilityClient: CapabilityClient,
	private val nodeClient: NodeClient,
) : WearableDetector {

	private fun Node.toConnectedOnly(capability: Capability) =
		WearableInfo.ConnectedOnly(
			nodeId = this.nodeId,
			displayName = displayName,
			isNearby = isNearby,
			capability = capability,
		)

	private fun Node.toConnectedAndInstalled(capability: Capability) =
		WearableInfo.ConnectedAndInstalled(
			nodeId = this.nodeId,
			displayName = displayName,
			isNearby = isNearby,
			capability = capability,
		)

	override fun getConnectedAndInstalledFlow(
		capability: Capability,
		onlyReachable: Boolean,
	): Flow<Set<WearableInfo.ConnectedAndInstalled>> =
		channelFlow {
			// Sends a first snapshot so collectors get a value before any change event arrives;
			// trySend drops the value rather than suspending if the channel buffer is full.
			trySend(
				capabilityClient.getNodes(capability, onlyReachable)
					.toConnectedAndInstalled(capability)
			)
			// Emits the updated node set whenever the capability changes
			val listener = OnCapabilityChangedListener { info ->
				trySend(info.nodes.toConnectedAndInstalled(capability))
			}
			capabilityClient.addListener(listener, capability)
			// Keeps the flow open until the collector cancels, then unregisters the listener.
			awaitClose { capabilityClient.removeListenerAsync(listener) }
		}

	override fun getConnectedFlow(
		capability: Capability,
	): Flow<Set<WearableInfo>> =
		channelFlow {
			// Polls the connected nodes periodically
			while (isActive) {
				val nodes = nodeClient.getConnectedNodes()
				// Only reachable capability holders count, so a connected node that is not
				// reachable for the capability is reported as connected-only.
				val acceptedNodeIds = getNodeIds(
					capability = capability,
					onlyReachable = true,
				)
				val result = nodes.map { node ->
					val nodeId = node.nodeId
					// Example: connected nodes A and B with capability ids {A} give A as
					// ConnectedAndInstalled and B as ConnectedOnly.
					if (nodeId in acceptedNodeIds) {
						node.toConnectedAndInstalled(capability)
					} else {
						node.toConnectedOnly(capability)
					}
				}.toSet()
				trySend(result)

				delay(UPDATE_NODE_DELAY_MS)
			}
		}

	override suspend fun getNodeIds(
		capability: Capability,
		onlyReachable: Boolean,
	): Set<NodeId> =
		capabilityClient.getNodes(capability, onlyReachable)
			.map { node -> node.nodeId }
			.toSet()

	/**
	 * Returns false when no node has the capability, because any on an empty set is false.
	 */
	override suspend fun hasCapability(
		nodeId: NodeId,
		capability: Capability,
		onlyReachable: Boolean,
	): Boolean =
		capabilityClient.getNodes(capability, onlyReachable)
			.any { node -> node.nodeId == nodeId }

	private fun Set<Node>.toConnectedAndInstalled(
		capability: Capability,
	): Set<WearableInfo.ConnectedAndInstalled> = this.map { it.toConnectedAndInstalled(capability) }.toSet()

	companion object {
		// Ten seconds between polls in getConnectedFlow.
		private const val UPDATE_NODE_DELAY_MS = 10000L
	}
}
