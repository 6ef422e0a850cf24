/*
 * Closed set of arguments for the main destination; being sealed, a when over them can cover every
 * case without else.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.deeplink.DeepLink

sealed interface MainArgs : DestinationArgs {

    data object Home : MainArgs

    data object RequestNearbyDevicesPermission : MainArgs

    data class MainDeepLink(val value: DeepLink) : MainArgs

    data object ShowManualTimeWarning : MainArgs

}
