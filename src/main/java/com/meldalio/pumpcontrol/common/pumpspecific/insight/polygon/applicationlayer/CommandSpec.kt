/*
 * Contract for one command: encoding its request, decoding its response, its service and command
 * ids, its timeout, and the service versions it supports.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter

interface CommandSpec<TRequest, TResponse> {

    fun serializeRequest(dataWriter: DataWriter, request: TRequest)

    /**
     * Decoding may instead report an error response or a malformed command.
     */
    @Throws(CommandErrorResponseException::class, IllegalCommandException::class)
    fun deserializeResponse(dataReader: DataReader): TResponse

    val associatedServiceId: ServiceId
    val commandId: CommandId

    val commandTimeout: CommandTimeout
    val supportedServiceVersions: Set<ServiceVersion>
}
