/*
 * Base class for every command of the remote control service. Each subclass supplies only its
 * command id and its request and response byte formats. The service id, accepted versions and a
 * 1500 ms timeout are fixed here from RemoteControlService's companion, so commands cannot drift
 * from the service definition.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandTimeout
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion

abstract class RemoteControlServiceCommandSpec<TRequest, TResponse>(
    override val commandId: CommandId
) : CommandSpec<TRequest, TResponse> {

    /**
     * Read from the companion on every access, so there is no separate copy to keep in sync.
     */
    override val associatedServiceId: ServiceId get() = RemoteControlService.id

    /**
     * The set holds a single version, so commands match only the version the service itself
     * declares.
     */
    override val supportedServiceVersions: Set<ServiceVersion> get() = setOf(RemoteControlService.version)

    override val commandTimeout: CommandTimeout get() = CommandTimeout.TIMEOUT_1500_MS

    @Throws(CommandErrorResponseException::class)
    abstract override fun deserializeResponse(dataReader: DataReader): TResponse
    abstract override fun serializeRequest(dataWriter: DataWriter, request: TRequest)
}
