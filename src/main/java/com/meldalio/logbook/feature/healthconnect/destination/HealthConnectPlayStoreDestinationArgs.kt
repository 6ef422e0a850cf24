/*
 * Carries the single callback that the store destination runs once its activity returns.
 */
package com.meldalio.logbook.feature.healthconnect.destination

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class HealthConnectPlayStoreDestinationArgs(
    val onActivityResult: () -> Unit
) : DestinationArgs
