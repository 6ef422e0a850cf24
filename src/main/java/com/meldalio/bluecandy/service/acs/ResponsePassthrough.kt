/*
 * Returns the given response unchanged and ignores the command.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

/**
 * The function keeps its suspend modifier though nothing in it suspends. The annotation silences
 * that warning.
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun passThroughResponse(command: Command, response: Response): Response = response
