package com.meldalio.cgm.common.wear

import he.a_2
import he.g_2
import kotlin.Unit

public interface CapabilityClient {
    /**
     * The default implementation returns an empty set instead of throwing when the lookup fails.
     */
    public suspend fun getNodes(
        capability: Capability,
        filter: Boolean
    ): Set<g_2>
    public suspend fun addListener(listener: a_2, capabilityName: Capability): Unit
    public fun removeListenerAsync(listener: a_2)
}
