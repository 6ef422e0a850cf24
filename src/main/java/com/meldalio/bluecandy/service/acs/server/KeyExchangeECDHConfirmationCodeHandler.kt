/*
 * Runs one KeyExchangeECDHConfirmationCode request as a suspending action that callers invoke
 * without arguments. It hands the extension's memory and callbacks to
 * keyExchangeECDHConfirmationCode, and a notifier that forwards responses.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.keyExchangeECDHConfirmationCode

internal class KeyExchangeECDHConfirmationCodeHandler(
    private val extension: ServerControlPointExtension,
    private val command: Command
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only this request type may be passed in, because the cast fails with ClassCastException
        // on any other command.
        keyExchangeECDHConfirmationCode(
            command as Request.KeyExchangeECDHConfirmationCode,
            extension.memory,
            extension.callbacks,
            KeyExchangeECDHConfirmationCodeNotifier(
                extension = extension,
                command = command
            )
        )
    }
}
