/*
 * Carries the message type that NovoEchoMessageCoordinator switches on in onStart.
 */
package com.meldalio.logbook.feature.pen.novoecho.ui.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.pen.api.PenMessageType

data class NovoEchoMessageCoordinatorArgs(val messageType: PenMessageType): DestinationArgs
