/*
 * Runs one KeyExchangeECDH request as a suspending action. Unlike the confirmation-code and start
 * handlers, it also passes extension.config along with memory, callbacks and a notifier that
 * reports results through notifyCP.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.keyExchangeECDH

internal class KeyExchangeECDHHandler(
    private val extension: ServerControlPointExtension,
    private val command: Command
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The cast throws ClassCastException if command is any other request type.
        keyExchangeECDH(
            command as Request.KeyExchangeECDH,
            extension.config,
            extension.memory,
            extension.callbacks,
            KeyExchangeECDHNotifier(
                extension = extension,
                command = command
            )
        )
    }
}
