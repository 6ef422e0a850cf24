/*
 * Maps bolus-cancellation failures to BolusCancellationMessage.Error values, and converts those
 * errors to and from short string segments. mapTerminalError picks an error from the exception's
 * type. mapPathSegmentToError and mapErrorToPathSegment form a round trip over the five companion
 * constants. Every created error receives the injected resourceProvider, which
 * mapErrorToPathSegment never uses.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.pump.BolusInformationCannotBeReadException
import com.meldalio.pumpcontrol.common.entity.pump.CancellationUnknownInjectionIdException
import com.meldalio.pumpcontrol.common.entity.pump.PumpStateException
import com.meldalio.pumpcontrol.common.entity.pump.UncertainStateException
import com.meldalio.resources.tools.ResourceProvider

internal class BolusCancellationMessageMapper(
    private val resourceProvider: ResourceProvider
) {
    /**
     * Branches are tried top to bottom and the first matching type wins, so if one of these
     * exceptions subclasses another, the earlier branch takes it. Any other throwable is not
     * turned into an error; it throws IllegalArgumentException with the original's toString in the
     * message.
     */
    fun mapTerminalError(throwable: Throwable): BolusCancellationMessage.Error =
        when (throwable) {
            is CommunicationException ->
                BolusCancellationMessage.Error.PumpCantBeReached(resourceProvider)
            is PumpStateException ->
                BolusCancellationMessage.Error.PumpIsStopped(resourceProvider)
            is UncertainStateException ->
                BolusCancellationMessage.Error.NoConfirmationFromPump(resourceProvider)
            is BolusInformationCannotBeReadException ->
                BolusCancellationMessage.Error.InfoCantBeRead(resourceProvider)
            is CancellationUnknownInjectionIdException ->
                BolusCancellationMessage.Error.UnknownInjectionId(resourceProvider)
            else -> throw IllegalArgumentException("Unhandled exception while cancelling bolus: $throwable")
        }

    /**
     * Matching is exact and case-sensitive: "stopped" yields PumpIsStopped, but "Stopped" or any
     * text outside the five constants throws IllegalArgumentException. Each call creates a new
     * error instance.
     */
    fun mapPathSegmentToError(pathSegment: String): BolusCancellationMessage.Error =
        when (pathSegment) {
            PATH_ERROR_PUMP_NOT_REACHABLE ->
                BolusCancellationMessage.Error.PumpCantBeReached(resourceProvider)
            PATH_ERROR_PUMP_STOPPED ->
                BolusCancellationMessage.Error.PumpIsStopped(resourceProvider)
            PATH_ERROR_PUMP_UNCONFIRMED ->
                BolusCancellationMessage.Error.NoConfirmationFromPump(resourceProvider)
            PATH_ERROR_PUMP_INFO_NOT_READABLE ->
                BolusCancellationMessage.Error.InfoCantBeRead(resourceProvider)
            PATH_ERROR_PUMP_UNKNOWN_INJECTION_ID ->
                BolusCancellationMessage.Error.UnknownInjectionId(resourceProvider)
            else -> throw IllegalArgumentException("Unknown path segment: $pathSegment")
        }

    /**
     * There is no else branch, so every Error subtype must be listed here. Adding a subtype breaks
     * the build until it gets a segment here and a matching branch in mapPathSegmentToError.
     * Example: PumpIsStopped gives "stopped", which maps back to PumpIsStopped.
     */
    fun mapErrorToPathSegment(error: BolusCancellationMessage.Error): String =
        when (error) {
            is BolusCancellationMessage.Error.PumpCantBeReached -> PATH_ERROR_PUMP_NOT_REACHABLE
            is BolusCancellationMessage.Error.PumpIsStopped -> PATH_ERROR_PUMP_STOPPED
            is BolusCancellationMessage.Error.NoConfirmationFromPump -> PATH_ERROR_PUMP_UNCONFIRMED
            is BolusCancellationMessage.Error.InfoCantBeRead -> PATH_ERROR_PUMP_INFO_NOT_READABLE
            is BolusCancellationMessage.Error.UnknownInjectionId -> PATH_ERROR_PUMP_UNKNOWN_INJECTION_ID
        }

    /**
     * Keep these values distinct; if two were equal, mapPathSegmentToError would always take the
     * first branch and the round trip would break.
     */
    companion object {
        private const val PATH_ERROR_PUMP_NOT_REACHABLE = "unreachable"
        private const val PATH_ERROR_PUMP_STOPPED = "stopped"
        private const val PATH_ERROR_PUMP_UNCONFIRMED = "unconfirmed"
        private const val PATH_ERROR_PUMP_INFO_NOT_READABLE = "unreadable"
        private const val PATH_ERROR_PUMP_UNKNOWN_INJECTION_ID = "unknownInjectionId"
    }
}
