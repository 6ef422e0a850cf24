/*
 * Supplies the settings that every status reader command spec shares, while each subclass sets its
 * own command id and how it encodes requests and decodes responses. The service id and supported
 * version are read from StatusReaderService's companion, so they stay in step with the service.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandTimeout
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion

/**
 * Subclasses pass only the command id; for example, ResetPumpStatusRegisterSpec uses 0x8A94 with
 * PumpStatusRegister as the request and Unit as the response.
 */
abstract class StatusReaderServiceCommandSpec<TRequest, TResponse>(
    override val commandId: CommandId,
) : CommandSpec<TRequest, TResponse> {

    override val associatedServiceId: ServiceId
        get() = StatusReaderService.id
    /**
     * Every status reader command gets the same 1500 ms timeout unless a subclass overrides it.
     */
    override val commandTimeout: CommandTimeout
        get() = CommandTimeout.TIMEOUT_1500_MS
    /**
     * Each call builds a new one-element set holding only the service's version, so a command is
     * marked as supported for that single version.
     */
    override val supportedServiceVersions: Set<ServiceVersion>
        get() = setOf(StatusReaderService.version)

    /**
     * Implementations may throw either exception listed here when a reply reports an error or is
     * not valid for the command.
     */
    @Throws(CommandErrorResponseException::class, IllegalCommandException::class)
    abstract override fun deserializeResponse(reader: DataReader): TResponse

    abstract override fun serializeRequest(writer: DataWriter, request: TRequest)
}
