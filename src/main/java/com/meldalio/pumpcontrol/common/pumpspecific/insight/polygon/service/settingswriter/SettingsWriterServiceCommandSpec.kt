/*
 * Serves as the base for settings-writer command specs. Each subclass supplies its command id plus
 * request and response codecs. This class ties every command to the settings-writer service id, a
 * default 1500 ms timeout, and service versions 2.0 to 2.2.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandTimeout
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion

abstract class SettingsWriterServiceCommandSpec<TRequest : Any, TResponse : Any>(
    override val commandId: CommandId
) : CommandSpec<TRequest, TResponse> {

    override val associatedServiceId: ServiceId
        get() = SettingsWriterService.id

    /**
     * This is the default only; the abort and close specs override it with longer timeouts.
     */
    override val commandTimeout: CommandTimeout
        get() = CommandTimeout.TIMEOUT_1500_MS

    /**
     * Accepts versions 2.0, 2.1 and 2.2, a wider range than the 2.0 that the service companion
     * registers.
     */
    override val supportedServiceVersions: Set<ServiceVersion>
        get() = setOf(ServiceVersion.V2_0, ServiceVersion.V2_1, ServiceVersion.V2_2)

    abstract override fun serializeRequest(dataWriter: DataWriter, request: TRequest)

    abstract override fun deserializeResponse(dataReader: DataReader): TResponse
}
