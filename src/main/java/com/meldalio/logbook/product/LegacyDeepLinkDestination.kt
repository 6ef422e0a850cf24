/*
 * Supplies the legacy deep link navigation destination, delegating every Destination member to a
 * PlainDestination built around a LegacyDeepLinkDestinationProcessor.
 */
package com.meldalio.logbook.product

import android.app.Activity

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.destination.PlainDestination
import com.meldalio.deeplinks.api.DeepLinkCoordinator

import javax.inject.Inject

class LegacyDeepLinkDestination @Inject constructor(
    private val deepLinkCoordinator: DeepLinkCoordinator<@JvmSuppressWildcards Activity>,
) : Destination<LegacyDeepLinkDestinationArgs> by PlainDestination(
    LegacyDeepLinkDestinationProcessor(deepLinkCoordinator)
)
