/*
 * Sends a typed command as a message and returns its typed response. The request is serialized,
 * wrapped in a version-2.0 Message with the spec's service and command ids, and sent through the
 * MessageSublayer under a time limit. The reply must carry the same ids before its payload is
 * deserialized by the spec.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

import com.meldalio.binarydata.BinaryDataException
import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import kotlinx.coroutines.withTimeoutOrNull

class CommandMessageSublayer(
    private val messageSublayer: MessageSublayer,
    private val commandTimeoutGracePeriod: CommandTimeout,
) : CommandSublayer {

    override suspend fun <TRequest : Any, TResponse> send(command: Command<TRequest, TResponse>): TResponse {
        // Serialization happens before the timeout starts, so only the exchange is timed.
        val requestPayload = DataWriter().also {
            command.spec.serializeRequest(it, command.request)
        }

        // Limit equals spec timeout plus grace period, e.g. 4000 + 500 = 4500 ms. Expiry yields
        // null, which becomes CommandTimeoutException.
        val message = withTimeoutOrNull(command.getTotalTimeoutInMillis()) {
            messageSublayer.send(Message(
                SUPPORTED_MESSAGE_VERSION,
                command.spec.associatedServiceId,
                command.spec.commandId,
                requestPayload.uBytes
            ))
        } ?: throw CommandTimeoutException("Command timeout exceeded")

        // Service id is checked first, so a reply wrong in both ids reports the service mismatch.
        checkServiceId(command.spec.associatedServiceId, message.serviceId)
        checkCommandId(command.spec.commandId, message.commandId)

        try {
            return command.spec.deserializeResponse(DataReader(message.payload))
        } catch (e: BinaryDataException) {
            throw IllegalCommandException("Parsing response message failed", e)
        }
    }

    /**
     * Adds as Long, so the UInt sum cannot wrap.
     */
    private fun <TRequest : Any, TResponse> Command<TRequest, TResponse>.getTotalTimeoutInMillis() =
        spec.commandTimeout.milliseconds.toLong() + commandTimeoutGracePeriod.milliseconds.toLong()

    private fun checkCommandId(expectedCommandId: CommandId, actualCommandId: CommandId) {
        if (expectedCommandId != actualCommandId) {
            throw IllegalMessageException(
                "Response.commandId doesn't match the expected CommandId." +
                        "\nexpected: $expectedCommandId" +
                        "\nactual: $actualCommandId"
            )
        }
    }

    private fun checkServiceId(expectedServiceId: ServiceId, actualServiceId: ServiceId) {
        if (expectedServiceId != actualServiceId) {
            throw IllegalMessageException(
                "Response.serviceId doesn't match the expected ServiceId." +
                        "\nexpected: $expectedServiceId" +
                        "\nactual: $actualServiceId"
            )
        }
    }

    companion object {
        val SUPPORTED_MESSAGE_VERSION = MessageVersion(2u, 0u)
    }
}
