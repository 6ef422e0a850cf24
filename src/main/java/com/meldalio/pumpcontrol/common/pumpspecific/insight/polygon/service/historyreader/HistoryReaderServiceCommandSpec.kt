/*
 * Shared base for the history reader's command specs. Subclasses supply only a command id and
 * their serialization, while this class fixes the service id, a 1500 ms timeout and the accepted
 * versions.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandTimeout
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion

abstract class HistoryReaderServiceCommandSpec<TRequest, TResponse>(override val commandId: CommandId) :
    CommandSpec<TRequest, TResponse> {
    override val associatedServiceId: ServiceId
        get() = HistoryReaderService.id
    override val commandTimeout: CommandTimeout
        get() = CommandTimeout.TIMEOUT_1500_MS
    /**
     * Accepts V2_1 as well as the V2_0 that HistoryReaderService declares. The getter builds a new
     * set on every read.
     */
    override val supportedServiceVersions: Set<ServiceVersion>
        get() = setOf(ServiceVersion.V2_0, ServiceVersion.V2_1)
}
