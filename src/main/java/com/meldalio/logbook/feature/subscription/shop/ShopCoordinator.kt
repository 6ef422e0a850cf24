/*
 * Coordinates the shop flow, which on start goes straight to WebShopFragment. It passes on the
 * type and purchase callbacks from ShopArgs, adding a flow that signals back presses on that
 * screen.
 */
package com.meldalio.logbook.feature.subscription.shop

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.feature.subscription.shop.webshop.WebShopFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ShopCoordinator @Inject constructor(
) : Coordinator<ShopArgs>() {

    override fun onStart() {
        goToWebShop()
    }

    private fun goToWebShop() {
        // Each back press on the fragment's location becomes one event. With no replay, events are
        // dropped when nobody collects, while extraBufferCapacity 64 lets tryEmit succeed without
        // suspending for up to 64 events queued for slow collectors.
        val purchaseCancelledFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 64)
        val location = AssumableFutureLocation()
        location.onBack { purchaseCancelledFlow.tryEmit(Unit) }
        // The fragment gets a read-only view of the flow, so only this coordinator can emit into
        // it.
        navigator.goToInternal(
            WebShopFragment,
            location,
            WebShopFragment.Args(
                shopType = args.type,
                onPurchaseFinished = args.onPurchaseFinished,
                onPurchaseCancelled = args.onPurchaseCancelled,
                purchaseCancelled = purchaseCancelledFlow.asSharedFlow(),
            ),
        )
    }
}
