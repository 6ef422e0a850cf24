/*
 * Holds the two navigation callbacks given to a bottom-navigation root coordinator as its args.
 */
package com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment

import com.meldalio.architecture.navigation.destination.DestinationArgs

public data class BottomNavigationRootCoordinatorArgs(
    val onGoToPro: (Any?) -> Unit,
    val onGoToGlucoseAlarms: () -> Unit,
) : DestinationArgs
