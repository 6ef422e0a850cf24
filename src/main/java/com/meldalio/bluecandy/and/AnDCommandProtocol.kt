/*
 * Sends an AnD command by writing it to the command characteristic of AnDCommandServiceDefinition;
 * the caller gets nothing back, whether or not the write succeeds.
 */
package com.meldalio.bluecandy.and

import com.meldalio.bluecandy.and.api.AnDCommand
import com.meldalio.bluecandy.api.gatt.protocol.Protocol

internal class AnDCommandProtocol: Protocol<AnDCommandServiceDefinition>(
    definition = AnDCommandServiceDefinition
) {

    // Failures while writing the command are swallowed.
    suspend fun <TData : Any> executeCommand(command: AnDCommand<TData>) {
        runCatching {
            write(
                specification = AnDCommandServiceDefinition.andCommand,
                value = command
            )
        }
    }
}
