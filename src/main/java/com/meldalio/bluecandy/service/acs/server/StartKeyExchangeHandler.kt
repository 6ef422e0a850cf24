/*
 * Runs one StartKeyExchange request as a suspending action. It passes only the extension's memory
 * and a notifier to startKeyExchange, without callbacks or config, unlike the ECDH handlers.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.startKeyExchange

internal class StartKeyExchangeHandler(
    private val extension: ServerControlPointExtension,
    private val command: Command
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The cast fails with ClassCastException for any other command type.
        startKeyExchange(
            command as Request.StartKeyExchange,
            extension.memory,
            StartKeyExchangeNotifier(
                extension = extension,
                command = command
            )
        )
    }
}
