/*
 * Implements CapabilityClient over the Play Services Wearable capability API. A lazily created
 * task checks API availability and then resolves to the platform client; each operation chains
 * onto it with onSuccessTask, so no request runs unless the check succeeded. Lookups map failure
 * to an empty set, registration ends in awaitOrIgnore, and removal is not awaited.
 */
package com.meldalio.cgm.common.wear

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wearable.CapabilityClient.OnCapabilityChangedListener
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.tasks.Task

internal class DefaultCapabilityClient(private val context: Context) : CapabilityClient {
    /**
     * Built on first use and reused; a completed Task keeps its outcome, so a failed availability
     * check makes every later call on this instance fail.
     */
    private val clientTask by lazy { context.createClientTask() }

    override suspend fun getNodes(capability: Capability, filter: Boolean): Set<Node> {
        // On any failure, in the check or the lookup, nodesOnFailure yields an empty set, the same
        // as finding no nodes.
        return clientTask.onSuccessTask { getNodesTask(filter, capability, it!!) }.fold(::nodesFromResult, ::nodesOnFailure)
    }

    override suspend fun addListener(listener: OnCapabilityChangedListener, capability: Capability) {
        clientTask
            .onSuccessTask { addListenerTask(listener, capability, it!!) }
            .awaitOrIgnore()
    }

    override fun removeListenerAsync(listener: OnCapabilityChangedListener) {
        // The returned Task is dropped, so callers never learn whether removal succeeded.
        clientTask
            .onSuccessTask { removeListenerTask(listener, it!!) }
    }

    internal companion object {
        private fun Context.createClientTask(): Task<com.google.android.gms.wearable.CapabilityClient> {
            val client = Wearable.getCapabilityClient(this)
            // checkApiAvailability completes with a Void result; onSuccessTask swaps it for the
            // client so later steps receive the client itself.
            return GoogleApiAvailability.getInstance().checkApiAvailability(client).onSuccessTask { clientTaskFromVoid(client, it) }
        }

        private fun clientTaskFromVoid(client: com.google.android.gms.wearable.CapabilityClient, void: Void?) =
            Tasks.forResult(client)

        // Registers the listener for capability changes on the given capability path; the client
        // gives the capability name the leading "/" of a URI path ("meldalio_mobile_app" becomes
        // "/meldalio_mobile_app") and matches that path literally.
        private fun addListenerTask(
            listener: OnCapabilityChangedListener,
            capability: Capability,
            client: com.google.android.gms.wearable.CapabilityClient,
        ): Task<Void> = client.addListener(listener, capability.name)

        // The request takes the filter as the integer 0 or 1 (FILTER_ALL or FILTER_REACHABLE).
        private fun getNodesTask(
            filter: Boolean,
            capability: Capability,
            client: com.google.android.gms.wearable.CapabilityClient,
        ): Task<CapabilityInfo> = client.getCapability(capability.name, if (filter) 1 else 0)

        private fun nodesFromResult(result: CapabilityInfo): Set<Node> = result.nodes

        private fun nodesOnFailure(throwable: Throwable): Set<Node> = setOf()

        private fun removeListenerTask(
            listener: OnCapabilityChangedListener,
            client: com.google.android.gms.wearable.CapabilityClient,
        ): Task<Boolean> = client.removeListener(listener)
    }
}
