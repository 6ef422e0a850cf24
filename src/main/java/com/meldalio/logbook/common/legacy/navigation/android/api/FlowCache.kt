/*
 * Maps flow UUIDs to registered flows and hands out each flow's registries and event observer or
 * publisher from its context; a flow must be registered before these lookups and released
 * afterwards.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import java.util.UUID

public class FlowCache {
	private val flowCache: MutableMap<UUID, Flow?> = mutableMapOf()

	/**
	 * Throws IllegalStateException with a registration hint when the UUID has no stored flow.
	 */
	private fun getFlow(uuid: UUID): Flow =
			checkNotNull(flowCache[uuid]) {
				"Unknown flow with uuid: $uuid! Have you registered the flow within FlowCache?"
			}

	fun getFlowCallbackRegistry(uuid: UUID): FlowCallbackRegistry =
			getFlow(uuid).flowContext.flowCallbackRegistry

	fun getFlowEventObserver(uuid: UUID): NavigationFlowEventObserver =
			getFlow(uuid).flowContext.navigationFlowEventObserver

	fun getFlowEventPublisher(uuid: UUID): NavigationFlowEventPublisher =
			getFlow(uuid).flowContext.navigationFlowEventPublisher

	fun getFlowResRegistry(uuid: UUID): FlowResRegistry =
			getFlow(uuid).flowContext.flowResRegistry

	fun hasFlowRegistered(uuid: UUID): Boolean = flowCache.containsKey(uuid)

	/**
	 * Registering a flow whose UUID is already present replaces the earlier flow.
	 */
	fun register(flow: Flow) {
		flowCache[flow.uuid] = flow
	}

	fun releaseFlow(uuid: UUID) {
		flowCache[uuid] = null
		flowCache.remove(uuid)
	}
}
