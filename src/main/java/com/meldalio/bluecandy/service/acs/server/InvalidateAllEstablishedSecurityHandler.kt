/*
 * Runs one InvalidateAllEstablishedSecurity request as a suspending no-argument action. It passes
 * the request, the extension's memory, callbacks and invalidateSecurity to
 * invalidateAllEstablishedSecurity, and adds a notifier that answers through notifyCP.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.invalidateAllEstablishedSecurity

internal class InvalidateAllEstablishedSecurityHandler(
    private val extension: ServerControlPointExtension,
    private val command: Command
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The cast throws ClassCastException for any other command type, so build this handler
        // only for that request.
        invalidateAllEstablishedSecurity(
            command as Request.InvalidateAllEstablishedSecurity,
            extension.memory,
            extension.callbacks,
            InvalidateAllEstablishedSecurityNotifier(
                extension = extension,
                command = command
            ),
            extension.invalidateSecurity
        )
    }
}
