/*
 * Destination arguments holding an optional connected service id, which may be null.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.destination.DestinationArgs

public data class CgmSimulatorArgs(val connectedServiceId: String?) : DestinationArgs
