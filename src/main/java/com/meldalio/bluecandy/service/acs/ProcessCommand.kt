/*
 * Hands a command to serverControlPointExtension.process and returns whatever that call yields.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command

internal suspend fun processCommand(
    application: AuthorizationControlServerApplication,
    command: Command,
) = application.serverControlPointExtension.process(command)
