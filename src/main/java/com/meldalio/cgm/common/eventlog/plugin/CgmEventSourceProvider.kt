/*
 * Hands out the event source and physical CGM id of the current CGM through a factory set later
 * from outside. Both calls invoke the factory anew each time and throw IllegalArgumentException
 * while cgmIdProvider is still null.
 */
package com.meldalio.cgm.common.eventlog.plugin

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.idprovider.CgmIdProvider
import com.meldalio.eventlog.event.EventSource

class CgmEventSourceProvider {
    // set from outside once a CGM id provider is available
    @Volatile
    var cgmIdProvider: (() -> CgmIdProvider)? = null

    fun createEventSource(): EventSource {
        val cgmIdProvider = cgmIdProvider ?: throw IllegalArgumentException("Required value was null.")
        return cgmIdProvider().createEventSource()
    }

    fun getPhysicalCgmId(): PhysicalCgmId {
        val cgmIdProvider = cgmIdProvider ?: throw IllegalArgumentException("Required value was null.")
        return cgmIdProvider().physicalCgmId
    }
}
