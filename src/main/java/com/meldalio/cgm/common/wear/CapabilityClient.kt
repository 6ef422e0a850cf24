/*
 * Declares capability access keyed by Capability: suspending node queries and listener
 * registration, plus a listener removal that is not suspending and returns without waiting.
 */
package com.meldalio.cgm.common.wear

import com.google.android.gms.wearable.CapabilityClient.OnCapabilityChangedListener
import com.google.android.gms.wearable.Node
import kotlin.Unit

public interface CapabilityClient {
    public suspend fun getNodes(
        capability: Capability,
        filter: Boolean
    ): Set<Node>
    public suspend fun addListener(listener: OnCapabilityChangedListener, capabilityName: Capability): Unit
    public fun removeListenerAsync(listener: OnCapabilityChangedListener)
}
