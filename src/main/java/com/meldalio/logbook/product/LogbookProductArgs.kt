/*
 * Carries the startup inputs the product coordinator reads once in onStart to choose its first
 * screen.
 */
package com.meldalio.logbook.product

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.product.deeplink.ParsedDeepLink

data class LogbookProductArgs(
    val deepLink: ParsedDeepLink?,
    val requestNearbyDevicesPermission: Boolean,
    val showManualTimeWarning: Boolean
) : DestinationArgs
