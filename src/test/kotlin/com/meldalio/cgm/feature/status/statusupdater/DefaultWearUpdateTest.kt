/*
 * Wires DefaultWearUpdate to a DefaultWearableDetector over in-memory fakes, then reads the first
 * availability value or calls update. The capability fake returns a fixed node set and records
 * each query. The data fake records each put. The node fake reports nothing, so availability here
 * depends only on the capability query.
 */
package com.meldalio.cgm.feature.status.statusupdater

import com.google.android.gms.wearable.CapabilityClient.OnCapabilityChangedListener
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.Node
import com.meldalio.cgm.common.wear.Capability
import com.meldalio.cgm.common.wear.CapabilityClient
import com.meldalio.cgm.common.wear.DataClient
import com.meldalio.cgm.common.wear.DefaultWearableDetector
import com.meldalio.cgm.common.wear.NodeClient
import com.meldalio.cgm.common.wear.NodeId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The wear update through the wearable detector: a watch counts as available when a reachable node
 * has the wearable app's capability, and each state goes to the data layer under "/value".
 */
class DefaultWearUpdateTest {

    /**
     * Every fake node reports itself as nearby.
     */
    private class FakeNode(private val id: String) : Node {
        override fun getDisplayName() = "Watch $id"
        override fun getId() = id
        override fun isNearby() = true
    }

    /**
     * Returns the same nodes for every query, whatever the filter, and records each capability and
     * filter pair asked for.
     */
    private class FakeCapabilityClient(private val nodes: Set<Node>) : CapabilityClient {
        val requests = mutableListOf<Pair<Capability, Boolean>>()

        override suspend fun getNodes(capability: Capability, filter: Boolean): Set<Node> {
            requests += capability to filter
            return nodes
        }

        override suspend fun addListener(listener: OnCapabilityChangedListener, capabilityName: Capability) = Unit

        override fun removeListenerAsync(listener: OnCapabilityChangedListener) = Unit
    }

    /**
     * No connected nodes and no companion package, so the node client can't make a watch count as
     * available.
     */
    private class FakeNodeClient : NodeClient {
        override suspend fun getConnectedNodes(): Set<Node> = emptySet()
        override suspend fun getCompanionPackageForNode(nodeId: NodeId): String? = null
    }

    private class FakeDataClient : DataClient {
        val puts = mutableListOf<Pair<String, DataMap>>()

        override suspend fun putDataItem(path: String, dataItem: DataMap) {
            puts += path to dataItem
        }
    }

    /**
     * The nodes argument only feeds the default capability client. When a capability client is
     * passed in, nodes is ignored.
     */
    private fun wearUpdate(nodes: Set<Node>, capabilityClient: CapabilityClient = FakeCapabilityClient(nodes), dataClient: DataClient = FakeDataClient()) =
        DefaultWearUpdate(dataClient, DefaultWearableDetector(capabilityClient, FakeNodeClient()))

    @Test
    fun wearableIsAvailableOnlyWhenAReachableNodeHasTheWearableApp() = runBlocking {
        val capabilityClient = FakeCapabilityClient(setOf(FakeNode("node-1")))

        // The empty node argument is ignored because the passed client returns one node.
        // Availability is therefore true.
        assertTrue(wearUpdate(emptySet(), capabilityClient).wearableAvailable.first())
        // The detector asks exactly once, for the wearable app capability with the filter flag
        // true.
        assertEquals(listOf(Capability.WearableApp to true), capabilityClient.requests)
        // The default capability client returns no nodes, so the first availability value is
        // false.
        assertFalse(wearUpdate(emptySet()).wearableAvailable.first())
    }

    @Test
    fun updatePutsTheStateUnderWearCgmStateAtTheValuePath() = runBlocking {
        val dataClient = FakeDataClient()

        // The state string is passed through unchanged as the stored value.
        wearUpdate(emptySet(), dataClient = dataClient).update("{\"value\":120}")

        // update does exactly one put, at path "/value", with the string under the key
        // "wearCgmState".
        assertEquals(1, dataClient.puts.size)
        assertEquals("/value", dataClient.puts[0].first)
        assertEquals("{\"value\":120}", dataClient.puts[0].second.getString("wearCgmState"))
    }
}
