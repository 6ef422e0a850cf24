/*
 * Destination arguments holding the confirm and back callbacks for Airshot settings, each taking a
 * future location.
 */
package com.meldalio.logbook.common.pen.api

import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class AirshotSettingsArgs(
    val onConfirm: (FutureLocation) -> Unit,
    val onBack: (FutureLocation) -> Unit,
) : DestinationArgs
