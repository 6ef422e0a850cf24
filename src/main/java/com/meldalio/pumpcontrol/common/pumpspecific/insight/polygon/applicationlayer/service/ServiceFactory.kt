/*
 * Defines how the app lists the services it offers and judges whether a pump's reported version of
 * a service is compatible. DefaultServiceFactory implements this with a registry map.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion

interface ServiceFactory {
    fun isPumpServiceCompatible(serviceId: ServiceId, pumpServiceVersion: ServiceVersion): Boolean
    fun getServiceIds(): List<ServiceId>
}
