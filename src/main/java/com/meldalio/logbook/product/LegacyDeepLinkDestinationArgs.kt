/*
 * Bundles a legacy deep link with the callbacks that report whether navigating to it succeeded or
 * failed.
 */
package com.meldalio.logbook.product

import com.meldalio.architecture.navigation.destination.DestinationArgs

internal data class LegacyDeepLinkDestinationArgs(
    val legacyDeepLink: LegacyDeepLink,
    val onDeepLinkNavigationSuccess: () -> Unit,
    val onDeepLinkNavigationError: (LegacyDeepLinkNavigationError) -> Unit,
) : DestinationArgs
