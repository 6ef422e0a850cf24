/*
 * Base class for commands of the control service. It fixes their service id to ControlService.ID,
 * a 1500 ms timeout and version 1.0 support. Subclasses supply the command id and the byte
 * encoding of request and response.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandTimeout
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion

abstract class ControlServiceCommandSpec<TRequest, TResponse>(override val commandId: CommandId) :
    CommandSpec<TRequest, TResponse> {

    /**
     * The getter returns the shared ControlService.ID, so every subclass reports service 0x00.
     */
    override val associatedServiceId: ServiceId
        get() = ControlService.ID

    override val commandTimeout: CommandTimeout
        get() = CommandTimeout.TIMEOUT_1500_MS

    /**
     * A new single-entry set is built on each access.
     */
    override val supportedServiceVersions: Set<ServiceVersion>
        get() = setOf(ServiceVersion.V1_0)
    abstract override fun serializeRequest(writer: DataWriter, request: TRequest)
    /**
     * Implementations read the reply bytes and may throw these exceptions instead of returning a
     * response.
     */
    @Throws(CommandErrorResponseException::class, IllegalCommandException::class)
    abstract override fun deserializeResponse(reader: DataReader): TResponse
}
