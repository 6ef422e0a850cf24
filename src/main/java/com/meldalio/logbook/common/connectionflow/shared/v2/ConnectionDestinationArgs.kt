/*
 * Holds the callback that a connection-flow destination runs once it is finished.
 */
package com.meldalio.logbook.common.connectionflow.shared.v2

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class ConnectionDestinationArgs(
    val onFinished: () -> Unit
) : DestinationArgs
