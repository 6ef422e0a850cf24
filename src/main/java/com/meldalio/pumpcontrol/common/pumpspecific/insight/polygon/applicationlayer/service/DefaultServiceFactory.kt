/*
 * Keeps, for each service, the versions this app supports and checks whether a pump's version of a
 * service can be used. Each service is registered once through add. The listing and compatibility
 * methods then read that same insertion-ordered map.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.findGreatestCompatibleToPump

class DefaultServiceFactory : ServiceFactory {
    private val serviceVersions = mutableMapOf<ServiceId, List<ServiceVersion>>()

    fun add(serviceId: ServiceId, versions: List<ServiceVersion>) {
        // Adding the same service twice throws IllegalStateException, so the first version list is
        // never silently replaced.
        if (serviceVersions.containsKey(serviceId)) {
            throw IllegalStateException("service already added")
        }

        serviceVersions[serviceId] = versions
    }

    override fun getServiceIds(): List<ServiceId> {
        // toList returns a copy, so callers cannot change the registry through it.
        return serviceVersions.keys.toList()
    }

    override fun isPumpServiceCompatible(serviceId: ServiceId, pumpServiceVersion: ServiceVersion): Boolean {
        // A service that was never added counts as incompatible instead of raising an error.
        val appSupportedVersions = serviceVersions[serviceId] ?: return false
        return appSupportedVersions.findGreatestCompatibleToPump(pumpServiceVersion) != null
    }
}
