/*
 * Sends commands by calling the application's indicate on acsControlPoint. A disconnect during
 * that call becomes a warning log instead of an exception.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.monitoring.log.Log

internal class ControlPointScopeImpl(
    private val application: AuthorizationControlServerApplication,
) : AuthorizationControlServerApplication.ControlPointScope {

    override suspend fun indicate(command: Command) {
        try {
            application.indicate(
                AuthorizationControlServerDefinition.acsControlPoint,
                command,
            )
        } catch (e: UnexpectedDisconnectException) {
            // An UnexpectedDisconnectException is logged and dropped, so callers never see it. Any
            // other exception still propagates.
            Log.w(
                "AuthorizationControlServerApplication",
                "swallowing UnexpectedDisconnectException from a notify/indicate after disconnect",
                e,
            )
        }
    }
}
