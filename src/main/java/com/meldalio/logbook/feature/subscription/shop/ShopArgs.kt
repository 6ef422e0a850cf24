/*
 * Carries the shop type and the activity's finish and cancel callbacks from ShopActivity into
 * ShopCoordinator.
 */
package com.meldalio.logbook.feature.subscription.shop

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.crossmodulenavigation.ShopType

data class ShopArgs(
    val type: ShopType,
    val onPurchaseFinished: () -> Unit,
    val onPurchaseCancelled: () -> Unit,
) : DestinationArgs
